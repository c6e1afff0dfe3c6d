/*
 * A cleaner's life: scan with a callback, clean a chosen list, then destroy.
 */
package com.daldevel.clean;

import java.util.List;

public interface IClean {
    void scan(ScanCallBack pScanCallBack);

    void clean(List<FileInfo> pList, CleanCallBack pCleanCallBack);

    void destroy();
}
