/*
 * Base dialog whose subclass supplies a layout id and two setup hooks. onCreate inflates that
 * layout through data binding, makes its root the content view, runs initListeners and then
 * initViews, and finally sizes the window from the public height, widthRatio and dimAmount fields.
 * Those fields therefore have to be set before the dialog is first created to take effect. show
 * and dismiss are guarded by isShowing, so repeated calls do nothing.
 */
package app.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylarix.loseweight.R;
import com.cylarix.loseweight.core.base.BindingManager;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingDialog<T extends androidx.databinding.ViewDataBinding> extends Dialog {
    public Context context;
    public int height;
    public float widthRatio;
    public int animStyleRes;
    public float dimAmount;

    public T binding;

    public BaseBindingDialog(Context context) {
        super(context, R.style.DialogStyle);
        Intrinsics.checkNotNullParameter(context, "mContext");
        this.context = context;
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so by default the height follows the content.
        this.height = -2;
        this.widthRatio = 1.0f;
        this.animStyleRes = R.style.bottom_spread_anim;
        this.dimAmount = 0.6f;
    }

    public abstract int getLayoutId();

    public abstract void initListeners();

    public abstract void initViews();

    @Override
    public final void dismiss() {
        if (isShowing()) {
            super.dismiss();
        }
    }

    public final void showAtBottom() {
        Window window = getWindow();
        if (window != null) {
            // 80 is Gravity.BOTTOM; gravity and animation are set before show so the dialog
            // already uses them when it first appears.
            window.setGravity(80);
            window.setWindowAnimations(animStyleRes);
        }
        show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false, BindingManager.getComponent());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            Lay…nager.component\n        )");
        binding = (T) inflate;
        setContentView(getBinding().getRoot());

        initListeners();
        initViews();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            Intrinsics.checkNotNullExpressionValue(attributes, "it.attributes");
            // Width is a fraction of the screen width: on a 1080-pixel-wide display a widthRatio
            // of 0.8 gives 864 pixels, and the int cast truncates any fraction.
            float f = context.getResources().getDisplayMetrics().widthPixels * widthRatio;
            attributes.width = (int) f;
            attributes.height = height;
            window.setAttributes(attributes);
            window.setDimAmount(dimAmount);
        }
    }

    @Override
    public final void show() {
        if (!isShowing()) {
            super.show();
        }
    }

    public final T getBinding() {
        T t = binding;
        if (t != null) {
            return t;
        }
        // Reached when getBinding is called before onCreate has inflated the layout.
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }
}
