/*
 * Builds a lazily created Retrofit service on an OkHttp client with its own TLS trust manager, and
 * a suspend helper that posts a body and reports the outcome through a callback. On first use of
 * api, retrofit is built, which reads baseUrl and builds clientBuilder, so baseUrl must be set
 * before then. Later changes to baseUrl have no effect. postBody sends through api, reads the
 * response's code field as JSON and picks success or failure from it.
 */
package app.http

import app.http2.ApiService
import app.callback.ResultCallback
import app.request.RequestBodies
import app.ssl.SslUtils
import com.cylarix.loseweight.core.http.handle.convert
import com.cylarix.loseweight.core.http.handle.dispatch
import okhttp3.ConnectionPool
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.io.InputStream
import java.net.Proxy
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

abstract class AbsHttpManager {

    /**
     * Read once, when retrofit is first built; it must be an absolute URL whose path ends in a
     * slash.
     */
    var baseUrl: String = ""

    val clientBuilder: OkHttpClient.Builder by lazy {
        val certificates: Array<InputStream?> = arrayOfNulls<InputStream?>(0)
        val trustManager: X509TrustManager?
        val sslSocketFactory: SSLSocketFactory
        try {
            val trustManagers: Array<TrustManager>? = SslUtils.trustManagers(*certificates)
            // 有证书时取第一个 X509TrustManager，否则使用默认的
            trustManager = if (trustManagers != null) {
                trustManagers.firstOrNull { it is X509TrustManager } as X509TrustManager?
            } else {
                SslUtils.defaultTrustManager
            }
            val sslContext = SSLContext.getInstance("TLS")
            sslContext.init(
                null,
                arrayOf(trustManager),
                null
            )
            sslSocketFactory = sslContext.socketFactory
        } catch (e: NoSuchAlgorithmException) {
            throw AssertionError(e)
        } catch (e: KeyManagementException) {
            throw AssertionError(e)
        }

        val builder = OkHttpClient.Builder()
        // Connects directly, ignoring any system proxy settings.
        builder.proxy(Proxy.NO_PROXY)
        builder.connectTimeout(30, TimeUnit.SECONDS)
        builder.writeTimeout(30, TimeUnit.SECONDS)
        builder.readTimeout(30, TimeUnit.SECONDS)
        //        添加证书
        builder.sslSocketFactory(sslSocketFactory, trustManager!!)
        //        内存池
        builder.connectionPool(ConnectionPool(3, 10, TimeUnit.SECONDS))
        //        失败后重试
        builder.retryOnConnectionFailure(true)
        // Returned unbuilt so a subclass can still adjust it before retrofit calls build.
        builder
    }

    val api: ApiService by lazy { retrofit.create(ApiService::class.java) }

    private val retrofit: Retrofit by lazy {
        val httpUrl = baseUrl.toHttpUrl()
        require("" == httpUrl.pathSegments[httpUrl.pathSegments.size - 1]) {
            "baseUrl must end in /: $httpUrl"
        }
        val client = clientBuilder.build()
        // Scalars is registered before Gson, so plain String and primitive types are read as raw
        // text.
        Retrofit.Builder()
            .baseUrl(httpUrl)
            .client(client)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    open suspend fun postBody(url: String, any: Any?, callback: ResultCallback) {
        try {
            val request = RequestBodies.create(any)
            val response = api.post(url, request)
            val resJson = JSONObject(response)
            // optInt yields 0 when code is missing or not numeric, which counts as failure.
            val resCode = resJson.optInt("code")
            // Conversion runs before the code check, so a conversion error lands in the catch and
            // reports failure.
            val bean = response.convert(callback::class.java)
            if (resCode == 2000) {
                callback.onSuccess(bean)
            } else {
                callback.onFailure()
            }
        } catch (e: Exception) {
            // If onSuccess itself throws, this path runs too and onFailure is also called.
            e.printStackTrace()
            e.dispatch()
            callback.onFailure()
        }
    }
}
