package s5;

import com.cylarix.loseweight.widget.wheel.WheelView;

/**
 * Told when the user scrolls a wheel to another row.
 */
public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldIndex, int newIndex);
}
