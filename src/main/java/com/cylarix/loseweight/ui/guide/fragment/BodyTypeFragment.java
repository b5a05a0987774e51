/*
 * Single-choice body type screen. Each of five option layouts gets a debounced listener that
 * tracks its code, writes the option's value into the binding's bodyType, and after a bounce
 * animation stores that value on the user and posts an event. initView labels the options from a
 * string array and seeds the binding with the stored type. Tracking only fires when source is
 * "GUIDE".
 */
package com.cylarix.loseweight.ui.guide.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.coroutine2.ViewAnimations;
import app.util.AppUtils;

import com.cylarix.loseweight.R;
import com.cylarix.loseweight.databinding.FragmentBodyTypeBinding;
import com.cylarix.loseweight.entity.event.EventMessage;
import com.cylarix.loseweight.entity.model.BodyType;
import com.cylarix.loseweight.entity.model.User;
import com.cylarix.loseweight.utils.UserUtils;
import com.cylarix.loseweight.utils.UserUtilsKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;

public final class BodyTypeFragment extends GuideFragment<FragmentBodyTypeBinding> {
    /**
     * Read by trackEvent; any value other than "GUIDE" silences all tracking from this screen.
     */
    public final String source;
    public static final int defaultIndex = 0;

    @Override
    public final void initListener() {
        String[] trackCodes = new String[]{"Guide_BodyType_Triangle_Click",
                "Guide_BodyType_Invertedtriangle_Click",
                "Guide_BodyType_Hourglass_Click",
                "Guide_BodyType_Round_Click",
                "Guide_BodyType_Rectangle_Click",};
        // Each pair links an option layout to its body type value. pairs and trackCodes share an
        // index, so reordering one without the other logs the wrong event for a tap.
        Pair[] pairs = new Pair[]{new Pair(this.getBinding().triangleLayout, BodyType.TRIANGLE.getValue()),
                new Pair(this.getBinding().invertedTriangleLayout, BodyType.INVERTED_TRIANGLE.getValue()),
                new Pair(this.getBinding().hourglassLayout, BodyType.HOURGLASS.getValue()),
                new Pair(this.getBinding().roundLayout, BodyType.ROUND.getValue()),
                new Pair(this.getBinding().rectangleLayout, BodyType.RECTANGLE.getValue()),};

        for (int index = 0; index < pairs.length; index++) {
            Pair pair = pairs[index];
            LinearLayout container = (LinearLayout) pair.getFirst();
            // The same layout is passed as target, used for the debounce, and as container, used
            // for the animation.
            container.setOnClickListener(new BodyTypeFragment.ClickListener(container, this, trackCodes, index, pair, container));
        }
    }

    @Override
    public final void initView() {
        this.getBinding().titleTv.setText(R.string.body_type);
        FragmentBodyTypeBinding binding = (FragmentBodyTypeBinding) this.getBinding();
        Integer bodyType = UserUtils.INSTANCE.getUser().getBodyType();
        // -1 is seeded when the user has no stored body type.
        binding.setBodyType(bodyType != null ? bodyType : -1);
        String[] arr = this.getHostContext().getResources().getStringArray(R.array.body_type_arr);
        Intrinsics.checkNotNullExpressionValue(arr, "mContext.resources.getSt…ay(R.array.body_type_arr)");
        TextView[] views = new TextView[]{this.getBinding().triangleTv, this.getBinding().invertedTriangleTv, this.getBinding().hourglassTv, this.getBinding().roundTv, this.getBinding().rectangleTv};
        // Labels are applied only when the resource array has exactly five entries; otherwise each
        // view keeps its layout text.
        boolean sameSize = views.length == arr.length;
        TextView[] matchedViews = sameSize ? views : null;
        if (matchedViews != null) {
            int count = views.length;
            int textIndex = 0;

            // textIndex advances with index, so view i gets arr[i].
            for (int index = 0; index < count; ++index) {
                TextView view = views[index];
                view.setText(arr[textIndex]);
                textIndex++;
            }

        }
    }

    @Override
    public final void trackEvent(String eventName) {
        if (TextUtils.equals(this.source, "GUIDE")) {
            super.trackEvent(eventName);
        }

    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_body_type;
    }

    public BodyTypeFragment(String source) {
        this.source = source;
    }

    public BodyTypeFragment() {
        this.source = "GUIDE";
    }

    public static final class SaveAction extends Lambda implements Function0 {
        public final BodyTypeFragment fragment;

        @Override
        public Object invoke() {
            this.save();
            return Unit.INSTANCE;
        }

        public final void save() {
            User user = UserUtils.INSTANCE.getUser();
            // Reads back the value the click listener put in the binding, which is the hand-off
            // between tap and save.
            user.setBodyType(((FragmentBodyTypeBinding) this.fragment.getBinding()).getBodyType());
            UserUtilsKt.update(user);
            EventBus.getDefault().post(new EventMessage(0, null, null));
        }

        public SaveAction(BodyTypeFragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    public static final class ClickListener implements View.OnClickListener {
      public final View target;
      public final BodyTypeFragment fragment;
      public final String[] trackCodes;
      public final int position;
      public final Pair pair;
      public final LinearLayout container;

      /**
       * Within 800 ms of the last accepted click on this view, the tap is ignored entirely: no
       * tracking, selection or save.
       */
      @Override
      public final void onClick(final View clicked) {
        long nowTime = System.currentTimeMillis();
        long lastTime = AppUtils.getLastClickTime(this.target);
        if (nowTime - lastTime > 800L) {
            AppUtils.setLastClickTime(this.target, nowTime);

            final LinearLayout view = (LinearLayout)this.target;
            // getOrNull returns null when position is past the end of trackCodes.
            String trackCode = (String) ArraysKt.getOrNull(this.trackCodes, this.position);
            this.fragment.trackEvent(trackCode);

            ((FragmentBodyTypeBinding) this.fragment.getBinding()).setBodyType(((Number) this.pair.getSecond()).intValue());

            // The binding already holds the new value, so the choice shows at once; the user
            // record is written only when the animation invokes SaveAction.
            ViewAnimations.bounceAnimation(this.container, new SaveAction(this.fragment));
        }
      }

      public ClickListener(View target, BodyTypeFragment fragment
                , String[] trackCodes, int position
                , Pair pair, LinearLayout container) {
        this.target = target;
        this.fragment = fragment;
        this.trackCodes = trackCodes;
        this.position = position;
        this.pair = pair;
        this.container = container;
      }
    }
}
