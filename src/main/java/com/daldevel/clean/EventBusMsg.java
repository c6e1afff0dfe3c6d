/*
 * Carries a command number and, depending on the command, a list of notifications or a callback to
 * answer. Only the command is fixed at construction; the other two stay null until their setters
 * run.
 */
package com.daldevel.clean;

import android.service.notification.StatusBarNotification;

import java.util.ArrayList;
import java.util.List;

/**
 * A command for CleanNotificationService: 0 clears all notifications, 1 clears sbns, 2 returns
 * all through the notification callback.
 */
public class EventBusMsg {
    private int cmd;
    private ArrayList<StatusBarNotification> sbns;
    private NotificationCallBack notificationCallBack;

    public EventBusMsg(int cmd) {
        this.cmd = cmd;
    }

    public int getCmd() {
        return cmd;
    }

    /**
     * Returns the very list passed to setSbns, not a copy.
     */
    public List<StatusBarNotification> getSbns() {
        return sbns;
    }

    public void setSbns(ArrayList<StatusBarNotification> sbns) {
        this.sbns = sbns;
    }

    public NotificationCallBack getNotificationCallBack() {
        return notificationCallBack;
    }

    public void setNotificationCallBack(NotificationCallBack notificationCallBack) {
        this.notificationCallBack = notificationCallBack;
    }
}
