/*
 * Keeps one lazily created manager whose constructor switches the notification listener component
 * off and back on. Each scan method replaces the current cleaner with a new one of its kind and
 * scans on a new thread. clean reuses whichever cleaner was set last. The notification methods
 * post EventBusMsg commands 0, 1 and 2, which CleanNotificationService handles while it is
 * registered with EventBus.
 */
package com.daldevel.clean;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.service.notification.StatusBarNotification;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CleanManager {

    private Context mContext;
    /**
     * Set by the first getInstance call; later calls ignore their context argument.
     */
    private static CleanManager instance;
    private BaseCleaner mBaseCleaner;

    private CleanManager(Context pContext) {
        mContext = pContext;
        rebindService();
    }

    private void rebindService() {
        PackageManager pm = mContext.getPackageManager();
        // The component is disabled and then enabled again; DONT_KILL_APP keeps the app process
        // running across both changes.
        pm.setComponentEnabledSetting(new ComponentName(mContext, CleanNotificationService.class), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(mContext, CleanNotificationService.class), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }

    public static CleanManager getInstance(Context pContext) {
        if (instance == null) {
            instance = new CleanManager(pContext);
        }
        return instance;
    }

    public void scanGarbage(ScanCallBack pScanCallBack) {
        // The old cleaner is replaced, not destroyed, so a scan it is still running keeps
        // reporting to its own callback.
        mBaseCleaner = new GarbageCleaner(mContext);
        startScanThread(pScanCallBack);
    }

    public void scanShortVideo(ScanCallBack pScanCallBack) {
        mBaseCleaner = new ShortVideoCleaner(mContext);
        startScanThread(pScanCallBack);
    }

    public void scanWechat(ScanCallBack pScanCallBack) {
        mBaseCleaner = new WechatCleaner(mContext);
        startScanThread(pScanCallBack);
    }

    /**
     * Runs on a new thread with the cleaner the last scan created. If there is none, or after
     * destroy(), a GarbageCleaner deletes the list. Media store rows are removed by each item's
     * file type either way.
     */
    public void clean(final List<FileInfo> pList, final CleanCallBack pCleanCallBack) {
        new Thread() {
            @Override
            public void run() {
                // The field is read once, so a destroy() that clears mBaseCleaner after this line
                // doesn't affect this run.
                BaseCleaner cleaner = mBaseCleaner;
                if (cleaner == null) {
                    cleaner = mBaseCleaner = new GarbageCleaner(mContext);
                }
                cleaner.clean(pList, pCleanCallBack);
            }
        }.start();
    }


    /**
     * 获取所有通知栏
     */
    public void getAllNotification(NotificationCallBack pNotificationCallBack) {
        // Command 2 makes the service call the callback with its active notifications. With
        // EventBus's default posting mode this happens on the calling thread during post; if the
        // service isn't registered, nothing calls the callback.
        EventBusMsg msg = new EventBusMsg(2);
        msg.setNotificationCallBack(pNotificationCallBack);
        EventBus.getDefault().post(msg);
    }

    /**
     * 清理所有通知栏
     */
    public void cleanAllNotification() {
        // Command 0 makes the service cancel all notifications.
        EventBusMsg msg = new EventBusMsg(0);
        EventBus.getDefault().post(msg);
    }

    /**
     * 清理指定通知栏
     */
    public void cleanTargetNotifications(ArrayList<StatusBarNotification> pSbns) {
        // Command 1 makes the service cancel each notification in the list by its key.
        EventBusMsg msg = new EventBusMsg(1);
        msg.setSbns(pSbns);
        EventBus.getDefault().post(msg);
    }

    /**
     * 获取大文件
     */
    public void getBigData(ScanCallBack pScanCallBack) {
        mBaseCleaner = new BigFileCleaner(mContext);
        startScanThread(pScanCallBack);
    }

    /**
     * 获取视频文件
     */
    public void getVideoData(ScanCallBack pScanCallBack) {
        mBaseCleaner = new VideoFileCleaner(mContext);
        startScanThread(pScanCallBack);
    }

    /**
     * 获取音频文件
     */
    public void getAudioData(ScanCallBack pScanCallBack) {
        mBaseCleaner = new AudioFileCleaner(mContext);
        startScanThread(pScanCallBack);
    }

    /**
     * 获取图片文件
     */
    public void getImgData(ScanCallBack pScanCallBack) {
        mBaseCleaner = new ImgFileCleaner(mContext);
        startScanThread(pScanCallBack);
    }

    /**
     * The scan runs off the main thread with the cleaner just created, and results come back
     * through the cleaner's main-looper handler. enable is set true before scanning.
     */
    private void startScanThread(final ScanCallBack pScanCallBack) {
        final BaseCleaner cleaner = mBaseCleaner;
        cleaner.enable = true;
        new Thread() {
            @Override
            public void run() {
                cleaner.scan(pScanCallBack);
            }
        }.start();
    }

    public void destroy() {
        // The cleaner's enable flag is cleared before the reference is dropped, so a scan thread
        // still holding it stops at its next check.
        if (mBaseCleaner != null) {
            mBaseCleaner.destroy();
            mBaseCleaner = null;
        }
    }

}
