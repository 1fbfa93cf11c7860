/*
 * Builds one shared ApiService whose OkHttp client first signs and decorates every request, then
 * logs it. The auth interceptor is added before the logger, so the log shows the final headers.
 * Everything is built the first time the object is touched, so YTJApplication.instance must
 * already be set by then.
 */
package com.velrevio.ytj.api

import android.content.pm.ApplicationInfo
import com.velrevio.ytj.YTJApplication
import com.velrevio.ytj.utils.CryptoUtils
import com.velrevio.ytj.utils.PreferencesManager
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * API 客户端
 */
object RetrofitClient {

    /**
     * The system property ytj.api.baseUrl points the app at another server, such as the
     * replacement in stubs/.
     */
    private val BASE_URL = System.getProperty("ytj.api.baseUrl", "https://api.novel-reader.example/qk/")

    /**
     * Debuggable builds log full payloads, with the token header masked; release builds log nothing.
     */
    private val loggingInterceptor = HttpLoggingInterceptor().apply {
        // The infix and binds tighter than !=, so this masks the debuggable bit and tests it
        // against zero.
        val debuggable = YTJApplication.instance.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        level = if (debuggable) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        redactHeader("token")
    }

    /**
     * 添加请求头：
     * ak = md5(去掉域名的 url + 'test' + 时间戳)
     * 以及 ts, token, mode, version, packageName, hostName, lid, newer-state, brand
     */
    private val authInterceptor = Interceptor { chain ->
        val original = chain.request()
        val url = original.url.toString()
        val timestamp = System.currentTimeMillis()

        // 构建签名
        val urlPath = url.replace(Regex("^https?://(.*?)\\.com"), "")
        // The regex removes the scheme and host up to the first ".com" and keeps the path and
        // query. With no such match, the whole URL is kept. At ts 1000 the hashed text is that
        // path, then "test", then 1000. The same ts goes out in the ts header.
        val sign = CryptoUtils.md5(urlPath + "test" + timestamp)

        // header() replaces any value already set under the same name rather than adding a second
        // one.
        val newRequest = original.newBuilder()
            .header("Content-Type", "application/json")
            .header("ak", sign)
            .header("mode", "ctr")
            .header("ts", timestamp.toString())
            .header("version", "1.5")
            .header("packageName", "com.velrevio.ytj")
            .header("hostName", "huawei")
            .header("lid", "-1")
            .header("newer-state", "0")
            .header("brand", "huawei")
            .apply {
                // 注入 token
                PreferencesManager.getToken()?.let {
                    // The token is read on every request, so a newly stored token applies without
                    // rebuilding the client. When there is no token, the header is left out.
                    header("token", it)
                }
            }
            .build()

        chain.proceed(newRequest)
    }

    private val okHttpClient = OkHttpClient.Builder()
        .addInterceptor(authInterceptor)
        .addInterceptor(loggingInterceptor)
        .connectTimeout(20, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .build()

    private val retrofit = Retrofit.Builder()
        .baseUrl(BASE_URL)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    val apiService: ApiService = retrofit.create(ApiService::class.java)
}
