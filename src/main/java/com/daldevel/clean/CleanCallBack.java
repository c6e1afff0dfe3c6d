/*
 * Listener for a clean, told of each file handled and of the end.
 */
package com.daldevel.clean;

public interface CleanCallBack {
    void onCleaning(FileInfo pFileInfo);

    void onCleanFinish();
}
