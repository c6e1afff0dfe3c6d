package com.daldevel.clean;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.HashMap;

class VideoFileCleaner extends BaseCleaner {

    private ArrayList<FileInfo> videos = new ArrayList<>();
    private HashMap<String, ArrayList<FileInfo>> mScanResult = new HashMap<>();

    public VideoFileCleaner(Context context) {
        super(context);
    }

    @Override
    public void scan(ScanCallBack callBack) {
        mScanCallBack = callBack;
        videos.clear();
        scanVideo();
        mScanResult.put(mContext.getString(R.string.cleanlib_video_file), videos);
        sendMsg(SCAN_FINISH, mScanResult);
    }

    private void scanVideo() {
        Cursor cursor = mContext.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Video.Media.TITLE);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media._ID));
                String name= cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
                long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.SIZE));
                long modify = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED));
                FileInfo info = new FileInfo();
                info.setUpdateTime(modify);
                info.setSize(size);
                info.setName(name);
                info.setPath(path);
                info.setId(id);
                info.setFileType(TYPE_VIDEO);
                videos.add(info);
                sendMsg(SCANNING, info);
            }
            cursor.close();
        }
    }
}
