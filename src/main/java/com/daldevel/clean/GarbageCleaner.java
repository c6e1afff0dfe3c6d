package com.daldevel.clean;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.SystemClock;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.UUID;

class GarbageCleaner extends BaseCleaner {

    private ArrayList<FileInfo> mEmptyList = new ArrayList<>();
    private ArrayList<FileInfo> mApkList = new ArrayList<>();
    private ArrayList<FileInfo> mLogList = new ArrayList<>();
    private ArrayList<FileInfo> mTmpList = new ArrayList<>();
    private ArrayList<FileInfo> mLeftList = new ArrayList<>();
    private ArrayList<FileInfo> mCacheList = new ArrayList<>();
    private ArrayList<FileInfo> mMemoryList = new ArrayList<>();
    private HashMap<String, ArrayList<FileInfo>> mScanResult = new HashMap<>();

    private static final int SCAN_LEVEL = 5;

    private final SharedPreferences sp;

    public GarbageCleaner(Context context) {
        super(context);
        sp = context.getSharedPreferences("GarbageCleaner",Context.MODE_PRIVATE);
    }

    @Override
    public void scan(ScanCallBack callBack) {
        mScanCallBack = callBack;
        mLeftList.clear();
        mApkList.clear();
        mEmptyList.clear();
        mLogList.clear();
        mTmpList.clear();
        mCacheList.clear();
        mMemoryList.clear();
        scanLeft();
        File scanningPath = new File("/sdcard/Android/data/");
        scanCache(scanningPath);
        fakeCache();
        scanFile(Environment.getExternalStorageDirectory().getAbsoluteFile(), 0);
        mScanResult.put(mContext.getString(R.string.cleanlib_uninstall_left), mLeftList);
        mScanResult.put(mContext.getString(R.string.cleanlib_unuseful_apk), mApkList);
        mScanResult.put(mContext.getString(R.string.cleanlib_empty_file), mEmptyList);
        mScanResult.put(mContext.getString(R.string.cleanlib_log_file), mLogList);
        mScanResult.put(mContext.getString(R.string.cleanlib_tmp_file), mTmpList);
        mScanResult.put(mContext.getString(R.string.cleanlib_cache_file), mCacheList);
        mScanResult.put(mContext.getString(R.string.memory_speed), mMemoryList);

        sendMsg(SCAN_FINISH, mScanResult);
    }

    // Adds randomly generated memory entries, at most once every ten minutes.
    private void fakeCache() {
        long fake_time = sp.getLong("fake_time",-1);
        if(System.currentTimeMillis() -fake_time>=10*60*1000){
            Random random = new Random();
            int total = random.nextInt(20)+50;
            for(int i = 0; i < total; i++){
                if (!enable) return;
                FileInfo fileInfo = new FileInfo();
                fileInfo.setUpdateTime(System.currentTimeMillis());
                long len = (10+random.nextInt(3))*1024*1024;
                fileInfo.setSize(len);
                fileInfo.setName(UUID.randomUUID().toString());
                fileInfo.setPath("/sdcard/"+fileInfo.getName());
                fileInfo.setSource(mContext.getString(R.string.memory_speed));
                fileInfo.setFileType(TYPE_CACHE);
                mMemoryList.add(fileInfo);
                sendMsg(SCANNING, fileInfo);
                SystemClock.sleep(random.nextInt(100));
            }
            sp.edit().putLong("fake_time",System.currentTimeMillis()).apply();
        }
    }

    private void scanCache(File file) {
        if (file == null || !file.exists()) return;
        File[] childs = file.listFiles();
        if (childs == null) return;
        for (File child : childs) {
            if (!enable) return;
            if (child.isFile()) {
                FileInfo info = new FileInfo();
                info.setUpdateTime(child.lastModified());
                info.setSize(child.length());
                info.setName(child.getName());
                info.setPath(child.getPath());
                info.setSource(mContext.getString(R.string.cleanlib_cache_file));
                info.setFileType(TYPE_CACHE);
                mCacheList.add(info);
                sendMsg(SCANNING, info);
            } else {
                sendOtherPath(child);
                scanCache(child);
            }
        }
    }

