/*
 * scan runs on the calling thread: it empties the list, queries the external audio table in its
 * default sort order, posts one SCANNING message per row and then one SCAN_FINISH carrying a map
 * with a single key, the localized audio-file label. The list and the map are kept between scans,
 * so a later scan clears the same list that an earlier result map still refers to.
 */
package com.daldevel.clean;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists audio known to the media store instead of walking the file system. Each entry is tagged
 * with file type TYPE_AUDIO, so cleaning also removes its media store row.
 */
class AudioFileCleaner extends BaseCleaner {
    /**
     * The result map stores this list object itself, so what a listener received changes when the
     * next scan clears and refills it.
     */
    private ArrayList<FileInfo> audios = new ArrayList<>();
    private HashMap<String, ArrayList<FileInfo>> mScanResult = new HashMap<>();


    public AudioFileCleaner(Context pContext) {
        super(pContext);
    }

    @Override
    public void scan(ScanCallBack pScanCallBack) {
        mScanCallBack = pScanCallBack;
        audios.clear();
        scanAudio();
        mScanResult.put(mContext.getString(R.string.cleanlib_audio_file), audios);
        sendMsg(SCAN_FINISH, mScanResult);
    }

    private void scanAudio() {
        Cursor cursor = mContext.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Audio.Media.DEFAULT_SORT_ORDER);
        // query can return null; scan then still sends SCAN_FINISH, carrying an empty list.
        if (cursor == null) {
            return;
        }
        while (cursor.moveToNext()) {
            // DATA is the file path that clean() later checks and deletes; _ID is the row key that
            // deleteDatabase uses to remove the media store entry.
            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));
            String name = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME));
            long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media._ID));
            long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.SIZE));
            // DATE_MODIFIED is in seconds since the epoch, unlike the millisecond
            // File.lastModified value that BigFileCleaner stores in the same field.
            long updateTime = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DATE_MODIFIED));
            FileInfo fileInfo = new FileInfo();
            fileInfo.setUpdateTime(updateTime);
            fileInfo.setSize(size);
            fileInfo.setName(name);
            fileInfo.setPath(path);
            fileInfo.setId(id);
            fileInfo.setFileType(TYPE_AUDIO);
            audios.add(fileInfo);
            sendMsg(SCANNING, fileInfo);
        }
        cursor.close();
    }
}
