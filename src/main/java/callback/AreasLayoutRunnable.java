package callback;

import android.widget.ImageView;
import android.widget.TextView;

import com.cylarix.loseweight.ui.guide.fragment.AreasFocusedFragment;

/**
 * Run once the body figure is laid out: labels each area (the layout places them against the
 * figure), marks the areas already picked and lets a tap toggle one.
 */
public final class AreasLayoutRunnable implements Runnable {
    public final ImageView bodyIv;
    public final TextView[] views;
    public final Integer[] areas;
    public final String[] labels;
    public final AreasFocusedFragment fragment;
    public final String[] trackCodes;

    public AreasLayoutRunnable(ImageView bodyIv, TextView[] views, Integer[] areas, String[] labels,
                               AreasFocusedFragment fragment, String[] trackCodes) {
        this.bodyIv = bodyIv;
        this.views = views;
        this.areas = areas;
        this.labels = labels;
        this.fragment = fragment;
        this.trackCodes = trackCodes;
    }

    @Override
    public void run() {
        for (int i = 0; i < views.length; i++) {
            final TextView view = views[i];
            final int index = i;
            if (i < labels.length) {
                view.setText(labels[i]);
            }
            view.setSelected(fragment.selectedAreas != null && fragment.selectedAreas.contains(areas[i]));
            view.setOnClickListener(v -> AreasFocusedFragment.onAreaSelected(view, fragment, areas[index], trackCodes, index));
        }
    }
}
