package app.callback

/** The answer of AbsHttpManager.postBody: the body read as the callback's own class, or a failure. */
interface ResultCallback {
    fun onSuccess(bean: Any?)

    fun onFailure()
}
