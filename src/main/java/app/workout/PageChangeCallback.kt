package app.workout

/**
 * Hears the workout pager: a new action shown, and the video controls shown or hidden.
 */
interface PageChangeCallback {
    fun onPageSelected(position: Int)

    fun onControlsShown()

    fun onControlsHidden()

    /** Called when an action is shown again from its start. */
    fun reset() {}
}
