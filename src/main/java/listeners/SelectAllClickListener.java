/*
 * Handles a tap on the injury dialog's header row by flipping its selected state and bringing the
 * rest of the dialog in line with it. It writes the dialog's shared selectedIndices set: selecting
 * the header empties that set. It also sets whether Continue can be pressed.
 */
package listeners;

import android.view.View;
import android.widget.TextView;

import app.util.AppUtils;

import com.cylarix.loseweight.databinding.DialogInjuryAreasBinding;
import com.cylarix.loseweight.widget.dialog.InjuryAreasDialog;

/**
 * The injury dialog's header row: toggles "all / none". Selecting it clears the single rows;
 * Continue stays enabled while the header or a row is selected.
 */
public final class SelectAllClickListener implements View.OnClickListener {
    public final InjuryAreasDialog dialog;
    public final int kind;

    public SelectAllClickListener(InjuryAreasDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        long now = System.currentTimeMillis();
        // A second tap within 800 ms of the last accepted tap on this view changes nothing, and
        // the timestamp is not updated.
        if (now - AppUtils.getLastClickTime(view) <= 800L) {
            return;
        }
        AppUtils.setLastClickTime(view, now);
        DialogInjuryAreasBinding binding = dialog.getMBinding();
        TextView header = binding.includedItem.injuryText;
        header.setSelected(!header.isSelected());
        if (header.isSelected()) {
            dialog.selectedIndices.clear();
            // Redraws the rows so they show the emptied set. This is skipped when no adapter is
            // attached.
            if (binding.recyclerView.getAdapter() != null) {
                binding.recyclerView.getAdapter().notifyDataSetChanged();
            }
            binding.continueTv.setEnabled(true);
        } else {
            // After the header is deselected, Continue stays usable only if some single row is
            // still picked.
            binding.continueTv.setEnabled(!dialog.selectedIndices.isEmpty());
        }
        // Runs after the flip, so the style follows the new state.
        InjuryAreasDialog.setTextStyle(dialog, header, header.isSelected());
    }
}
