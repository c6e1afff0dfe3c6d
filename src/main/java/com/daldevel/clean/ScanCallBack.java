package com.daldevel.clean;

import java.util.ArrayList;
import java.util.HashMap;

public interface ScanCallBack {
    void onScaning(FileInfo pFileInfo);

    void onScanFinish(HashMap<String, ArrayList<FileInfo>> pScanResult);
}
