/*
 * Keeps a list of runtime permissions paired with descriptions, finds the ones not yet granted,
 * and either opens PermissionActivity or reports the denied list straight to onResult.
 * setupPermissions must run first, because check reads its lateinit lists. check stores the
 * callbacks and denied lists that onAgree, onDisAgree and onRequestPermissionsResult later use, so
 * those must come after a check. Agreement is saved in the "permission_lib" shared preferences.
 * Separate helpers test and open notification-listener and usage-access settings.
 */
package com.zenronix.permissionlib

import android.app.Activity
import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import kotlin.jvm.JvmStatic

object PermissionHelper
{
    // Parallel lists: the description at index i belongs to permission i, so the descriptions list
    // must be at least as long as the permissions list.
    private lateinit var totalPermissions: List<String>
    private lateinit var totalPermissionsDescriptions: List<String>

    private lateinit var deniedPermissions: MutableList<String>
    private lateinit var deniedPermissionsDescriptions: ArrayList<String>

    // Calling onAgree, onDisAgree or onRequestPermissionsResult before any check throws, because
    // these are still uninitialized.
    private lateinit var mOnResult: (List<String>, Boolean) -> Unit//不通过授权的权限
    private lateinit var mOnClickAgreeBtn: () -> Unit
    private lateinit var mOnRefuse: () -> Unit

    @JvmStatic
    fun setupPermissions(permissionsDescriptions: List<String>, permissions: List<String>)
    {
        totalPermissionsDescriptions = permissionsDescriptions
        totalPermissions = permissions
    }

    @JvmStatic
    fun checkPermissions(context: Context,
                         simpleStyle: Boolean = false,
                         needDescription: Boolean = true,
                         onRefuse: () -> Unit = {},
                         onClickAgreeBtn: () -> Unit = {},
                         onResult: (List<String>, Boolean) -> Unit)
    {
        // Always asks for a permission check, while the caller chooses whether descriptions are
        // shown.
        check(context, simpleStyle, needDescription, true, onRefuse, onClickAgreeBtn, onResult)
    }

    @JvmStatic
    fun showUseProtocol(context: Context,
                        simpleStyle: Boolean = false,
                        needCheckPermissions: Boolean = true,
                        onRefuse: () -> Unit = {},
                        onClickAgreeBtn: () -> Unit = {},
                        onResult: (List<String>, Boolean) -> Unit)
    {
        // Always shows descriptions, while the caller chooses whether permissions are checked.
        check(context, simpleStyle, true, needCheckPermissions, onRefuse, onClickAgreeBtn, onResult)
    }


    private fun check(context: Context,
                      simpleStyle: Boolean = false,
                      needDescription: Boolean = true,
                      needCheckPermissions: Boolean = true,
                      onRefuse: () -> Unit = {},
                      onClickAgreeBtn: () -> Unit = {},
                      onResult: (List<String>, Boolean) -> Unit)
    {
        // Fresh lists on every call, so denied entries from an earlier check are not carried over.
        deniedPermissions = arrayListOf<String>()
        deniedPermissionsDescriptions = arrayListOf<String>()
        mOnResult = onResult
        mOnClickAgreeBtn = onClickAgreeBtn
        mOnRefuse = onRefuse

        for (permission in totalPermissions)
        {
            // Below M this condition is false, so nothing is counted as denied and both lists stay
            // empty.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED)
            {
                deniedPermissions.add(permission)
                // indexOf returns the first match, so a duplicated permission gets the description
                // of its first entry.
                val index = totalPermissions.indexOf(permission)
                deniedPermissionsDescriptions.add(totalPermissionsDescriptions[index])
            }
        }

        val hasAgreePrivatePolicy = context.getSharedPreferences("permission_lib", Context.MODE_PRIVATE).getBoolean("permission_agree", false)
        // && binds tighter than ||. Example: one permission denied, policy already agreed,
        // simpleStyle false, needCheckPermissions true gives false || false, so onResult gets the
        // denied list without any request.
        if (deniedPermissions.size > 0 && (!hasAgreePrivatePolicy || simpleStyle) || (!needCheckPermissions && needDescription))// showDescription
        {
            PermissionActivity.start(context, simpleStyle, needDescription, needCheckPermissions, deniedPermissionsDescriptions)
        } else
        {
            mOnResult(deniedPermissions, false)
        }
    }

