package app.workout2

/**
 * The local files of the workout's actions, and the action now shown.
 */
interface MediaSource {
    fun getVideoPath(position: Int): String?

    fun getAudioPath(position: Int): String?

    fun getIndex(): Int
}
