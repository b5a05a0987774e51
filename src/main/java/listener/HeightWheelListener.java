package listener;

import com.cylarix.loseweight.ui.guide.fragment.HeightFragment;
import com.cylarix.loseweight.widget.wheel.WheelView;

import s5.OnWheelChangedListener;

/**
 * Keeps a HeightFragment's heightCm and heightIn in step with its second wheel.
 */
public final class HeightWheelListener implements OnWheelChangedListener {
    public final HeightFragment fragment;

    public HeightWheelListener(HeightFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(WheelView wheel, int oldIndex, int newIndex) {
        fragment.readPickedHeight();
    }
}
