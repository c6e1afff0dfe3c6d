/*
 * Copies a bundled SQLite database from the app assets into the files directory and opens it, then
 * reads two tables into lists of AppInfo and FilePathInfo. Calls must come in order: writeDB, then
 * the two getters, then destroy. Each writeDB call gives IOUtil.stream2File the asset stream and
 * the same target file before opening it.
 */
package com.daldevel.clean;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class DbUtil {
    private Context mContext;
    /**
     * Stays null until writeDB succeeds; each later writeDB call replaces it with a new
     * connection.
     */
    private SQLiteDatabase mDb;

    public DbUtil(Context pContext) {
        mContext = pContext;
    }

    public void writeDB() {
        try {
            // The asset and the copy share one file name in the files directory.
            InputStream is = mContext.getAssets().open("sampledev_clean_db.db");
            File dbFile = new File(mContext.getFilesDir(), "sampledev_clean_db.db");
            IOUtil.stream2File(dbFile, is);
            mDb = SQLiteDatabase.openOrCreateDatabase(dbFile, null);
        } catch (IOException e) {
            // An IOException from opening the asset or copying it is only printed, and mDb keeps
            // its previous value.
            e.printStackTrace();
        }
    }

    /**
     * writeDB must have opened mDb before this, getFilePathInfo or destroy runs, since they use it
     * directly. An empty table gives an empty list.
     */
    public List<AppInfo> getAppInfo() {
        ArrayList<AppInfo> list = new ArrayList<>();
        // Columns are looked up by name, so their order in the query doesn't matter; rows come in
        // the database's natural order.
        Cursor cursor = mDb.rawQuery("select packageName,appName from com_sampledev_clean_entity_AppInfoClean", null);
        while (cursor.moveToNext()) {
            String packageName = cursor.getString(cursor.getColumnIndex("packageName"));
            String appName = cursor.getString(cursor.getColumnIndex("appName"));
            AppInfo appInfo = new AppInfo(packageName, appName);
            list.add(appInfo);
        }
        cursor.close();
        return list;
    }


    public List<FilePathInfo> getFilePathInfo() {
        ArrayList<FilePathInfo> list = new ArrayList<>();
        // The six columns are passed to the FilePathInfo constructor in this same order.
        Cursor cursor = mDb.rawQuery("select packageName,appName,garbagetype,garbageName,filePath,rootPath from com_sampledev_clean_entity_FilePathInfoClean", null);
        while (cursor.moveToNext()) {
            String packageName = cursor.getString(cursor.getColumnIndex("packageName"));
            String appName = cursor.getString(cursor.getColumnIndex("appName"));
            String garbagetype = cursor.getString(cursor.getColumnIndex("garbagetype"));
            String garbageName = cursor.getString(cursor.getColumnIndex("garbageName"));
            String filePath = cursor.getString(cursor.getColumnIndex("filePath"));
            String rootPath = cursor.getString(cursor.getColumnIndex("rootPath"));
            FilePathInfo info = new FilePathInfo(packageName, appName, garbagetype, garbageName, filePath, rootPath);
            list.add(info);
        }
        cursor.close();
        return list;
    }

    public void destroy() {
        // Closing an already closed database is avoided by the isOpen check.
        if (mDb.isOpen()) {
            mDb.close();
        }
    }
}
