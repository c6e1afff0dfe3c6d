/*
 * Pairs an app's package name with its app name, both fixed at construction.
 */
package com.daldevel.clean;

public class AppInfo {
    private String packageName;
    private String appName;

    public AppInfo(String packageName, String appName) {
        this.packageName = packageName;
        this.appName = appName;
    }
}
