/*
 * Base for the cleaners: it holds the context, the two callbacks and a main-looper handler that
 * turns what-codes into callback calls. Subclasses implement scan and report through sendMsg.
 * clean walks a list, announces each item with CLEANING, deletes the file or folder tree and its
 * media store row, then sends CLEAN_FINISH. scan and clean store their callbacks in fields, and
 * the handler reads those fields only when each message is handled.
 */
package com.daldevel.clean;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @describe 清理器基类
 */
abstract class BaseCleaner implements IClean {
    protected Context mContext;
    protected Handler mHandler;
    /**
     * Message what-codes dispatched by the handler below.
     */
    public static final int SCAN_FINISH = 0;
    public static final int CLEAN_FINISH = 1;
    public static final int SCANNING = 2;
    public static final int CLEANING = 3;

    /**
     * File type tags; only VIDEO, AUDIO and IMAGE select a media store table in deleteDatabase.
     */
    public static final int TYPE_AUDIO = 1;
    public static final int TYPE_VIDEO = 0;
    public static final int TYPE_IMAGE = 2;
    public static final int TYPE_BIGDATA = 3;
    public static final int TYPE_APK = 4;
    public static final int TYPE_TMP = 5;
    public static final int TYPE_LOG = 6;
    public static final int TYPE_CACHE = 7;
    public static final int TYPE_AD = 8;
    public static final int TYPE_LEFT = 9;
    public static final int TYPE_EMPTY = 10;


    /**
     * Set false by destroy(). A scan loop that checks it stops between entries.
     */
    protected volatile boolean enable = true;
    protected ScanCallBack mScanCallBack;
    protected CleanCallBack mCleanCallBack;

    public BaseCleaner(Context pContext) {
        mContext = pContext;
        // Callbacks run on the main looper, so scan and clean can work on another thread while
        // listeners touch views. Messages are handled in send order, so every SCANNING or CLEANING
        // for a run arrives before its FINISH.
        mHandler = new Handler(mContext.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case SCAN_FINISH:
                        if (mScanCallBack != null) {
                            // obj is the map that a subclass passed to sendMsg with SCAN_FINISH.
                            mScanCallBack.onScanFinish((HashMap<String, ArrayList<FileInfo>>) msg.obj);
                        }
                        break;
                    case CLEAN_FINISH:
                        if (mCleanCallBack != null) {
                            mCleanCallBack.onCleanFinish();
                        }
                        break;
                    case SCANNING:
                        if (mScanCallBack != null) {
                            mScanCallBack.onScanning((FileInfo) msg.obj);
                        }
                        break;
                    case CLEANING:
                        if (mCleanCallBack != null) {
                            mCleanCallBack.onCleaning((FileInfo) msg.obj);
                        }
                        break;
                    default:
                        break;
                }
            }
        };
    }

    @Override
    public void clean(List<FileInfo> data, CleanCallBack pCleanCallBack) {
        mCleanCallBack = pCleanCallBack;
        // CLEANING is posted before the deletion; an item whose path no longer exists is still
        // announced, but neither its file nor its row is touched.
        for (FileInfo fileInfo : data) {
            String path = fileInfo.getPath();
            Message msg = Message.obtain();
            msg.what = CLEANING;
            msg.obj = fileInfo;
            mHandler.sendMessage(msg);
            File file = new File(path);
            if (file.exists()) {
                deleteFile(file);
                deleteDatabase(fileInfo);
            }
        }
        // Sent after the loop even for an empty list, so onCleanFinish always follows the last
        // onCleaning.
        mHandler.sendEmptyMessage(CLEAN_FINISH);
    }


    /**
     * 删除指定文件
     */
    public static void deleteFile(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        // Children go first because File.delete fails on a non-empty directory; if listFiles
        // returns null the directory keeps its contents and the delete below fails.
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null && files.length > 0) {
                for (File child : files) {
                    deleteFile(child);
                }
            }
        }
        // The boolean result is ignored, so a failed delete is not reported to the callback.
        file.delete();
    }


    protected void sendMsg(int what, Object obj) {
        // Message.obtain takes a message from the shared pool instead of allocating a new one.
        Message msg = Message.obtain();
        msg.what = what;
        msg.obj = obj;
        mHandler.sendMessage(msg);
    }

    @Override
    public void destroy() {
        enable = false;
    }

    public void deleteDatabase(FileInfo fileInfo) {
        ContentResolver resolver = mContext.getContentResolver();
        Uri uri = null;
        // Example: TYPE_AUDIO with id 42 deletes from the external audio table where _id=42;
        // TYPE_BIGDATA, TYPE_APK and the other types leave uri null, so no row is deleted.
        switch (fileInfo.getFileType()) {
            case TYPE_VIDEO:
                uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                break;
            case TYPE_AUDIO:
                uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                break;
            case TYPE_IMAGE:
                uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                break;
            default:
                break;
        }
        if (uri != null) {
            // _ID is the same column name in the video, audio and image tables, so the video
            // constant serves all three.
            resolver.delete(uri, MediaStore.Video.Media._ID + "=" + fileInfo.getId(), null);
        }
    }
}
