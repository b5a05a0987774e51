package com.cylarix.loseweight.core.http.handle

import android.os.Handler
import android.os.Looper
import android.util.Log
import app.util.AppUtils
import app.util.ShowToastRunnable

/** The outcome of a load: its data, an error code with the server's message, or still loading. */
sealed class Result<out T> {
    data class Success<out T>(val data: T?) : Result<T>()

    data class Error<out T>(val code: Int, val msg: String? = null) : Result<T>()

    object Loading : Result<Nothing>()
}

/** Reports a failed result: logs it and shows its message, when it has one. */
fun handleResult(result: Result<*>) {
    if (result is Result.Error) {
        Log.w("Result", "error ${result.code}: ${result.msg}")
        val context = AppUtils.getApplicationContext()
        if (context != null && !result.msg.isNullOrEmpty()) {
            Handler(Looper.getMainLooper()).post(ShowToastRunnable(context, result.msg))
        }
    }
}
