package com.app.wlanpass.model

/**
 * Generic envelope: code and msg are fixed, while each use picks T for data.
 */
data class ApiResponse<T>(
    val code: Int,    // 状态码
    val msg: String,  // 消息
    val data: T       // 数据，类型由泛型决定
)
