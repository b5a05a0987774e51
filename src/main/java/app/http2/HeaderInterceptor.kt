/*
 * Adds fixed JSON, user-type, language and app-version headers to every request. It then reads the
 * response's "stamp" header and stores its difference from the device's elapsedRealtime clock.
 * Stamp errors are printed and ignored, so the response is returned either way.
 */
package app.http2

import android.os.SystemClock
import app.coroutine2.AppInfo
import app.util.AppUtils
import okhttp3.Interceptor
import storage.KeyValueStore
import okhttp3.Response
import java.util.Locale

class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        builder.addHeader("Accept", "application/json")
        builder.addHeader("user-type", "1")
        val language = Locale.getDefault().toLanguageTag()

        // Traditional-Chinese locales send "tw", whether matched by region tag or by a Hant script
        // tag. Other locales send the bare language code; for example, "en-US" sends "en".
        if (language == "zh-TW" || language == "zh-HK" || language == "zh-MO") {
            builder.addHeader("accept-Language", "tw")
        } else if (language.contains("Hant")) {
            builder.addHeader("accept-Language", "tw")
        } else {
            builder.addHeader("accept-Language", Locale.getDefault().language)
        }

        builder.addHeader(
            "app-vcode", AppUtils.getApplicationContext()?.let {
                AppInfo.getVersionCode(it)
            } ?: ""
        )
        val response = chain.proceed(builder.build())

        try {
            val stamp = response.header("stamp")
            stamp?.also {
                val serverTime = it.toLong()
                // The stored value is the stamp minus elapsedRealtime. A non-numeric stamp throws
                // in toLong and is caught below.
                val offset =
                    serverTime - SystemClock.elapsedRealtime()
                KeyValueStore.putLong(
                    "key_server_time",
                    offset
                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }


        return response
    }
}
