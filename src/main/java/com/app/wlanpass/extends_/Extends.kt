/*
 * Extension helpers for colors, runtime permission checks and jumps to system settings screens.
 * The location and storage helpers first load PermissionHelper with one description and one
 * permission, then check it. checkPermission only checks whatever set was loaded last. In every
 * check, toNext runs only when nothing is denied, a permanent denial opens this app's details
 * settings, and a plain denial does nothing more.
 */
package com.app.wlanpass.extends_

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import com.app.wlanpass.R
import com.zenronix.permissionlib.PermissionHelper

fun Activity.getColorById(@ColorRes colorRes:Int):Int{
    // Uses the single-argument Resources lookup, so no theme is applied to the color.
    return resources.getColor(colorRes)

}

fun Context.checkPermission(toNext: () -> Unit){
    PermissionHelper.checkPermissions(this, true) { deniedPermissions, permanentlyDenied ->
        if (deniedPermissions.size == 0) {
            toNext.invoke()
        } else if (permanentlyDenied) {
            toAppDetailSettings()
        }
    }
}

fun Context.checkLocalPermission(
    onAgreeBtn: () -> Unit = {},
    toNext: () -> Unit
) {
    PermissionHelper.setupPermissions(
        mutableListOf(getString(R.string.permission_desc_location)),
        mutableListOf(Manifest.permission.ACCESS_FINE_LOCATION)
    )
    PermissionHelper.checkPermissions(this, true, onClickAgreeBtn = onAgreeBtn) { deniedPermissions, permanentlyDenied ->
        if (deniedPermissions.size == 0) {
            toNext.invoke()
        } else if (permanentlyDenied) {
            toAppDetailSettings()
        }
    }
}

fun Context.checkCleanPermission(
    onAgreeBtn: () -> Unit = {},
    toNext: () -> Unit
) {
    PermissionHelper.setupPermissions(
        mutableListOf(getString(R.string.permission_desc_memory)),
        mutableListOf( Manifest.permission.WRITE_EXTERNAL_STORAGE)
    )
    PermissionHelper.checkPermissions(this, true, onClickAgreeBtn = onAgreeBtn) { deniedPermissions, permanentlyDenied ->

        if (deniedPermissions.size == 0) {
            toNext.invoke()
        } else if (permanentlyDenied) {
            toAppDetailSettings()
        }
    }
}

fun Context.toAppDetailSettings() {
    Toast.makeText(applicationContext, "请手动打开对应权限", Toast.LENGTH_LONG).show()
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        // The package scheme with this app's package name opens the settings page for this app
        // itself.
        data = Uri.fromParts("package", packageName, null)
    }
    startActivity(intent)
}

fun Fragment.toGpsLocationSetting(){
    val intent = Intent().apply {
        action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
    }
    // Request code 1212 lets this fragment's onActivityResult tell the return from the location
    // settings screen apart.
    startActivityForResult(intent, 1212)
}
