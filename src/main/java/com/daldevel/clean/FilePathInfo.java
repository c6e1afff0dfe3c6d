/*
 * Describes one entry of a table of known leftover files: the owning app, a type and name for the
 * garbage, and the path split into a root part and a file part. All six values are set once by the
 * constructor and only read afterwards. Nothing here joins the two path parts or checks that the
 * file exists.
 */
package com.daldevel.clean;

/**
 * A known garbage path of an app; the file is at external storage + rootPath + filePath.
 */
public class FilePathInfo {
    private String packageName;
    private String appName;
    private String garbagetype;
    private String garbageName;
    private String filePath;
    private String rootPath;

    public FilePathInfo(String packageName, String appName, String garbagetype, String garbageName, String filePath, String rootPath) {
        this.packageName = packageName;
        this.appName = appName;
        this.garbagetype = garbagetype;
        this.garbageName = garbageName;
        this.filePath = filePath;
        this.rootPath = rootPath;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAppName() {
        return appName;
    }

    public String getGarbagetype() {
        return garbagetype;
    }

    public String getGarbageName() {
        return garbageName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getRootPath() {
        return rootPath;
    }
}
