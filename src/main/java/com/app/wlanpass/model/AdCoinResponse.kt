/*
 * Pairs a Coin payload with a message and an integer status.
 */
package com.app.wlanpass.model

data class AdCoinResponse ( val data: Coin, val msg: String, val status: Int )
