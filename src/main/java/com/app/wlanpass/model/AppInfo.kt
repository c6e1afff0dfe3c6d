package com.app.wlanpass.model

import androidx.databinding.ObservableBoolean

// 应用信息数据类
data class AppInfo(
    val packageName: String,
    val appName: String,
    val size: Long,
    val icon: android.graphics.drawable.Drawable,
    var checked: ObservableBoolean = ObservableBoolean(false),
    val uri: String = "package:$packageName"
)
