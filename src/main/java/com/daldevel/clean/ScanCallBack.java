/*
 * Receives each file as a scan finds it, then all found files grouped under string keys.
 */
package com.daldevel.clean;

import java.util.ArrayList;
import java.util.HashMap;

public interface ScanCallBack {
    void onScanning(FileInfo pFileInfo);

    void onScanFinish(HashMap<String, ArrayList<FileInfo>> pScanResult);
}
