/*
 * Handles the empty-state button on the favorites page. It finishes the activity and logs a
 * Firebase event, ignoring taps that come soon after the last accepted one.
 */
package com.cylarix.loseweight.ui.workout

import android.view.View
import ext.clickTime
import com.cylarix.loseweight.utils.FirebaseUtils

class EmptyStateClickListener(private val view: View, private val activity: FavoriteActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val t1 : Long =  System.currentTimeMillis()
        // Ignore repeated clicks within 800 ms
        if (t1 - view.clickTime > 800L) {
            // The time is saved before acting, so a tap that lands within 800 ms of this one is
            // dropped.
            view.clickTime = t1
            activity.finish()
            FirebaseUtils.sendEvent(activity.context, "Favorite_EmptyState_Btn_Click")
        }
    }
}
