package app.request

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object RequestBodies {
    /** Any value as the JSON body every POST sends. */
    fun create(any: Any?): RequestBody =
        Gson().toJson(any).toRequestBody("application/json; charset=utf-8".toMediaType())
}
