/*
 * Stand-in for the ad network's rewarded-ad limit: no rewarded ad can be shown on this host, so the
 * user is always limited and only going Pro unlocks a course.
 */
package unlock

class UnlockHelper private constructor() {
    companion object {
        private val instance = UnlockHelper()

        @JvmStatic
        fun getInstance() = instance
    }

    fun isLimited() = true
}
