/*
 * Copies the "QName" intent extra into ModifierActivity.qName when ARouter injection is run for
 * that activity.
 */
package com.cylarix.loseweight.ui.report;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ModifierActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override // com.alibaba.android.arouter.facade.template.ISyringe
    public void inject(Object target) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ModifierActivity modifierActivity = (ModifierActivity) target;
        // With no extras, or no such key, qName keeps its current value. The target must be a
        // ModifierActivity, or the cast throws ClassCastException.
        modifierActivity.qName = modifierActivity.getIntent().getExtras() == null ? modifierActivity.qName : modifierActivity.getIntent().getExtras().getString("QName", modifierActivity.qName);
    }
}
