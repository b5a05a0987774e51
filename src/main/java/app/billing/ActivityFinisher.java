/*
 * Adapts a FragmentActivity into a zero-argument Kotlin function: invoking it calls
 * finishActivity, which finishes the captured activity and then returns Unit, so a callback typed
 * as Function0 can close that screen.
 */
package app.billing;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityFinisher extends Lambda<Unit> implements Function0<Unit> {
    public final FragmentActivity $activity;

    public ActivityFinisher(FragmentActivity $activity) {
        super(0);
        this.$activity = $activity;
    }

    @Override
    public Unit invoke() {
        finishActivity();
        return Unit.INSTANCE;
    }

    public final void finishActivity() {
        this.$activity.finish();
    }
}
