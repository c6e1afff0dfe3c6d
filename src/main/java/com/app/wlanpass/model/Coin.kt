/*
 * Holds one ad_coin value as a string, used as AdCoinResponse's data.
 */
package com.app.wlanpass.model

data class Coin (val ad_coin : String)
