/*
 * Stand-in for the ad network SDK, which this host cannot reach: initialising does nothing, no ad
 * is ever ready and no reward is ever earned.
 */
package app.ads

import android.content.Context

class AdManager private constructor() {
    companion object {
        private val instance = AdManager()

        @JvmStatic
        fun getInstance() = instance
    }

    fun initLib(context: Context) {}

    fun isReward() = false
}
