/*
 * A click handler with a debounce: only a tap more than 800 ms after the last accepted one posts
 * an EventMessage with code 112 on the default EventBus.
 */
package com.cylarix.loseweight.ui.workout

import android.view.View
import ext.clickTime
import com.cylarix.loseweight.entity.event.EventMessage
import org.greenrobot.eventbus.EventBus

class PrepareClickListener(private val view: View) : View.OnClickListener {

    override fun onClick(v: View?) {
        val t1 : Long =  System.currentTimeMillis()
        // Ignore repeated clicks within 800 ms
        if (t1 - view.clickTime > 800L) {
            view.clickTime = t1
            EventBus.getDefault().post(EventMessage(112))
        }
    }
}
