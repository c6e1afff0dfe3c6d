/*
 * Carries a login reply: a list of untyped items, a message and an integer status.
 */
package com.app.wlanpass.model

data class LoginResponse (
    val data: List<Any>,
    val msg: String,
    val status: Int
)
