/*
 * Scans fixed folders under external storage, groups the files it finds under localized category
 * labels, and reports them through the base class's sendMsg. getPaths picks one account folder and
 * builds a map from each label to relative folder paths. scan walks each path with scanFile, which
 * recurses to a limited depth and hands each file to filterFile. filterFile wraps the file in a
 * FileInfo and sends SCANNING for it. After every category is done, scan stores the lists in
 * mScanResult and sends SCAN_FINISH, unless the base class's enable flag stops it between paths.
 */
package com.daldevel.clean;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 微信清理
 */
public class WechatCleaner extends BaseCleaner {
    /**
     * 扫描层级
     */
    private static final int SCAN_LEVEL = 3;
    /**
     * Filled by scan with one list per category label; a later scan replaces the list for each
     * label it reaches, and the same map object goes out with SCAN_FINISH.
     */
    HashMap<String, ArrayList<FileInfo>> mScanResult = new HashMap<>();

    public WechatCleaner(Context context) {
        super(context);
    }

    /**
     * 获取扫描的所有目录
     *
     * @return map key:实际的文件类型 value 扫描的目录
     */
    public HashMap<String, ArrayList<String>> getPaths() {
        File microMsgDir = new File(Environment.getExternalStorageDirectory(), "/Tencent/MicroMsg/");
        // Stays empty when no account folder is found; the account paths then read
        // "MicroMsg//name", which File reduces to a direct child of MicroMsg.
        String account = "";
        if (microMsgDir.exists() && microMsgDir.isDirectory()) {
            // listFiles returns null if the directory can't be read, which the null check below
            // covers.
            File[] files = microMsgDir.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String name) {
                    // Only entries whose name is exactly 32 characters count as an account folder.
                    return name.length() == 32;
                }
            });
            if (files != null && files.length >= 1) {
                // If several folders match, the first one listFiles returns is used; listFiles
                // gives no order, so which one wins is not fixed.
                account = files[0].getName();
            }
        }
        // Keys are localized strings from resources, so scan and filterFile compare against the
        // same getString results.
        HashMap<String, ArrayList<String>> dirMap = new HashMap<>();
        // Paths are relative to the storage root and start with "/" because scan joins them to the
        // root by plain string concatenation.
        ArrayList<String> cache = new ArrayList<>();
        cache.add("/Tencent/MicroMsg/.tmp");
        cache.add("/Tencent/MicroMsg/crash");
        cache.add("/Tencent/MicroMsg/Cache");
        cache.add("/Tencent/MicroMsg/CDNTemp");
        cache.add("/Tencent/MicroMsg/CheckResUpdate");
        cache.add("/Tencent/MicroMsg/diskcache");
        cache.add("/Tencent/MicroMsg/FailMsgFileCache");
        cache.add("/Tencent/MicroMsg/handler");
        cache.add("/Tencent/MicroMsg/locallog");
        cache.add("/Tencent/MicroMsg/spltrace");
        cache.add("/Tencent/MicroMsg/sns_ad_landingpages");
        cache.add("/Tencent/MicroMsg/vusericon");
        cache.add("/Tencent/MicroMsg/wallet");
        cache.add("/Tencent/MicroMsg/WebviewCache");
        cache.add("/Tencent/MicroMsg/xlog");
        // Paths under the account folder depend on the account found above.
        cache.add("/Tencent/MicroMsg/" + account + "/bizmsg");
        cache.add("/Tencent/MicroMsg/" + account + "/openapi");
        cache.add("/Tencent/MicroMsg/" + account + "/favorite");
        cache.add("/Tencent/MicroMsg/" + account + "/avatar");
        // Each list is keyed by the label text; if two resources gave the same text, the later put
        // would replace the earlier list.
        dirMap.put(mContext.getString(R.string.cleanlib_garbage_file), cache);

        ArrayList<String> garbage = new ArrayList<>();
        garbage.add("/Tencent/MicroMsg/" + account + "/brandicon");
        garbage.add("/Tencent/MicroMsg/" + account + "/image");
        garbage.add("/Tencent/MicroMsg/wxacache");
        dirMap.put(mContext.getString(R.string.cleanlib_cache_file), garbage);

        ArrayList<String> sns = new ArrayList<>();
        sns.add("/Tencent/MicroMsg/" + account + "/sns");
        dirMap.put(mContext.getString(R.string.cleanlib_sns_file), sns);

        ArrayList<String> photo = new ArrayList<>();
        photo.add("/Tencent/MicroMsg/" + account + "/image2");
        photo.add("/Tencent/MicroMsg/WeiXin");
        dirMap.put(mContext.getString(R.string.cleanlib_photos_file), photo);

        ArrayList<String> audio = new ArrayList<>();
        audio.add("/Tencent/MicroMsg/" + account + "/voice2");
        dirMap.put(mContext.getString(R.string.cleanlib_audio_file), audio);

        ArrayList<String> emo = new ArrayList<>();
        emo.add("/Tencent/MicroMsg/" + account + "/emoji");
        dirMap.put(mContext.getString(R.string.cleanlib_face_file), emo);

        ArrayList<String> download = new ArrayList<>();
        download.add("/Tencent/MicroMsg/Download");
        download.add("/Tencent/MicroMsg/game");
        download.add("/Tencent/MicroMsg/music");
        dirMap.put(mContext.getString(R.string.cleanlib_receiver_file), download);

        ArrayList<String> video = new ArrayList<>();
        // This is the only path outside the MicroMsg tree.
        video.add("/Android/data/com.tencent.mm/files/VideoCache");
        video.add("/Tencent/MicroMsg/" + account + "/video");
        dirMap.put(mContext.getString(R.string.cleanlib_video_file), video);
        return dirMap;
    }

    @Override
    public void scan(ScanCallBack callBack) {
        mScanCallBack = callBack;
        // getPaths runs again on each scan, so the account folder is looked up fresh every time.
        HashMap<String, ArrayList<String>> dirMap = getPaths();
        // HashMap iteration has no fixed order, so categories, and their SCANNING messages, arrive
        // in no set sequence.
        for (String key : dirMap.keySet()) {
            // Each category gets its own list, even when two categories share folders.
            ArrayList<FileInfo> fileInfos = new ArrayList<>();
            ArrayList<String> list = dirMap.get(key);
            for (String path : list) {
                // If enable becomes false, the scan returns at once. SCAN_FINISH is then
                // never sent, and only the keys already finished are stored.
                if (enable) {
                    File dir = new File(Environment.getExternalStorageDirectory() + path);
                    // Each listed folder starts at depth 0 and counts against SCAN_LEVEL on its
                    // own.
                    scanFile(dir, key, fileInfos, 0);
                } else {
                    return;
                }
            }
            mScanResult.put(key, fileInfos);
        }
        // Sent only when every category ran to the end.
        sendMsg(SCAN_FINISH, mScanResult);
    }

    /**
     * 扫描
     *
     * @param file   文件夹或者文件
     * @param key    实际文件类型
     * @param list   暂存文件的list
     * @param degree 扫描层级
     */
    private void scanFile(File file, String key, ArrayList<FileInfo> list, int degree) {
        // A missing folder is skipped quietly, so absent paths in getPaths simply add no files.
        if (file == null || !file.exists() || degree > SCAN_LEVEL) {
            return;
        }
        // listFiles returns null for a plain file or an unreadable folder, so a path that names a
        // file adds nothing.
        File[] files = file.listFiles();
        if (files == null) {
            return;
        }
        for (File child : files) {
            if (child.isFile()) {
                filterFile(child, key, list);
            } else {
                // Folders are entered only while degree is below SCAN_LEVEL: a listed folder is
                // depth 0, and files in folders at depth 3 are still collected, but folders inside
                // a depth 3 folder are not opened.
                if (degree < SCAN_LEVEL) {
                    scanFile(child, key, list, degree + 1);
                }
            }
        }
    }

    /**
     * 过滤
     *
     * @param file 文件过滤
     * @param key  实际文件类型
     * @param list 暂存文件的list
     */
    private void filterFile(File file, String key, ArrayList<FileInfo> list) {
        // Size and time come from File.length and lastModified, which return 0 if the file has
        // vanished since it was listed.
        FileInfo info = new FileInfo();
        info.setPath(file.getAbsolutePath());
        info.setName(file.getName());
        info.setSource(key);
        info.setSize(file.length());
        info.setUpdateTime(file.lastModified());
        // Files in the label from cleanlib_receiver_file start unselected; all other labels keep
        // whatever default selection FileInfo gives.
        if (mContext.getString(R.string.cleanlib_receiver_file).equals(key)) {
            info.setSelect(false);
        }
        list.add(info);
        // One SCANNING message goes out per file, before the category's list reaches mScanResult.
        sendMsg(SCANNING, info);
    }
}
