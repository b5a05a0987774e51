/*
 * Builds the workout-end binding and styles its panels once. Views with ids come from a static
 * table at slots 12 to 33, while slots 1 to 11 hold tagged views that get styling. The constructor
 * casts both kinds into the parent's fields, keeps two extra TextViews of its own, checks that a
 * ViewStyleAdapter component is present, and calls invalidateAll. executeBindings then takes and
 * clears dirtyFlags under the lock and, when bit 0x1 is set, asks the component's ViewStyleAdapter
 * for shaped backgrounds and a fixed text size. No variables exist, so apart from the initial -1
 * only invalidateAll sets that bit.
 */
package com.cylarix.loseweight.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cylarix.loseweight.R;

import adapter.ViewStyleAdapter;

public class ActivityWorkoutEndBindingImpl extends ActivityWorkoutEndBinding {
    /**
     * Lists only views with no binding expression, at slots 12 to 33; mapBindings fills slots 1 to
     * 11 from the layout's binding tags instead.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        viewIdIndexes.put(R.id.scroll_view, 12);
        viewIdIndexes.put(R.id.congrats_iv, 13);
        viewIdIndexes.put(R.id.congrats_tv, 14);
        viewIdIndexes.put(R.id.finished_tv, 15);
        viewIdIndexes.put(R.id.plan_num_rv, 16);
        viewIdIndexes.put(R.id.name_layout, 17);
        viewIdIndexes.put(R.id.see_course_tv, 18);
        viewIdIndexes.put(R.id.plan_day_tv, 19);
        viewIdIndexes.put(R.id.name_tv, 20);
        viewIdIndexes.put(R.id.results_tv, 21);
        viewIdIndexes.put(R.id.work_time_tv, 22);
        viewIdIndexes.put(R.id.work_nums_tv, 23);
        viewIdIndexes.put(R.id.flow_layout, 24);
        viewIdIndexes.put(R.id.muscle_front_iv, 25);
        viewIdIndexes.put(R.id.muscle_back_iv, 26);
        viewIdIndexes.put(R.id.great_tv, 27);
        viewIdIndexes.put(R.id.easy_tv, 28);
        viewIdIndexes.put(R.id.hard_tv, 29);
        viewIdIndexes.put(R.id.feel_group, 30);
        viewIdIndexes.put(R.id.about_tv, 31);
        viewIdIndexes.put(R.id.title_bar, 32);
        viewIdIndexes.put(R.id.start_button, 33);
    }

    /**
     * Only bit 0x1 is ever tested; the initial -1 already contains it.
     */
    public long dirtyFlags = -1;

    /**
     * countText and elapsedText have no field in ActivityWorkoutEndBinding, so this class keeps
     * them itself in order to resize their text in executeBindings.
     */
    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView elapsedText;

