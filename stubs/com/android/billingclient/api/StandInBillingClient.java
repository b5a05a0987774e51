/*
 * Stand-in for the Google Play Store's billing service, which this host does not have. It knows the
 * products in store-products.txt, holds no purchase, and every purchase sheet ends unpaid (user
 * cancelled). Only a test's own call (pay) may add a purchase.
 */
package com.android.billingclient.api;

import android.app.Activity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StandInBillingClient extends BillingClient {
    private static final List<Purchase> purchases = new ArrayList<>();
    private static StandInBillingClient current;
    private final PurchasesUpdatedListener listener;
    private boolean connected;

    public StandInBillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
        current = this;
    }

    /** A test's call only: the user pays for productId; the store then holds that purchase. */
    public static Purchase pay(String productId, String purchaseToken) throws Exception {
        JSONObject json = new JSONObject().put("productId", productId).put("purchaseToken", purchaseToken)
                .put("purchaseTime", System.currentTimeMillis()).put("acknowledged", false);
        Purchase purchase = new Purchase(json.toString(), "");
        purchases.add(purchase);
        if (current != null) {
            List<Purchase> list = new ArrayList<>();
            list.add(purchase);
            current.listener.onPurchasesUpdated(result(BillingResponseCode.OK), list);
        }
        return purchase;
    }

    /** A test's call only: the store forgets every purchase. */
    public static void clearPurchases() {
        purchases.clear();
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    private static List<ProductDetails> products(List<String> ids) throws Exception {
        List<ProductDetails> list = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                StandInBillingClient.class.getResourceAsStream("store-products.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                String[] f = line.trim().split("\\s+");
                if (line.startsWith("#") || f.length < 3 || !ids.contains(f[0])) continue;
                // Products come from the resource file, not from the store: each kept line gives
                // id, price and billing period, and every product is a USD subscription with one
                // base plan, so a price of 4.99 becomes 4990000 micros.
                long micros = new BigDecimal(f[1]).movePointRight(6).longValue();
                JSONObject phase = new JSONObject().put("priceAmountMicros", micros).put("priceCurrencyCode", "USD")
                        .put("formattedPrice", String.format(Locale.US, "$%s", f[1])).put("billingPeriod", f[2])
                        .put("recurrenceMode", 1).put("billingCycleCount", 0);
                JSONObject offer = new JSONObject().put("basePlanId", f[0]).put("offerIdToken", "offer-" + f[0])
                        .put("offerTags", new JSONArray()).put("pricingPhases", new JSONArray().put(phase));
                JSONObject product = new JSONObject().put("productId", f[0]).put("type", ProductType.SUBS)
                        .put("title", f[0]).put("name", f[0]).put("description", "")
                        .put("skuDetailsToken", "details-" + f[0])
                        .put("subscriptionOfferDetails", new JSONArray().put(offer));
                list.add(new ProductDetails(product.toString()));
            }
        }
        return list;
    }

    @Override
    public void startConnection(BillingClientStateListener stateListener) {
        connected = true;
        stateListener.onBillingSetupFinished(result(BillingResponseCode.OK));
    }

    @Override
    public void endConnection() {
        connected = false;
    }

    @Override
    public boolean isReady() {
        return connected;
    }

    @Override
    public int getConnectionState() {
        return connected ? ConnectionState.CONNECTED : ConnectionState.DISCONNECTED;
    }

    /**
     * The feature name is ignored, so any feature counts as supported while connected, unlike the
     * Play Billing Library, which reports FEATURE_NOT_SUPPORTED for features the store lacks.
     */
    @Override
    public BillingResult isFeatureSupported(String feature) {
        return result(connected ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED);
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener l) {
        List<String> ids = new ArrayList<>();
        for (Object product : params.zza()) {
            ids.add(((QueryProductDetailsParams.Product) product).zza());
        }
        try {
            l.onProductDetailsResponse(result(BillingResponseCode.OK), products(ids));
        } catch (Exception e) {
            l.onProductDetailsResponse(result(BillingResponseCode.ERROR), new ArrayList<>());
        }
    }

    /**
     * The type is ignored and every held purchase comes back, where the Play Billing Library
     * returns only purchases of the asked type.
     */
    @Override
    public void queryPurchasesAsync(String type, PurchasesResponseListener l) {
        l.onQueryPurchasesResponse(result(BillingResponseCode.OK), new ArrayList<>(purchases));
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener l) {
        queryPurchasesAsync(ProductType.SUBS, l);
    }

    /** The sheet is closed unpaid: the user cancelled. */
    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null);
        return result(BillingResponseCode.OK);
    }

    /**
     * Answers OK but leaves the purchase unchanged, so its acknowledged field stays false, unlike
     * the real store.
     */
    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener l) {
        l.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK));
    }

    /**
     * Consuming is refused and the purchase stays held, where the Play Billing Library consumes
     * it.
     */
    @Override
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener l) {
        l.onConsumeResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED), params.getPurchaseToken());
    }

    @Override
    public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, PurchaseHistoryResponseListener l) {
        l.onPurchaseHistoryResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED), null);
    }

    @Override
    public void queryPurchaseHistoryAsync(String type, PurchaseHistoryResponseListener l) {
        l.onPurchaseHistoryResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED), null);
    }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener l) {
        l.onSkuDetailsResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED), null);
    }

    @Override
    public void getBillingConfigAsync(GetBillingConfigParams params, BillingConfigResponseListener l) {
        l.onBillingConfigResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED), null);
    }

    @Override
    public BillingResult showInAppMessages(Activity activity, InAppMessageParams params, InAppMessageResponseListener l) {
        return result(BillingResponseCode.FEATURE_NOT_SUPPORTED);
    }

    @Override
    public BillingResult showAlternativeBillingOnlyInformationDialog(Activity activity, AlternativeBillingOnlyInformationDialogListener l) {
        return result(BillingResponseCode.FEATURE_NOT_SUPPORTED);
    }

    @Override
    public BillingResult showExternalOfferInformationDialog(Activity activity, ExternalOfferInformationDialogListener l) {
        return result(BillingResponseCode.FEATURE_NOT_SUPPORTED);
    }

    @Override
    public void createAlternativeBillingOnlyReportingDetailsAsync(AlternativeBillingOnlyReportingDetailsListener l) {
        l.onAlternativeBillingOnlyTokenResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED), null);
    }

    @Override
    public void createExternalOfferReportingDetailsAsync(ExternalOfferReportingDetailsListener l) {
        l.onExternalOfferReportingDetailsResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED), null);
    }

    @Override
    public void isAlternativeBillingOnlyAvailableAsync(AlternativeBillingOnlyAvailabilityListener l) {
        l.onAlternativeBillingOnlyAvailabilityResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED));
    }

    @Override
    public void isExternalOfferAvailableAsync(ExternalOfferAvailabilityListener l) {
        l.onExternalOfferAvailabilityResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED));
    }
}
