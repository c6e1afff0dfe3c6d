/*
 * Sets up process-wide state when the application starts. It publishes itself through the
 * companion's instance, initializes SPHelper with this context, then hands a list of permission
 * tips and a list of permission names to PermissionHelper.
 */
package com.app.wlanpass

import android.Manifest
import android.app.Application
import com.app.wlanpass.utils.SPHelper
import com.zenronix.permissionlib.PermissionHelper

class WifiApp : Application() {

    override fun onCreate() {
        super.onCreate()
        // instance is lateinit, so reading it before onCreate has run throws; it is assigned first
        // so the steps after it can already use it.
        instance = this
        SPHelper.init(this)
        initPermission()
    }

    private fun initPermission() {
        val permissionTips = mutableListOf(
            getString(R.string.permission_desc_location),
            getString(R.string.permission_desc_memory)
        )
        val permissionNames = mutableListOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        PermissionHelper.setupPermissions(permissionTips, permissionNames)
    }

    companion object {
        lateinit var instance : WifiApp
    }
}
