package com.app.wlanpass.model

/**
 * 天气API响应模型
 */
data class WeatherResponse(
    val code: Int,
    val msg: String,
    val weather: Weather
)
