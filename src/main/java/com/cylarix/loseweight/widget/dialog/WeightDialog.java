/*
 * A dialog fragment that lets the user pick a current or target weight on two wheels: a
 * whole-number wheel and a tenths wheel, in the unit stored in the user profile.
 * Factory.newInstance writes the QName into the arguments, and initView reads it back. initView
 * then picks a starting weight from recorded weights, the profile or a fixed default, and fills
 * both wheels from GuideViewModel options. bindListeners attaches the close and confirm listeners.
 * The confirm listener reads the wheels through this dialog's binding and reports kilograms and
 * pounds through onWeightSelected.
 */
package com.cylarix.loseweight.widget.dialog;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;

import com.cylarix.loseweight.R;
import com.cylarix.loseweight.core.dialog.BaseDialogFragment;
import com.cylarix.loseweight.databinding.DialogWeightBinding;
import com.cylarix.loseweight.entity.model.QName;
import com.cylarix.loseweight.ui.guide.viewmodel.GuideViewModel;
import com.cylarix.loseweight.utils.UserUtils;
import com.cylarix.loseweight.widget.wheel.WheelView;
import com.cylarix.loseweight.work.model.WeightModel;

import listener.WheelChangeListener;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.referrer.CalligraphyFontProvider;
import app.referrer.FontProvider;
import app.referrer.FontStyle;

import app.util.AppUtils;

public final class WeightDialog extends BaseDialogFragment<DialogWeightBinding> {

    public static final Factory FACTORY = new Factory();