    fun onAgree(activity: Activity, requestCode: Int, needCheckPermissions: Boolean = true)
    {
        // Saving this makes later checks skip the activity unless simpleStyle is set or
        // descriptions are shown without a permission check.
        activity.getSharedPreferences("permission_lib", Context.MODE_PRIVATE).edit().putBoolean("permission_agree", true).apply()

        mOnClickAgreeBtn()

        if (needCheckPermissions)
        {
            // Below M the denied list is empty, because check skips every permission there, so
            // onResult gets an empty list.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            {
                // The array is built before the clear, so the request still covers every denied
                // permission; the emptied lists are then refilled with only the ones still
                // refused.
                activity.requestPermissions(deniedPermissions.toTypedArray(), requestCode)// will callback onRequestPermissionsResult
                deniedPermissions.clear()
                deniedPermissionsDescriptions.clear()
            } else mOnResult(deniedPermissions, false)
        } else
        {
            activity.finish()
            mOnResult(deniedPermissions, false)
        }
    }

    fun onDisAgree()
    {
        mOnRefuse()
    }

    fun onRequestPermissionsResult(activity: Activity, requestCode: Int, permissions: Array<String>, grantResults: IntArray)
    {
        when (requestCode)
        {
            PermissionActivity.REQUEST_CODE -> {
                // Starts true and stays false once a denied permission returns no rationale; later
                // permissions are then not queried. Example: two denied, first has no rationale,
                // so the flag is false and onResult gets true.
                var shouldShowRequestPermissionRationale = true
                for (i in grantResults.indices)
                {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED)
                    {
                        shouldShowRequestPermissionRationale = if (shouldShowRequestPermissionRationale) activity.shouldShowRequestPermissionRationale(permissions[i]) else shouldShowRequestPermissionRationale

                        // results are indexed by the requested permissions, not by totalPermissions
                        deniedPermissions.add(permissions[i])
                        val index = totalPermissions.indexOf(permissions[i])
                        // A result for a permission missing from totalPermissions is still added
                        // to the denied list, but with no description.
                        if (index >= 0) deniedPermissionsDescriptions.add(totalPermissionsDescriptions[index])
                    }
                }

                // When everything is granted the flag stays true, so onResult gets an empty list
                // and false.
                mOnResult(deniedPermissions, !shouldShowRequestPermissionRationale)
            }
            else -> {}
        }
    }

    // ****************************************** 通知权限 ******************************************
    fun isNotificationListenerEnabled(context: Context): Boolean
    {
        // True only when this app's own package is among the enabled notification listeners.
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)
    }

    fun openNotificationListenSettings(context: Context)
    {
        context.startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
    }

    // ****************************************** 使用记录权限 ******************************************
    fun hasUsageAccessSettingsOption(context: Context): Boolean
    {
        var hasUsageAccessSettingsOption = false
        // Below LOLLIPOP this returns false without querying the package manager.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return false

        val packageManager = context.packageManager
        val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
        val list = packageManager?.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        // True when at least one activity can handle the usage-access settings intent.
        if (list!!.size > 0) hasUsageAccessSettingsOption = true
        return hasUsageAccessSettingsOption
    }

    fun isUsageStatsServiceOpen(context: Context): Boolean
    {
        var usageStatsList: List<UsageStats>? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1)
        {
            val mUsageStatsManager = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
            // Queries from time 0 to now; a non-empty list is taken to mean usage access is on,
            // and below LOLLIPOP_MR1 the list stays null, so the result is false.
            usageStatsList = mUsageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, 0, System.currentTimeMillis())
        }

        return usageStatsList != null && usageStatsList.isNotEmpty()
    }

    fun startUsageAccessSettingsActivity(activity: Activity, requestCode: Int)
    {
        // Below LOLLIPOP nothing is started, so no result comes back for requestCode.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return

        activity.startActivityForResult(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), requestCode)
    }
}
