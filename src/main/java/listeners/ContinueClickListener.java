package listeners;

import android.view.View;

import app.util.AppUtils;

import com.cylarix.loseweight.widget.dialog.InjuryAreasDialog;

/**
 * The injury dialog's Continue: closes it (taps within 800 ms of the last one are dropped).
 */
public final class ContinueClickListener implements View.OnClickListener {
    public final InjuryAreasDialog dialog;
    public final int kind;

    public ContinueClickListener(InjuryAreasDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        long now = System.currentTimeMillis();
        if (now - AppUtils.getLastClickTime(view) > 800L) {
            AppUtils.setLastClickTime(view, now);
            dialog.dismiss();
        }
    }
}
