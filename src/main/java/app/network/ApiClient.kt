package app.network

import app.net.api.ApiService
import factory.RetrofitFactoryProvider
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import java.util.Locale
import java.util.concurrent.TimeUnit

object ApiClient {

    /**
     * Shared by every request made through locatorApi, with 200-second values passed to both
     * timeout-style setters.
     */
    val httpClient: OkHttpClient = run {
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.d(HttpLoggingInterceptor.Level.BODY)
        val apiInterceptor = ApiInterceptor()

        val builder = OkHttpClient.Builder(OkHttpClient())
        builder.k(200, TimeUnit.SECONDS)
        builder.j0(200, TimeUnit.SECONDS)
        builder.c(apiInterceptor)
        builder.c(loggingInterceptor)

        builder.build()
    }

    /**
     * Must stay below httpClient, because object properties initialize in declaration order and
     * this block reads httpClient.
     */
    private val apiInstance: ApiService = run {
        val builder = Retrofit.Builder()
        builder.b(RetrofitFactoryProvider.create())
        builder.j(httpClient)
        builder.baseUrl("https://locator.example")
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
     * Rebuilds each outgoing request with the language-code value computed at call time, so a
     * locale change applies to the next request.
     */
    private fun interceptWithLanguage(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = Request.Builder(request)
        builder.n("language-code", languageCode)
        builder.p(request.b, request.d)
        return chain.proceed(builder.b())
    }

    // Maps the default locale to the language code sent with each request
    val languageCode: String
        get() {
            // Recomputed on every read, so it always follows the current default locale.
            var languageCode = Locale.getDefault().language.lowercase()
            val currentLanguageTag = Locale.getDefault().toLanguageTag()
            
            // Languages other than es, zh and pt pass through in lowercase. For example, a French
            // locale yields "fr".
            when (languageCode) {
                "es" -> {
                    // Spanish starts as es-ES, and only the check below switches it to es-US.
                    languageCode = "es-ES"
                    if (kotlin.text.a0_2.A2(currentLanguageTag, "es-ES", false, 2, null) == false && kotlin.text.a0_2.A2(currentLanguageTag, "es-US", false, 2, null)) {
                        languageCode = "es-US"
                    }
                }
                "zh" -> {
                    // Chinese always ends up as zh-tw or zh-cn, with zh-cn as the fallback.
                    languageCode = if (kotlin.text.a0_2.A2(currentLanguageTag, "zh-Hant", false, 2, null) ||
                        kotlin.text.a0_2.A2(currentLanguageTag, "zh-TW", false, 2, null) ||
                        kotlin.text.a0_2.A2(currentLanguageTag, "zh-HK", false, 2, null) ||
                        kotlin.text.a0_2.A2(currentLanguageTag, "zh-MO", false, 2, null) ||
                        kotlin.text.a0_2.A2(currentLanguageTag, "zh-SG", false, 2, null)
                    ) {
                        "zh-tw"
                    } else {
                        "zh-cn"
                    }
                }
                "pt" -> {
                    // Every Portuguese locale is sent as pt-BR, whatever its region.
                    languageCode = "pt-BR"
                }
            }
            return languageCode
        }
}
