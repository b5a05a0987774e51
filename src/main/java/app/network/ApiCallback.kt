package app.network

/** The outcome of a call whose answer the caller handles itself. */
interface ApiCallback {
    fun onResult(data: Any?)

    fun onError()
}
