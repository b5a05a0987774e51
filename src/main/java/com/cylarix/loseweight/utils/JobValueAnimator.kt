/*
 * Counts integers from start to end in steps of interval, with a delay of interval milliseconds
 * after each value. Values are produced on Dispatchers.Default and passed to onTick and onFinish
 * on Dispatchers.Main. Pausing blocks the producing thread on mLock inside the flow until resume
 * notifies it. launchIn starts collecting as soon as ofInt runs.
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

class JobValueAnimator : IAnimator {

    private val mLock = Object()
    private var mPaused = false
    private var mAnimator: Job? = null
    private var mCurValue: Number = 0

    // Blocks the emitting thread until resume() is called
    internal fun doPause() {
        // The check outside the lock skips synchronization when not paused. The while loop
        // re-checks the flag after each wake-up.
        if (mPaused) {
            try {
                synchronized(mLock) { while (mPaused) mLock.wait() }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun ofInt(
        start: Int, end: Int, interval: Int = 1000,
        onTick: ((Int) -> Unit)? = null, onFinish: (() -> Unit)? = null,
        scope: CoroutineScope
    ):  JobValueAnimator {
        mAnimator = flow {
            // ofInt(5, 5) or ofInt(5, 3) emits only end once, so onFinish fires at once.
            if (end <= start) {
                emit(end)
                return@flow
            }
            var i = start
            // With 0, 3000 and interval 1000, it emits 0, 1000, 2000 and 3000, one second apart.
            while (i <= end) {
                doPause()
                emit(i)
                i += interval
                delay(interval.toLong())
            }
        }.flowOn(Dispatchers.Default)
            .onEach {
                // Stored for animatedValue to read.
                mCurValue = it
                onTick?.invoke(it)
                // onFinish fires only when an emitted value equals end exactly.
                if (it == end) {
                    onFinish?.invoke()
                }
            }
            .flowOn(Dispatchers.Main)
            .launchIn(scope)

        return this
    }

    override fun resume() {
        try {
            synchronized(mLock) {
                mPaused = false
                mLock.notify()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    val animatedValue: Number
        get() = mCurValue

    override fun pause() {
        // Only sets the flag. The producer blocks at its next doPause, before emitting the next
        // value.
        mPaused = true
    }

    override fun start() {
        if (!isRunning) {
            // launchIn already started the job, so this does nothing while the job is active.
            mAnimator?.start()
        }
    }

    override fun cancel() {
        mAnimator?.cancel()
        // Needed because a producer blocked in mLock.wait does not respond to coroutine
        // cancellation until it is notified.
        resume()
    }

    /**
     * False before ofInt is called and after the job completes or is cancelled.
     */
    override val isRunning: Boolean
        get() = mAnimator?.isActive ?: false
}
