/*
 * Keeps a map of currency code to rate and converts amounts into US dollars with it. The map is
 * filled on first access by loadRates, which prefers a downloaded rate.txt in app storage and
 * falls back to a bundled raw resource. downloadCurrencyRateFile refreshes that file in the
 * caller's coroutine scope and reloads the map once a new file is in place. AppContextHolder's
 * context must be ready before the object is first touched.
 */
package com.callara.location.net.respository

import android.util.Log
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.callara.location.R
import com.callara.location.net.bean.pay.CurrencyRate
import app.network.ApiClient
import app.AppContextHolder
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object CurrencyRepository {
    const val TAG = "CurrencyRateRepository"

    /**
     * Replaced wholesale by loadRates; it stays empty if every load fails, and then toUsd returns
     * 0.0 for any code but USD.
     */
    var rates: Map<String, Double> = LinkedTreeMap<String, Double>()

    /** Where the rate file is downloaded from: the `rates.url` setting (a system property), else the product's address. */
    val ratesUrl: String = System.getProperty("rates.url") ?: "https://rates.example/exchangeRate.txt"

    fun downloadCurrencyRateFile(outerScope: CoroutineScope): Job = outerScope.launch {
        try {
            ApiClient.locatorApi.getExchangeRate(ratesUrl)?.run {
                if (isSuccessful) {
                    body()?.byteStream()?.use { input ->
                        val tmpFile = File(AppContextHolder.context.filesDir, "rate.txt.tmp")
                        tmpFile.outputStream().use {
                            input.copyTo(it)
                        }
                        if (tmpFile.length() > 0 && tmpFile.renameTo(File(AppContextHolder.context.filesDir, "rate.txt"))) {
                            loadRates()
                            Log.d(TAG, "更新汇率文件成功")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, "更新汇率文件失败: ${e.message}")
        }
    }


    fun toUsd(amount: Long, currencyCode: String): Double {
        try {
            if (currencyCode == "USD") {
                return (amount / 1000000.0)
            }

            // A code missing from the map throws here, and the catch below makes the method return
            // 0.0.
            val fromCurrencyPrice = rates[currencyCode]!!

            val oneDollarPrice = rates["USD"]!!

            // Example: amount 5,000,000 with EUR at 0.9 and USD at 1.0 gives 5,000,000 / 0.9 × 1.0
            // / 1,000,000 ≈ 5.56.
            return (((amount / fromCurrencyPrice) * oneDollarPrice) / 1000000.0)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, "getUSD: ${e.message}")
        }
        return 0.0
    }

    fun loadRates() {
        try {
            // A downloaded rate file takes precedence over the bundled raw resource
            val content = with(AppContextHolder.context) {
                val rateLocalFile = File(filesDir, "rate.txt")
                if (rateLocalFile.exists()) {
                    rateLocalFile.inputStream().bufferedReader().use {
                        it.readText()
                    }
                } else {
                    resources.openRawResource(R.raw.rate).bufferedReader().use {
                        it.readText()
                    }
                }
            }
            val bean = Gson().fromJson(content, CurrencyRate::class.java)
            // If reading or parsing throws, rates keeps its previous map.
            rates = Gson().fromJson(bean.rates.toString(), object : TypeToken<Map<String, Double>>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, "货币汇率Map初始化失败: ${e.message}")
        }
    }

    init {
        loadRates()
    }

}
