/*
 * Calls preload on WorkoutManager.getInstance() from a suspend context.
 */
package app.workout

import app.workout2.WorkoutManager

suspend fun WorkoutDisplayCoroutine() {
    WorkoutManager.getInstance().preload()
}
