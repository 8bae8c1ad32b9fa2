/*
 * Builds one shared OkHttp client and Retrofit ApiService for the backend, created when the object
 * is first used. Each request passes through ApiInterceptor, which adds a language-code header
 * taken from the default locale at request time. The request then passes through body-level
 * logging.
 */
package app.network

import app.net.api.ApiService
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Locale
import java.util.concurrent.TimeUnit

object ApiClient {

    val httpClient: OkHttpClient = run {
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        val apiInterceptor = ApiInterceptor()

        // Interceptors run in the order they are added, so the logger records requests that
        // already carry the language header.
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(200, TimeUnit.SECONDS)
        builder.readTimeout(200, TimeUnit.SECONDS)
        builder.addInterceptor(apiInterceptor)
        builder.addInterceptor(loggingInterceptor)

        builder.build()
    }

    /** The backend's address: the `backend.url` setting (a system property), else the product's host. */
    val baseUrl: String = System.getProperty("backend.url") ?: "https://locator.example"

    /**
     * Object properties initialize in declaration order, so httpClient and baseUrl must stay
     * declared above this block, or it would read them before they are set.
     */
    private val apiInstance: ApiService = run {
        val builder = Retrofit.Builder()
        builder.addConverterFactory(GsonConverterFactory.create())
        builder.client(httpClient)
        builder.baseUrl(baseUrl)
        builder.build().create(ApiService::class.java)
    }

    val locatorApi: ApiService
        get() = apiInstance

    class ApiInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            return interceptWithLanguage(chain)
        }
    }

    /**
     * Rebuilds the request with the language header set or replaced, and keeps its method and
     * body.
     */
    private fun interceptWithLanguage(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        builder.header("language-code", languageCode)
        builder.method(request.method, request.body)
        return chain.proceed(builder.build())
    }

    // Maps the default locale to the language code sent with each request
    val languageCode: String
        get() {
            // Languages not matched below are sent as their lowercase code, for example fr.
            var languageCode = Locale.getDefault().language.lowercase()
            val currentLanguageTag = Locale.getDefault().toLanguageTag()
            
            when (languageCode) {
                "es" -> {
                    languageCode = "es-ES"
                    // es-US is chosen only when the tag lacks es-ES, so es-MX still gets es-ES.
                    if (currentLanguageTag.contains("es-ES") == false && currentLanguageTag.contains("es-US")) {
                        languageCode = "es-US"
                    }
                }
                "zh" -> {
                    // Traditional-script and listed regional tags map to zh-tw and all others to
                    // zh-cn, so zh-Hans-CN gives zh-cn.
                    languageCode = if (currentLanguageTag.contains("zh-Hant") ||
                        currentLanguageTag.contains("zh-TW") ||
                        currentLanguageTag.contains("zh-HK") ||
                        currentLanguageTag.contains("zh-MO") ||
                        currentLanguageTag.contains("zh-SG")
                    ) {
                        "zh-tw"
                    } else {
                        "zh-cn"
                    }
                }
                "pt" -> {
                    // Every Portuguese locale, including pt-PT, is sent as pt-BR.
                    languageCode = "pt-BR"
                }
            }
            return languageCode
        }
}
