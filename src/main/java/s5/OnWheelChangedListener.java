package s5;

import com.cylarix.loseweight.widget.wheel.WheelView;

/**
 * Told when the user moves a wheel to another item.
 */
public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldIndex, int newIndex);
}
