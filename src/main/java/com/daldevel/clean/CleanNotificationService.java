/*
 * A notification listener that registers with EventBus for the time between onCreate and onDestroy
 * and carries out commands posted by CleanManager: cancel all notifications, cancel a given list,
 * or hand the active ones to a callback. Posted and removed events are received but ignored.
 */
package com.daldevel.clean;

import android.content.Intent;
import android.os.IBinder;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CleanNotificationService extends NotificationListenerService {


    @Override
    public void onCreate() {
        super.onCreate();
        // This registration is what lets CleanManager's posts reach onEvent; while the service
        // isn't created, those posts have no subscriber.
        EventBus.getDefault().register(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return super.onBind(intent);
    }

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
    }

    /**
     * 0: 清理所有通知栏, 1: 清理指定通知栏, 2: 获取所有通知栏
     */
    @Subscribe
    public void onEvent(EventBusMsg msg) {

        switch (msg.getCmd()) {
            case 0:
                cancelAllNotifications();
                break;
            case 1:
                cleanTargetSbns(msg.getSbns());
                break;
            case 2:
                getAllNotifications(msg.getNotificationCallBack());
                break;
            default:
                break;
        }

    }


    /**
     * 获取所有通知栏
     */
    private void getAllNotifications(NotificationCallBack pCallBack) {
        StatusBarNotification[] notifications = getActiveNotifications();
        ArrayList<StatusBarNotification> sbns = new ArrayList<>();
        // Copies the array into a list in the same order, since the callback takes an ArrayList.
        for (int i = 0; i < notifications.length; i++) {
            sbns.add(notifications[i]);
        }
        // Runs on the thread that posted the message.
        pCallBack.onGetAllNotification(sbns);
    }

    /**
     * 清理指定通知栏
     */
    private void cleanTargetSbns(List<StatusBarNotification> pSbns) {
        // A null or empty list does nothing. The key identifies a posted notification for
        // cancelNotification.
        if (pSbns == null || pSbns.size() == 0) return;
        for (StatusBarNotification sbn : pSbns) {
            // getKey identifies the notification within the system, so the cancel targets exactly
            // that one posted notification.
            cancelNotification(sbn.getKey());
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
