/*
 * Stand-in for the ad network's interstitial ads, which this host cannot load: none is ever ready,
 * so nothing is shown.
 */
package ads

import android.content.Context

class InterstitialAds private constructor() {
    companion object {
        val instance = InterstitialAds()
    }

    fun isReady() = false

    fun show(context: Context) {}
}
