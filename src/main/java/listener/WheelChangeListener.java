package listener;

import com.cylarix.loseweight.ui.guide.fragment.HeightFragment;
import com.cylarix.loseweight.ui.guide.fragment.WeightFragment;
import com.cylarix.loseweight.ui.guide.viewmodel.GuideViewModel;
import com.cylarix.loseweight.widget.dialog.WeightDialog;
import com.cylarix.loseweight.widget.wheel.WheelView;

import s5.OnWheelChangedListener;

/**
 * Rebuilds the second wheel when the first one moves. Kind 5: the feet of a HeightFragment (the
 * inch list follows the feet, then the picked height is read). Kind 6 (WeightFragment) and 9 (WeightDialog): the whole weight (the
 * tenths list follows it, keeping the tenths digit while it is still offered).
 */
public final class WheelChangeListener implements OnWheelChangedListener {
    public final Object target;
    public final int kind;

    public WheelChangeListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(WheelView wheel, int oldIndex, int newIndex) {
        CharSequence item = wheel.getCurrentItem();
        if (item == null) {
            return;
        }
        int value = Integer.parseInt(item.toString());
        if (kind == 5) {
            HeightFragment fragment = (HeightFragment) target;
            WheelView inchWheel = fragment.getBinding().decimalWheel;
            CharSequence inches = inchWheel.getCurrentItem();
            inchWheel.setEntries(fragment.getViewModel().getInchOptions(value));
            if (inches != null) {
                inchWheel.setCurrentItem(inches);
            }
            fragment.readPickedHeight();
            return;
        }
        WheelView tenthsWheel;
        GuideViewModel viewModel;
        int unit;
        if (kind == 6) {
            WeightFragment fragment = (WeightFragment) target;
            tenthsWheel = fragment.getBinding().numberWv;
            viewModel = fragment.getViewModel();
            unit = fragment.unit;
        } else {
            WeightDialog dialog = (WeightDialog) target;
            tenthsWheel = dialog.getMBinding().numberWheel;
            viewModel = dialog.getViewModel();
            unit = dialog.weightUnit;
        }
        CharSequence tenths = tenthsWheel.getCurrentItem();
        tenthsWheel.setEntries(viewModel.getWeightTenthsOptions(value, unit));
        tenthsWheel.setCyclic(tenthsWheel.getCount() > 2);
        if (tenths != null) {
            tenthsWheel.setCurrentItem(tenths);
        }
    }
}