    /**
     * Receives kilograms, then pounds, when the user confirms. It stays null unless a caller sets
     * it; in that case a confirm tap only dismisses the dialog.
     */
    public Function2<? super Float, ? super Float, Unit> onWeightSelected;
    /**
     * Chooses the title text and which stored weight seeds the wheels. It is CURRENT_WEIGHT by
     * default and is replaced from the QNAME argument in initView.
     */
    public QName weightType;
    /**
     * 0 means kilograms and any other value means pounds. It is read from the user profile in
     * initView.
     */
    public int weightUnit;
    /** The weight a caller hands in before the dialog is shown. */
    public int weight;
    /**
     * Created on the first getViewModel call. Both producers hand over this fragment's own
     * ViewModelStore, so the GuideViewModel belongs to this dialog rather than to its activity.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(
        this,
        Reflection.getOrCreateKotlinClass(GuideViewModel.class),
        new WeightDialog$ViewModelStoreProducer(new WeightDialog$FragmentProducer(this)),
        this::getDefaultViewModelCreationExtras,
        null
    );


    public WeightDialog() {
        weightType = QName.CURRENT_WEIGHT;
    }


    @Override
    public final int getLayoutId() {
        return R.layout.dialog_weight;
    }

    @Override
    public final void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            String string = arguments.getString("QNAME");
            if (string != null) {
                // QName.valueOf throws IllegalArgumentException if the stored name matches no
                // QName constant.
                weightType = QName.valueOf(string);
            }
        }
        getBinding().titleTv.setText(weightType == QName.CURRENT_WEIGHT ? R.string.current_weight : R.string.target_weight);

        WheelView wheelView = getBinding().decimalWheel;
        FontProvider fontManager = FontProvider.INSTANCE;
        FontStyle fontWeight = FontStyle.SEMIBOLD;
        wheelView.setTypeface(fontManager.getTypeface(fontWeight));
        getBinding().decimalWheel.setSelectTypeface(fontManager.getTypeface(fontWeight));
        // Only the whole-number wheel gets a change listener here; the tenths wheel has none.
        getMBinding().decimalWheel.setOnWheelChangedListener(new WheelChangeListener(this, 9));
        getBinding().numberWheel.setTypeface(fontManager.getTypeface(fontWeight));
        getBinding().numberWheel.setSelectTypeface(fontManager.getTypeface(fontWeight));
        UserUtils userUtils = UserUtils.INSTANCE;
        // The unit is read again from the profile on each initView call. The confirm listener
        // later relies on this same field to interpret the wheels.
        weightUnit = userUtils.getUser().getUnit();
        getBinding().unitTv.setText(weightUnit == 0 ? R.string.kg : R.string.lb);
        // defaultLb holds kilograms when the unit is 0 and pounds otherwise.
        float defaultLb;
        if (weightUnit == 0) {
            if (weightType == QName.CURRENT_WEIGHT) {
                // A stored offset means the clock follows the server time
                long appPrefs = AppUtils.appPrefs.getLong("key_server_time", 0L);
                // With a positive stored offset, the lookup time is elapsedRealtime plus that
                // offset; otherwise the wall clock is used. The weight recorded at that time is
                // tried first, then the latest record, then the profile weight, then 75 kg.
                long newTime = appPrefs > 0 ? SystemClock.elapsedRealtime() + appPrefs : System.currentTimeMillis();
                WeightModel findWeightAt = CalligraphyFontProvider.findWeightAt(newTime);
                if (findWeightAt == null) {
                    findWeightAt = CalligraphyFontProvider.findLatestWeight();
                }
                if (findWeightAt != null) {
                    defaultLb = findWeightAt.getWeightKg();
                } else {
                    Float weight = userUtils.getUser().getWeightKg();
                    defaultLb = weight != null ? weight : 75.0f;
                }
            } else {
                Float weight = userUtils.getUser().getGoalWeightKg();
                // A target weight with no profile value starts at 65 kg.
                defaultLb = weight != null ? weight : 65.0f;
            }
        } else if (weightType == QName.CURRENT_WEIGHT) {
            // Same lookup order as the kilogram branch, but reading pound values and ending at
            // 165.3 lb.
            long appPrefs = AppUtils.appPrefs.getLong("key_server_time", 0L);
            long newTime = appPrefs > 0 ? SystemClock.elapsedRealtime() + appPrefs : System.currentTimeMillis();
            WeightModel findWeightAt = CalligraphyFontProvider.findWeightAt(newTime);
            if (findWeightAt == null) {
                findWeightAt = CalligraphyFontProvider.findLatestWeight();
            }
            if (findWeightAt != null) {
                defaultLb = findWeightAt.getWeightLb();
            } else {
                Float weight = userUtils.getUser().getWeightLb();
                defaultLb = weight != null ? weight : 165.3f;
            }
        } else {
            Float weight = userUtils.getUser().getGoalWeightLb();
            // A target weight in pounds with no profile value starts at 143.3.
            defaultLb = weight != null ? weight : 143.3f;
        }
        getBinding().decimalWheel.setEntries(getViewModel().getWeightOptions(weightUnit));
        // The int cast truncates toward zero, so 72.8 selects "72" on the whole wheel. The tenths
        // options are then built for that whole value and unit.
        int wholeWeight = (int) defaultLb;
        getBinding().decimalWheel.setCurrentItem(String.valueOf(wholeWeight));
        getMBinding().numberWheel.setEntries(getViewModel().getWeightTenthsOptions(wholeWeight, weightUnit));
        // The tenths wheel wraps around only when it holds more than two entries.
        getBinding().numberWheel.setCyclic(getBinding().numberWheel.getCount() > 2);
        // The tenths entry is chosen by matching the string form of
        // AppUtils.getDecimalDigit(defaultLb) against the wheel's entries.
        getMBinding().numberWheel.setCurrentItem(String.valueOf(AppUtils.getDecimalDigit(defaultLb)));

    }

    @Override
    public final void bindListeners() {
        View closeIv = getBinding().closeIv;
        // Each listener keeps its own view, and that view is the key for its 800 ms repeat-click
        // check; dotTv confirms the selection.
        closeIv.setOnClickListener(new WeightDialog$CloseClickListener(closeIv, this));
        View dotTv = getBinding().dotTv;
        dotTv.setOnClickListener(new WeightDialog$ConfirmClickListener(dotTv, this));
    }

    /** The name the report and home screens call. */
    public static WeightDialog newInstance(QName qName) {
        return FACTORY.newInstance(qName);
    }

    /**
     * The first call creates the GuideViewModel through the lazy delegate; later calls return the
     * same instance.
     */
    public final GuideViewModel getViewModel() {
        return (GuideViewModel) viewModel.getValue();
    }

    /**
     * Gives the confirm listener the same binding that initView filled, so it reads the wheels'
     * current items.
     */
    public static final DialogWeightBinding access$getBinding(WeightDialog weightDialog) {
        return weightDialog.getBinding();
    }


    /**
     * Holds the creation path behind the static FACTORY field and newInstance.
     */
    public static final class Factory {

        public Factory() {
        }


        /**
         * A new fragment has no arguments yet, so a fresh bundle holding the QName name is
         * attached. initView reads it back.
         */
        public final WeightDialog newInstance(QName qName) {
            WeightDialog weightDialog = new WeightDialog();
            Bundle arguments = weightDialog.getArguments();
            if (arguments == null) {
                Bundle bundle = new Bundle();
                bundle.putString("QNAME", qName.name());
                weightDialog.setArguments(bundle);
                return weightDialog;
            }
            arguments.putString("QNAME", qName.name());
            return weightDialog;
        }

    }

}
