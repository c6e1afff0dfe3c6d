/*
 * Receives the list of status-bar notifications that a request for them returns.
 */
package com.daldevel.clean;

import android.service.notification.StatusBarNotification;

import java.util.ArrayList;

public interface NotificationCallBack {
    void onGetAllNotification(ArrayList<StatusBarNotification> pSbns);
}
