package com.cylarix.loseweight.core.http.handle

import org.json.JSONObject
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/** A failed call as the screens see it: a code and the server's or the exception's message. */
class ApiError(val code: Int, val message: String?)

/**
 * Maps a thrown failure to a code: 600 no connection, 602 timeout, the JSON "code" of an HTTP
 * error body (4102 = pro expired) or else its status, 601 for anything else.
 */
fun Throwable.dispatch(): ApiError = when (this) {
    is UnknownHostException, is ConnectException -> ApiError(600, message)
    is SocketTimeoutException -> ApiError(602, message)
    is HttpException -> {
        val body = try {
            response()?.errorBody()?.string()?.let { JSONObject(it) }
        } catch (e: Exception) {
            null
        }
        ApiError(body?.optInt("code", code()) ?: code(), body?.optString("message", message()) ?: message())
    }
    else -> ApiError(601, message)
}
