/*
 * Builds a title bar by inflating layout_title_bar into this ConstraintLayout through data
 * binding, then styling the back icon, title, right icon and right text from attributes. Getters
 * and setters reach those views through the binding. When the height is not exact, onMeasure fixes
 * it at the top padding plus the title_height dimension.
 */
package com.cylarix.loseweight.widget;

import app.referrer.FontProvider;
import app.referrer.FontStyle;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylarix.loseweight.R;
import com.cylarix.loseweight.databinding.LayoutTitleBarBinding;

import app.util.AppUtils;

import app.util.ViewUtils;


/**
 * 标题栏
 */
public final class TitleBar extends ConstraintLayout {
    public LayoutTitleBarBinding binding;

    public TitleBar(@NonNull Context context) {
        this(context, null);
    }

    public TitleBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // With attachToRoot set to true, the inflated views become children of this layout.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_title_bar, this, true);
        this.binding = (LayoutTitleBarBinding) binding;

        // Attributes are read by index in R.styleable.TitleBar order.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);

        ImageView backIv = getBackIv();
        // The back icon is visible unless the attribute is false, and ic_back is used when no icon
        // is given.
        ViewUtils.setVisible(backIv, array.getBoolean(2, true));
        getBackIv().setImageResource(array.getResourceId(1, R.drawable.ic_back));
        ImageView backIcon = getBackIv();
        // 仅在设置了颜色属性时着色
        ImageView tintTarget = array.hasValue(0) ? backIcon : null;
        if (tintTarget != null) {
            // The back icon is tinted with a color filter only when the tint attribute is present.
            tintTarget.setColorFilter(array.getColor(0, ContextCompat.getColor(context, R.color.gray_9B)));
        }

        // When no title attribute is set, the text is null, so the title starts empty.
        getTitleTv().setText(array.getString(10));
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the attribute's pixel size is used as is. The
        // default is 20dp turned into pixels by dp2px.
        getTitleTv().setTextColor(array.getColor(8, ContextCompat.getColor(context, R.color.black_333)));
        // 文字尺寸依据dp单位转化
        getTitleTv().setTextSize(0, array.getDimensionPixelSize(9, AppUtils.dp2px(Integer.valueOf(20))));

        TextView titleTv = getTitleTv();

        TextView boldTarget = null;
        // Defaults to true, so the title uses the MEDIUM typeface unless the attribute is false.
        if (array.getBoolean(7, true)) {
            boldTarget = titleTv;
        }

        if (boldTarget != null) {
            boldTarget.setTypeface(FontProvider.getTypeface(FontStyle.MEDIUM));
        }

        // By default the right icon is the transparent color resource, so nothing visible shows.
        getRightIv().setImageResource(array.getResourceId(3, R.color.transparent));
        getRightTv().setText(array.getString(4));
        getRightTv().setTextColor(array.getColor(5, ContextCompat.getColor(context, R.color.gray_777)));
        // The default right text size is 18dp, again passed in pixels.
        getRightTv().setTextSize(0, array.getDimensionPixelSize(6, AppUtils.dp2px(Integer.valueOf(18))));
        array.recycle();
    }

    public final ImageView getBackIv() {
        ImageView backIv = binding.backIv;
        return backIv;
    }

    public final TextView getTitleTv() {
        TextView titleTv = binding.titleTv;
        return titleTv;
    }

    public final ImageView getRightIv() {
        ImageView rightIv = binding.rightIv;
        return rightIv;
    }

    public final TextView getRightTv() {
        TextView rightTv = binding.rightTv;
        return rightTv;
    }

    public final void setRightText(String rightText) {
        binding.rightTv.setText(rightText);
    }

    public final void setTitle(String text) {
        binding.titleTv.setText(text);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int specMode = MeasureSpec.getMode(heightMeasureSpec);
        // Heights from wrap_content or an unspecified spec become paddingTop + title_height. For
        // example, 24 px of padding and a 56 px title give 80 px, so top padding adds space
        // without shrinking the bar. Exact heights pass through unchanged.
        if (specMode != MeasureSpec.EXACTLY) {
            Context context = getContext();
            int itemHeight = (int) context.getResources().getDimension(R.dimen.title_height);
            // 固定高度
            int finalHeight = getPaddingTop() + itemHeight;
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(finalHeight, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
