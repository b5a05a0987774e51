/*
 * Runs a countdown as a flow that produces values on Dispatchers.Default and runs the callbacks on
 * the main thread within the caller's scope; cancelling the returned Job or the scope stops it.
 */
package com.cylarix.loseweight.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

object TimerUtils {
    /**
     * 倒计时
     * @param count          总时间
     * @param interval       间隔 ms
     * @param onTick         倒计时时的回调
     * @param onFinish       倒计时结束的回调
     * @param scope          协程
     * @return Job
     */
    fun countdown(count: Int, interval: Long = 1000L, onTick: ((Int) -> Unit)? = null, onFinish: (() -> Unit)? = null, scope: CoroutineScope): Job {
        return flow {
            if (count < 0) {
                emit(0)
            } else {
                // For count 3, this emits 3, 2, 1, 0 with interval ms after each, and onFinish
                // fires on 0; a negative count emits only 0.
                for (i in count downTo 0) emit(i).run { delay(interval) }
            }
        }.flowOn(Dispatchers.Default).onEach {
            onTick?.invoke(it)
            if (it == 0) onFinish?.invoke()
        }.flowOn(Dispatchers.Main).launchIn(scope)
    }
}
