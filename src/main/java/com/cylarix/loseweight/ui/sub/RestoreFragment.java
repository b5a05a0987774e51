/*
 * Runs a purchase restore when the fragment is created. onAttach must run first, since it stores
 * the context that the other methods read, and those methods throw without it. onCreate checks the
 * network, then billing support and readiness. It then shows a toast, the VIP dialog or a
 * restore-failure dialog, or launches RestoreRoutine and queries purchases into a BillingViewModel
 * kept in this fragment's own store. onDestroy dismisses any dialog the fragment holds, and
 * removeFragment takes the fragment out of its activity.
 */
package com.cylarix.loseweight.ui.sub;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;

import app.billing.BillingMgrImpl;
import app.billing.BillingService;
import app.ui.base.BaseBindingDialog;
import app.util.AppUtils;
import app.util.NetworkChecker;

import com.cylarix.loseweight.R;
import com.cylarix.loseweight.core.dialog.BaseDialogFragment;
import com.cylarix.loseweight.core.dialog.LoadingDialog;
import com.cylarix.loseweight.ui.sub.viewmodel.BillingViewModel;

import restore.RestoreDialogListener;
import restore.RestoreRoutine;

import purchase.BillingPurchaseListener;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import dialog.ConfirmDialog;

public final class RestoreFragment extends Fragment {
    public static final int DEFAULT_STATE = 0;
    public Context context;
    public final Lazy<BillingViewModel> billingViewModelLazy;
    /**
     * Supplied by the caller; the no-argument constructor, which the framework uses when it
     * recreates the fragment, passes null here.
     */
    public final Function0<Unit> callback;
    public LoadingDialog loadingDialog;
    /**
     * Both dialogs are kept as fields so that onDestroy can close any that are still showing.
     */
    public ConfirmDialog restoreDialog;

    public RestoreFragment() {
        this(null);
    }

    public final void showRestoreFailure() {
        Context context = this.context;
        if (context != null) {
            ConfirmDialog.ConfirmDialogBuilder confirmDialogBuilder = new ConfirmDialog.ConfirmDialogBuilder(context);
            confirmDialogBuilder.title = confirmDialogBuilder.context.getString(R.string.restore_failure);
            confirmDialogBuilder.message = confirmDialogBuilder.context.getString(R.string.restore_failure_msg);
            // Not cancelable, so the dialog closes only through the continue button, whose
            // RestoreDialogListener receives this fragment.
            confirmDialogBuilder.cancelable = false;
            RestoreDialogListener restoreDialogListener = new RestoreDialogListener(this);
            confirmDialogBuilder.positiveText = confirmDialogBuilder.context.getString(R.string.continue_text);
            confirmDialogBuilder.positiveListener = restoreDialogListener;
            ConfirmDialog confirmDialog = new ConfirmDialog(confirmDialogBuilder);
            confirmDialog.setCancelable(confirmDialogBuilder.cancelable);
            confirmDialog.setCanceledOnTouchOutside(confirmDialogBuilder.canceledOnTouchOutside);
            this.restoreDialog = confirmDialog;
            confirmDialog.showAtBottom();
            return;
        }
        // Reached only when onAttach has not stored a context; the exception names the property
        // mContext.
        Intrinsics.throwUninitializedPropertyAccessException("mContext");
        throw null;
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Context context = this.context;
        if (context != null) {
            // Without a network connection, only a toast is shown and billing is never touched.
            if (NetworkChecker.isNetworkAvailable(context)) {
                BillingMgrImpl.Companion companion = BillingMgrImpl.Companion;
                // Billing is unsupported: show the support_issue toast and open the VIP dialog,
                // with no restore attempt and no failure dialog.
                if (!companion.getInstance().isSupported()) {
                    AppUtils.INSTANCE.showToast(R.string.support_issue);
                    BillingService companion2 = companion.getInstance();
                    Context context2 = this.context;
                    if (context2 != null) {
                        companion2.showVipDialog(context2, null);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                } else if (!companion.getInstance().isReady()) {
                    BillingService companion3 = companion.getInstance();
                    Context context3 = this.context;
                    if (context3 != null) {
                        companion3.showVipDialog(context3, null);
                        showRestoreFailure();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                } else {
                    // Billing is ready: RestoreRoutine runs in the lifecycle scope, so it is
                    // cancelled when the fragment is destroyed. getValue then creates the
                    // BillingViewModel on first use, and its listener receives the purchase query
                    // result.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RestoreRoutine(this));
                    BillingViewModel billingViewModel = (BillingViewModel) this.billingViewModelLazy.getValue();
                    Objects.requireNonNull(billingViewModel);
                    companion.getInstance().queryPurchases(new BillingPurchaseListener(billingViewModel));
                    return;
                }
                return;
            }
            AppUtils.INSTANCE.showToast(R.string.network_issue);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mContext");
        throw null;
    }

    @Override
    public final void onDestroy() {
        // Dismiss both dialogs before super.onDestroy, so dialogs opened by this fragment do not
        // outlive it.
        BaseBindingDialog baseBindingDialog = this.restoreDialog;
        if (baseBindingDialog != null) {
            baseBindingDialog.dismiss();
        }
        BaseDialogFragment baseDialogFragment = this.loadingDialog;
        if (baseDialogFragment != null) {
            baseDialogFragment.dismiss();
        }
        super.onDestroy();
    }

    public RestoreFragment(Function0<Unit> action) {
        this.callback = action;
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // Scopes the view model to this fragment, not its activity: the store comes from the
        // fragment itself through FragmentProvider, the extras from its defaults, and a null
        // factory producer selects the default factory.
        this.billingViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BillingViewModel.class), new ViewModelStoreProducer(fragmentProvider), this::getDefaultViewModelCreationExtras, null);
    }

    public final void removeFragment() {
        FragmentManager supportFragmentManager;
        FragmentTransaction beginTransaction;
        FragmentTransaction remove;
        FragmentActivity activity = getActivity();
        // Each step is null-checked, so a fragment with no activity is left in place. commitNow
        // removes it synchronously instead of scheduling the transaction.
        if (activity != null && (supportFragmentManager = activity.getSupportFragmentManager()) != null && (beginTransaction = supportFragmentManager.beginTransaction()) != null && (remove = beginTransaction.remove(this)) != null) {
            remove.commitNow();
        }
    }
}
