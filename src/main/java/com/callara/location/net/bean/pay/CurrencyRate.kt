/*
 * Holds a currency rate response, keeping rates as a raw Gson JsonObject.
 */
package com.callara.location.net.bean.pay

import com.google.gson.JsonObject

data class CurrencyRate(
    val base: String,
    val date: String,
    val rates: JsonObject,
    val success: Boolean,
    val timestamp: Int
)
