/*
 * Handles a tap on the Continue button of the answer-editing screen. After an 800 ms debounce it
 * starts the server user update and saves the current fragment's choice. For the two weight
 * questions it then posts a follow-up event, and last it closes the activity, which returns the
 * QName as its result.
 */
package com.cylarix.loseweight.ui.report;

import app.report.ModifierUpdateCoroutineKt;

import android.view.View;
import android.widget.TextView;

import com.cylarix.loseweight.entity.event.EventMessage;
import com.cylarix.loseweight.entity.model.QName;
import com.cylarix.loseweight.ui.guide.fragment.GuideFragment;

import app.util.AppUtils;

import org.greenrobot.eventbus.EventBus;


public final class ModifierActivity$ContinueClickListener implements View.OnClickListener {
    public final ModifierActivity activity;
    public final View targetView;

    public ModifierActivity$ContinueClickListener(View view, ModifierActivity modifierActivity) {
        this.targetView = view;
        this.activity = modifierActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // ignore clicks within 800 ms of the previous one
        if (currentTimeMillis - AppUtils.getLastClickTime(this.targetView) > 800) {
            AppUtils.setLastClickTime(this.targetView, currentTimeMillis);
            TextView textView = (TextView) this.targetView;
            ModifierActivity modifierActivity = this.activity;
            ModifierUpdateCoroutineKt.launchUpdateServerUser(modifierActivity);
            GuideFragment guideFragment = this.activity.currentFragment;
            if (guideFragment != null) {
                // Saving is skipped when no fragment was chosen or when its mBinding is still
                // null.
                if (guideFragment.mBinding != null) {
                    guideFragment.saveSelection();
                }
            }
            String str = this.activity.qName;
            if (str != null) {
                // QName.valueOf throws IllegalArgumentException for a name that matches no
                // constant. CURRENT_WEIGHT posts event 8, GOAL_WEIGHT posts event 9, and the other
                // questions post nothing.
                switch (QName.valueOf(str)) {
                    case CURRENT_WEIGHT:
                        EventBus.getDefault().post(new EventMessage(8, null, null));
                        break;
                    case GOAL_WEIGHT:
                        EventBus.getDefault().post(new EventMessage(9, null, null));
                        break;
                    default:
                        break;
                }
            }
            // The activity finishes even when qName is null.
            this.activity.finish();
        }
    }
}
