/*
 * Declares the store-billing operations: readiness checks, a product lookup whose
 * BillingFlowParams can feed launchBillingFlow, purchase queries delivered to a callback, server
 * verification yielding VIP status, a flow of SkuModel lists, and dialog or paywall entry points
 * that each take an action callback.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.cylarix.loseweight.core.http.handle.Result;
import com.cylarix.loseweight.entity.response.VipStatusBean;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

public interface BillingService {
    boolean isReady();

    boolean isSupported();


    /**
     * The Continuation parameter and Object return are how a Kotlin suspend function appears from
     * Java; when the call suspends, the Result arrives later through the continuation.
     */
    Object queryProductDetails(Context context, String sku, Continuation<? super Result<? extends BillingFlowParams>> continuation);

    void launchBillingFlow(Activity activity, BillingFlowParams productDetails);

    void queryPurchases(Function1<? super List<? extends Purchase>, Unit> block);

    Object verifyPurchases(List<? extends Purchase> purchases, Continuation<? super Result<VipStatusBean>> continuation);

    Flow<List<SkuModel>> productsFlow(List<String> skus);

    void showVipDialog(Context context, Function0<Unit> action);

    void showPaywall(FragmentActivity activity, Function0<Unit> action);
}
