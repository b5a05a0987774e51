/*
 * Base class for guide question pages. It reads the page's question name from the "QNAME"
 * argument, registers with EventBus, and on every resume posts a code-1 EventMessage carrying the
 * page's progress, next, skip and background settings. Subclasses set those flags and override
 * saveSelection, onGuideUpdated and getAnswer. The GuideViewModel is created lazily through
 * FragmentOwnerProducer and ViewModelStoreProducer, so it is scoped to this fragment's own store.
 * An event with code 13 triggers onGuideUpdated for a fixed set of questions.
 */
package com.cylarix.loseweight.ui.guide.fragment;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.util.AppUtils;
import adjust.ViewAdjuster;

import com.cylarix.loseweight.R;
import com.cylarix.loseweight.core.base.BaseFragment;
import com.cylarix.loseweight.entity.event.EventMessage;
import com.cylarix.loseweight.entity.event.GuideState;
import com.cylarix.loseweight.entity.model.QName;
import com.cylarix.loseweight.ui.guide.viewmodel.GuideViewModel;
import com.cylarix.loseweight.utils.FirebaseUtils;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class GuideFragment<T extends ViewDataBinding>
  extends BaseFragment<T>
{
  /**
   * Built in the constructor but resolved only when getViewModel first reads it, because the store
   * is fetched from this fragment at that moment.
   */
  public final Lazy viewModelLazy;
  public QName qName;
  public boolean showProgress;
  public boolean showNext;
  public boolean showSkip;
  public int backgroundColor;
  
  public GuideFragment()
  {
    FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(this);
    viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(GuideViewModel.class), new ViewModelStoreProducer(ownerProducer), this::getDefaultViewModelCreationExtras, null);
    // showProgress keeps its default of false here; HeightFragment and WeightFragment turn it on
    // in initView.
    showNext = true;
    showSkip = true;
    backgroundColor = R.color.white;
  }
  
  @Override
  public final boolean useEventBus()
  {
    return true;
  }
  
  public final GuideViewModel getViewModel()
  {
    return (GuideViewModel)this.viewModelLazy.getValue();
  }
  
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    BaseBundle arguments = getArguments();
    View view = null;
    String str;
    QName localQName;
    // If the arguments or the key are missing, qName stays null; a string that matches no QName
    // constant makes valueOf throw IllegalArgumentException.
    if (arguments != null && (str = arguments.getString("QNAME")) != null) {
      localQName = QName.valueOf(str);
    } else {
      localQName = null;
    }
    this.qName = localQName;
    registerEventBus(this);
    View rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (rootView != null)
    {
      // MoreQuesFragment skips ViewAdjuster; every other page has its root view adjusted.
      if (!(this instanceof MoreQuesFragment)) {
        ViewAdjuster.adjust(rootView);
      }
      view = rootView;
    }
    return view;
  }
  
  @Subscribe(threadMode=ThreadMode.MAIN)
  public final void onEvent(EventMessage event)
  {
    // Only event code 13 reaches onGuideUpdated, and only on pages whose question is listed
    // below. A null qName ignores it.
    if (event.getWhat() == 13)
    {
      QName localQName = this.qName;
      if (localQName != null)
      {
        switch (localQName)
        {
        case CURRENT_BODY_TYPE: 
        case TARGET_BODY_TYPE: 
        case SEDENTARY_LIFESTYLE: 
        case FOCUSED_AREAS: 
        case GET_FITTER: 
        case MORE_RELAXED: 
        case SLEEP_BETTER: 
          onGuideUpdated();
          break;
        default: 
          break;
        }
      }
    }
  }
  
  @Override
  public void onResume()
  {
    super.onResume();
    // Posting on every resume sends this page's flags to the code-1 receiver each time the page
    // becomes active again.
    postGuideState();
  }
  
  public void saveSelection() {}
  
  public void onGuideUpdated() {}
  
  /** What the page holds; every page that shows Continue always holds a value. */
  public Object getAnswer() {
    return Boolean.TRUE;
  }
  
  public final void postGuideState()
  {
    // The last GuideState field is always FALSE, and the message carries no extra object.
    EventBus.getDefault().post(new EventMessage(1, new GuideState(Boolean.valueOf(this.showProgress), Boolean.valueOf(this.showNext), Boolean.valueOf(this.showSkip), Integer.valueOf(this.backgroundColor), Boolean.FALSE), null));
  }
  
  public void trackEvent(String eventName)
  {
    FirebaseUtils.INSTANCE.sendEvent(AppUtils.INSTANCE.getApplicationContext(), eventName);
  }
}