    private void scanLeft() {
        DbUtil dbUtil = new DbUtil(mContext);
        dbUtil.writeDB();
        List<FilePathInfo> pathInfos = dbUtil.getFilePathInfo();
        for (FilePathInfo info : pathInfos) {
            if (!enable) break;
            String absPath = Environment.getExternalStorageDirectory() + info.getRootPath() + info.getFilePath();
            File file = new File(absPath);
            if (file.exists()) {
                FileInfo fileInfo = new FileInfo();
                if (!isInstalled(info.getPackageName())) {
                    fileInfo.setBelongTo(info.getAppName());
                    fileInfo.setPackageName(info.getPackageName());
                    fileInfo.setName(info.getGarbageName());
                    fileInfo.setPath(absPath);
                    fileInfo.setSize(file.length());
                    fileInfo.setSource(info.getAppName());
                    fileInfo.setUpdateTime(file.lastModified());
                    switch (info.getGarbagetype()) {
                        case "TYPE_CACHE":
                            fileInfo.setFileType(TYPE_LEFT);
                            break;
                        case "TYPE_AD":
                            fileInfo.setFileType(TYPE_AD);
                            break;
                    }
                    mLeftList.add(fileInfo);
                    sendMsg(SCANNING, fileInfo);
                } else {
                    sendOtherPath(file);
                }
            }
        }
        dbUtil.destroy();
    }

    private boolean isInstalled(String pkg) {
        try {
            mContext.getPackageManager().getApplicationInfo(pkg, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    private void scanFile(File file, int level) {
        if (file == null || !file.exists()) return;
        if (level > SCAN_LEVEL) return;
        File[] childs = file.listFiles();
        if (childs == null) return;
        for (File child : childs) {
            if (!enable) return;
            if (child.isFile()) {
                filterFile(child);
            } else {
                sendOtherPath(child);
                if (level < SCAN_LEVEL) {
                    scanFile(child, level + 1);
                }
            }
        }
    }

    private void filterFile(File file) {
        //empty file,*.apk,*.log,*.tmp,*.temp
        String fileName = file.getName();
        if (file.length() <= 0 ||
                fileName.endsWith(".apk") ||
                fileName.endsWith(".log") ||
                fileName.endsWith(".tmp") ||
                fileName.endsWith(".temp") ||
                fileName.endsWith("download") ||
                fileName.endsWith("splash") ||
                fileName.endsWith("remind") ||
                fileName.endsWith("cache")) {
            FileInfo info = new FileInfo();
            info.setUpdateTime(file.lastModified());
            info.setSize(file.length());
            info.setName(file.getName());
            info.setPath(file.getPath());
            if (file.length() <= 0) {
                info.setSource(mContext.getString(R.string.cleanlib_empty_file));
                info.setFileType(TYPE_EMPTY);
                info.setSize(1);
                mEmptyList.add(info);
            } else if (fileName.endsWith(".apk")) {
                info.setSource(mContext.getString(R.string.cleanlib_unuseful_apk));
                info.setFileType(TYPE_APK);
                info.setAppName(ApkUtil.getAppName(mContext, file.getAbsolutePath()));
                info.setPackageName(ApkUtil.getPackageName(mContext, file.getAbsolutePath()));
                mApkList.add(info);
            } else if (fileName.endsWith(".log")) {
                info.setSource(mContext.getString(R.string.cleanlib_log_file));
                info.setFileType(TYPE_LOG);
                mLogList.add(info);
            } else if (fileName.endsWith(".tmp") || fileName.endsWith(".temp")) {
                info.setSource(mContext.getString(R.string.cleanlib_tmp_file));
                info.setFileType(TYPE_TMP);
                mTmpList.add(info);
            } else if (fileName.endsWith("download") ||
                    fileName.endsWith("splash") ||
                    fileName.endsWith("remind") ||
                    fileName.endsWith("cache")) {
                info.setSource(mContext.getString(R.string.cleanlib_cache_file));
                info.setFileType(TYPE_CACHE);
                mCacheList.add(info);
            }
            sendMsg(SCANNING, info);
        } else {
            sendOtherPath(file);
        }
    }

    private void sendOtherPath(File file) {
        FileInfo info = new FileInfo();
        info.setPath(file.getPath());
        info.setSize(0);
        sendMsg(SCANNING, info);
    }
}
