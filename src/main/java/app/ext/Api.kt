package app.ext

import app.http2.ApiService
import app.http2.HttpManager
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/** The one API client, the same as HttpManager.getInstance().api. */
fun apiService(): ApiService = HttpManager.getInstance().api

/** A request's parameters as the JSON body every POST sends. */
fun Map<String, Any?>.toRequestBody(): RequestBody =
    Gson().toJson(this).toRequestBody("application/json; charset=utf-8".toMediaType())

/** The same client under the name SplashActivity reads. */
val appService: ApiService get() = apiService()
