/*
 * Copies the optional "from" string extra from RemindersActivity's launch intent into its from
 * field. If the intent has no extras, or the extras have no "from" key, the field keeps its
 * current value.
 */
package com.cylarix.loseweight.ui.report

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RemindersActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        ) as SerializationService?
        val substitute = target as RemindersActivity
        substitute.from =
            if (substitute.getIntent().getExtras() == null) substitute.from else substitute
                .getIntent().getExtras()!!.getString("from", substitute.from)
    }
}
