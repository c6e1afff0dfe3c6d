/*
 * Walks external storage recursively on the calling thread, collecting files that are not hidden
 * and are at least 10 MiB. Each hit is posted as SCANNING; at the end SCAN_FINISH carries a map
 * with a single key, the localized big-file label. The walk checks enable at each entry, so
 * destroy() stops it early.
 */
package com.daldevel.clean;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

class BigFileCleaner extends BaseCleaner {

    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes; filterFile uses >=, so a file of exactly that size is
     * kept.
     */
    private long bigSize = 10 * 1024 * 1024;
    private ArrayList<FileInfo> bigDatas = new ArrayList<>();
    private HashMap<String, ArrayList<FileInfo>> mScanResult = new HashMap<>();
    /**
     * The root is depth 0 and recursion stops at depth 5, so root/a/b/c/d/e/x.mp4 is found but
     * root/a/b/c/d/e/f/x.mp4 is not.
     */
    private static final int SCAN_LEVEL = 5;

    public BigFileCleaner(Context pContext) {
        super(pContext);
    }

    @Override
    public void scan(ScanCallBack pScanCallBack) {
        mScanCallBack = pScanCallBack;
        bigDatas.clear();
        scanFile(Environment.getExternalStorageDirectory()
                .getAbsoluteFile(), 0);
        mScanResult.put(mContext.getString(R.string.cleanlib_big_file), bigDatas);
        sendMsg(SCAN_FINISH, mScanResult);
    }

    private void scanFile(File file, int deep) {
        if (file == null || !file.exists() || deep > SCAN_LEVEL) {
            return;
        }
        File[] files = file.listFiles();
        if (files == null) {
            return;
        }
        for (File child : files) {
            // Checked per entry so that destroy() cuts the walk short. SCAN_FINISH is still sent
            // with what was found.
            if (!enable) return;
            // Dot-prefixed names are skipped, both files and directories; every entry that isn't a
            // plain file goes to the else branch.
            if (child.isFile() && !child.getName().startsWith(".")) {
                filterFile(child);
            } else {
                if (deep < SCAN_LEVEL && !child.getName().startsWith(".")) {
                    scanFile(child, deep + 1);
                }
            }
        }
    }

    private void filterFile(File file) {
        if (file.length() >= bigSize) {
            FileInfo fileInfo = new FileInfo();
            // lastModified is in milliseconds since the epoch.
            fileInfo.setUpdateTime(file.lastModified());
            fileInfo.setSize(file.length());
            fileInfo.setName(file.getName());
            fileInfo.setPath(file.getPath());
            bigDatas.add(fileInfo);
            sendMsg(SCANNING, fileInfo);
        }
    }
}
