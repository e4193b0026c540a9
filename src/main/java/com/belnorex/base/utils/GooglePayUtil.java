/*
 * Runs a Google Play in-app purchase through a shared singleton. The caller sets the product and
 * order ids, then connectToGooglePay opens a fresh billing connection. launchPurchase looks up the
 * product and starts the flow, and onPurchasesUpdated turns the outcome into an event-bus result.
 * The ids, client and saved purchase persist in fields between purchases. Both ids must be set
 * before connecting, because they are read only after the asynchronous setup finishes.
 */
package com.belnorex.base.utils;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsParams;
import com.belnorex.base.model.GoogleCallBackRequest;

import java.util.Collections;
import java.util.List;

import bus.EventBusManager;
import event.PayResultCallback;

/**
 * Buys the chosen VIP item through Google Play billing and posts the outcome as a
 * PayResultCallback: 0 paid, -1 failed, -2 canceled.
 */
public class GooglePayUtil implements PurchasesUpdatedListener {
    private static final GooglePayUtil INSTANCE = new GooglePayUtil();

    private String productId;
    private String orderId;
    private BillingClient billingClient;
    /** The last paid purchase, as the server verifies it. */
    private GoogleCallBackRequest callBackRequest;

    public static GooglePayUtil getInstance() {
        return INSTANCE;
    }

    public GooglePayUtil setProductId(String productId) {
        this.productId = productId;
        return this;
    }

    public GooglePayUtil setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public GoogleCallBackRequest getCallBackRequest() {
        return callBackRequest;
    }

    public void connectToGooglePay(Activity activity) {
        // Ends the previous client's connection so a repeat purchase does not leave an old client
        // bound with this object as its listener.
        if (billingClient != null) {
            billingClient.endConnection();
        }
        billingClient = BillingClient.newBuilder(activity).setListener(this)
                .enablePendingPurchases().build();
        // Setup is asynchronous: the purchase starts only from the OK callback, and any other
        // setup result or a later dropped connection posts -1.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    launchPurchase(activity);
                } else {
                    LogUtil.e("billing unavailable: " + billingResult.getDebugMessage());
                    postResult(-1);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                postResult(-1);
            }
        });
    }

    private void launchPurchase(Activity activity) {
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(Collections.singletonList(productId))
                .setType(BillingClient.SkuType.INAPP).build();
        // Only the first returned detail is used; an error, a null list or an empty list ends the
        // attempt with -1 without launching.
        billingClient.querySkuDetailsAsync(params, (billingResult, skuDetailsList) -> {
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK
                    || skuDetailsList == null || skuDetailsList.isEmpty()) {
                postResult(-1);
                return;
            }
            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetailsList.get(0))
                    .setObfuscatedAccountId(String.valueOf(AppUtil.getLoginResponse().getUserVo().getUserId()))
                    .setObfuscatedProfileId(orderId)
                    .build();
            billingClient.launchBillingFlow(activity, flowParams);
        });
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, List<Purchase> purchases) {
        int code = billingResult.getResponseCode();
        // Only the first purchase is read, and it counts as paid only in the PURCHASED state; an
        // OK result for a pending purchase reaches the last branch and posts -1.
        if (code == BillingClient.BillingResponseCode.OK && purchases != null && !purchases.isEmpty()
                && purchases.get(0).getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            Purchase purchase = purchases.get(0);
            // A purchase without account identifiers stores an empty account id.
            String accountId = purchase.getAccountIdentifiers() != null
                    ? purchase.getAccountIdentifiers().getObfuscatedAccountId() : "";
            // Stored before posting 0 so listeners can read it through getCallBackRequest. The sku
            // falls back to productId when the purchase lists none, and numbers and flags are kept
            // as strings. Failures and cancels leave any earlier value in place.
            callBackRequest = new GoogleCallBackRequest(orderId, purchase.getPackageName(),
                    purchase.getSkus().isEmpty() ? productId : purchase.getSkus().get(0),
                    String.valueOf(purchase.getPurchaseTime()), String.valueOf(purchase.getPurchaseState()),
                    purchase.getPurchaseToken(), accountId, String.valueOf(purchase.getQuantity()),
                    String.valueOf(purchase.isAutoRenewing()), String.valueOf(purchase.isAcknowledged()),
                    purchase.getOriginalJson());
            postResult(0);
        } else if (code == BillingClient.BillingResponseCode.USER_CANCELED) {
            postResult(-2);
        } else {
            postResult(-1);
        }
    }

    private void postResult(int code) {
        EventBusManager.getInstance().post(new PayResultCallback(code));
    }
}
