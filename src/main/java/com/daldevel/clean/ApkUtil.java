/*
 * Reads the label, icon and package name of an APK file by path, whether or not that package is
 * installed. Each method parses the archive with PackageManager.getPackageArchiveInfo, points the
 * parsed ApplicationInfo at that same file and reads one value; a path that can't be parsed gives
 * null.
 */
package com.daldevel.clean;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

public class ApkUtil {

    /**
     * 获取APK文件中的应用名称
     */
    public static String getAppName(Context context, String apkPath) {
        PackageManager pm = context.getPackageManager();
        // getPackageArchiveInfo returns null when the file is missing or isn't a readable APK,
        // which leads to the null return below.
        PackageInfo info = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
        if (info != null) {
            ApplicationInfo appInfo = info.applicationInfo;
            // A parsed archive has no install location, so both source paths are set to the APK;
            // loadLabel and loadIcon then read resources from that file.
            appInfo.sourceDir = apkPath;
            appInfo.publicSourceDir = apkPath;
            return appInfo.loadLabel(pm).toString();
        }
        return null;
    }

    /**
     * 获取APK文件中的应用icon
     */
    public static Drawable getAppIcon(Context context, String apkPath) {
        PackageManager pm = context.getPackageManager();
        PackageInfo info = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
        if (info != null) {
            ApplicationInfo appInfo = info.applicationInfo;
            appInfo.sourceDir = apkPath;
            appInfo.publicSourceDir = apkPath;
            return appInfo.loadIcon(pm);
        }
        return null;
    }


    /***
     * 获取包名
     */
    public static String getPackageName(Context context, String apkPath) {
        PackageManager pm = context.getPackageManager();
        PackageInfo pkgInfo = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
        if (pkgInfo != null) {
            ApplicationInfo appInfo = pkgInfo.applicationInfo;
            appInfo.sourceDir = apkPath;
            appInfo.publicSourceDir = apkPath;
            // The package name comes from the parsed manifest, so it doesn't depend on the source
            // paths set above.
            return appInfo.packageName;
        }
        return null;
    }

}
