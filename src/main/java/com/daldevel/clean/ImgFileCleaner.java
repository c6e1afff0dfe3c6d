package com.daldevel.clean;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.HashMap;

class ImgFileCleaner extends BaseCleaner {

    private ArrayList<FileInfo> photos = new ArrayList<>();
    private ArrayList<FileInfo> caches = new ArrayList<>();
    private HashMap<String, ArrayList<FileInfo>> mScanResult = new HashMap<>();

    public ImgFileCleaner(Context context) {
        super(context);
    }

    @Override
    public void scan(ScanCallBack callBack) {
        mScanCallBack = callBack;
        photos.clear();
        caches.clear();
        scanImages();
        mScanResult.put(mContext.getString(R.string.cleanlib_photos_file), photos);
        mScanResult.put(mContext.getString(R.string.cleanlib_img_caches_file), caches);
        sendMsg(SCAN_FINISH, mScanResult);
    }

    private void scanImages() {
        Cursor cursor= mContext.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                String name = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
                long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID));
                long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.SIZE));
                long modify = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED));
                FileInfo info = new FileInfo();
                info.setUpdateTime(modify);
                info.setSize(size);
                info.setName(name);
                info.setPath(path);
                info.setId(id);
                info.setFileType(TYPE_IMAGE);
                if (path.contains("DCIM") || path.contains("相机") || path.contains("Camera")) {
                    photos.add(info);
                } else {
                    caches.add(info);
                }
                sendMsg(SCANNING, info);
            }
            cursor.close();
        }
    }
}
