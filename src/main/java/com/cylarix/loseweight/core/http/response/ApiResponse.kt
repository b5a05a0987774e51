/*
 * Holds a server reply's code, message and payload; success means code 2000.
 */
package com.cylarix.loseweight.core.http.response

data class ApiResponse<T>(
    var code: Int = 0,
    var message: String? = "",
    var data: T? = null
) {
    fun isSuccessful() = code == 2000
}