    public ActivityWorkoutEndBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 34 is the array size, covering slots 0 through 33. Adding a view id past slot 33 needs a
        // larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, viewIdIndexes));
    }

    private ActivityWorkoutEndBindingImpl(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        // Each cast must match the view type in its slot. For example, slot 31 is about_tv and
        // becomes aboutTv, the first view argument, while tagged slot 4 is the LinearLayout passed
        // as contentLayout.
        super(bindingComponent, root
                , (android.widget.TextView) bindings[31]
                , (android.widget.LinearLayout) bindings[4]
                , (android.view.View) bindings[1]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[28]
                , (androidx.constraintlayout.widget.Group) bindings[30]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[15]
                , (com.cylarix.loseweight.widget.FlowLayout) bindings[24]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[29]
                , (com.cylarix.loseweight.widget.MultiImageView) bindings[26]
                , (com.cylarix.loseweight.widget.MultiImageView) bindings[25]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[19]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (android.widget.TextView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (androidx.core.widget.NestedScrollView) bindings[12]
                , (android.widget.TextView) bindings[18]
                , (com.cylarix.loseweight.widget.TitleBar) bindings[32]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[33]
                );
        // executeBindings calls mBindingComponent.getDataBindingAdapter() for every styled view,
        // so a missing component fails here at construction rather than on the first rebind.
        ensureBindingComponentIsNotNull(ViewStyleAdapter.class);
        // Clears the binding tags that mapBindings used to place the tagged views in slots 1 to
        // 11; the root in slot 0 is cleared the same way.
        this.contentLayout.setTag(null);
        this.dividerView.setTag(null);
        this.workoutLayout.setTag(null);
        this.dataLayout.setTag(null);
        this.durationText.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Slots 3 and 5 are tagged TextViews that the parent constructor does not take, so they
        // are cast here.
        this.countText = (android.widget.TextView) bindings[3];
        this.countText.setTag(null);
        this.elapsedText = (android.widget.TextView) bindings[5];
        this.elapsedText.setTag(null);
        this.results.setTag(null);
        this.resultsLayout.setTag(null);
        this.shareButton.setTag(null);
        this.timeText.setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Runs last, so the requested rebind sees every field already assigned, countText and
        // elapsedText included.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x1, the single bit executeBindings tests.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variableId without storing anything, as the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so changes never mark the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the flags inside the lock, so the view work below runs unlocked and an
        // invalidateAll during it sets the bit again for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Styling runs only after a full invalidate; with the flags at 0 this call changes
        // nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            // Each styled view fetches the adapter from mBindingComponent anew rather than reusing
            // one local.
            ViewStyleAdapter adapter = mBindingComponent.getDataBindingAdapter();
            // Panel pattern: dp_12 as the first float, the next four floats 0, and gray_F8 as the
            // last argument; workoutLayout, dataLayout and resultsLayout get the same arguments.
            // getDimension converts each dimen resource to pixels for the current display.
            adapter.setShapeBackground(this.contentLayout,
                    contentLayout.getResources().getDimension(R.dimen.dp_12),
                    0.0F,
                    0.0F,
                    0.0F,
                    0.0F,
                    0,
                    null,
                    0,
                    0,
                    null,
                    0.0F,
                    getColorFromResource(contentLayout, R.color.gray_F8));
            ViewStyleAdapter adapter2 = mBindingComponent.getDataBindingAdapter();
            // dividerView gets a different shape, with dp_24 in the second and fourth floats, 0 in
            // the first and white as the last argument, the same as the dialog root in
            // DialogAlertBindingImpl.
            adapter2.setShapeBackground(this.dividerView,
                    0.0F,
                    dividerView.getResources().getDimension(R.dimen.dp_24),
                    0.0F,
                    dividerView.getResources().getDimension(R.dimen.dp_24),
                    0.0F,
                    0,
                    null,
                    0,
                    0,
                    null,
                    0.0F,
                    getColorFromResource(dividerView, R.color.white));
            ViewStyleAdapter adapter3 = mBindingComponent.getDataBindingAdapter();
            adapter3.setShapeBackground(this.workoutLayout,
                    workoutLayout.getResources().getDimension(R.dimen.dp_12),
                    0.0F,
                    0.0F,
                    0.0F,
                    0.0F,
                    0,
                    null,
                    0,
                    0,
                    null,
                    0.0F,
                    getColorFromResource(workoutLayout, R.color.gray_F8));
            ViewStyleAdapter adapter4 = mBindingComponent.getDataBindingAdapter();
            adapter4.setShapeBackground(this.dataLayout,
                    dataLayout.getResources().getDimension(R.dimen.dp_12),
                    0.0F,
                    0.0F,
                    0.0F,
                    0.0F,
                    0,
                    null,
                    0,
                    0,
                    null,
                    0.0F,
                    getColorFromResource(dataLayout, R.color.gray_F8));
            ViewStyleAdapter adapter5 = mBindingComponent.getDataBindingAdapter();
            // durationText, countText, elapsedText and timeText all get their text size from dp_20
            // through the adapter.
            adapter5.setTextSize(this.durationText,
                    durationText.getResources().getDimension(R.dimen.dp_20));
            ViewStyleAdapter adapter6 = mBindingComponent.getDataBindingAdapter();
            adapter6.setTextSize(this.countText,
                    countText.getResources().getDimension(R.dimen.dp_20));
            ViewStyleAdapter adapter7 = mBindingComponent.getDataBindingAdapter();
            adapter7.setTextSize(this.elapsedText,
                    elapsedText.getResources().getDimension(R.dimen.dp_20));
            ViewStyleAdapter adapter8 = mBindingComponent.getDataBindingAdapter();
            // results differs from the panels: its last argument is null, while red_FF6698 and
            // dp_1 fill the two arguments before it.
            adapter8.setShapeBackground(this.results,
                    results.getResources().getDimension(R.dimen.dp_24),
                    0.0F,
                    0.0F,
                    0.0F,
                    0.0F,
                    0,
                    null,
                    0,
                    0,
                    getColorFromResource(results, R.color.red_FF6698),
                    results.getResources().getDimension(R.dimen.dp_1),
                    null);
            ViewStyleAdapter adapter9 = mBindingComponent.getDataBindingAdapter();
            adapter9.setShapeBackground(this.resultsLayout,
                    resultsLayout.getResources().getDimension(R.dimen.dp_12),
                    0.0F,
                    0.0F,
                    0.0F,
                    0.0F,
                    0,
                    null,
                    0,
                    0,
                    null,
                    0.0F,
                    getColorFromResource(resultsLayout, R.color.gray_F8));
            ViewStyleAdapter adapter10 = mBindingComponent.getDataBindingAdapter();
            // shareButton takes dp_24 first and red_FF6698 as the last argument, the same values
            // the dialog's confirm and cancel views get.
            adapter10.setShapeBackground(this.shareButton,
                    shareButton.getResources().getDimension(R.dimen.dp_24),
                    0.0F,
                    0.0F,
                    0.0F,
                    0.0F,
                    0,
                    null,
                    0,
                    0,
                    null,
                    0.0F,
                    getColorFromResource(shareButton, R.color.red_FF6698));
            ViewStyleAdapter adapter11 = mBindingComponent.getDataBindingAdapter();
            adapter11.setTextSize(this.timeText,
                    timeText.getResources().getDimension(R.dimen.dp_20));
        }
    }
}
