/*
 * Holds one purchase record whose eleven values, all strings, are set once by the constructor and
 * then only read.
 */
package com.belnorex.base.model;

/**
 * A Google Play purchase as the server checks it, with the app's order id.
 */
public class GoogleCallBackRequest {
    private final String orderId;
    private final String packageName;
    private final String productId;
    /**
     * The purchase time is kept as text; no code here parses it or checks its format.
     */
    private final String purchaseTime;
    private final String purchaseState;
    private final String purchaseToken;
    private final String obfuscatedAccountId;
    private final String quantity;
    private final String autoRenewing;
    private final String acknowledged;
    private final String jsonData;

    /**
     * Every parameter is a String, so swapped arguments still compile. Call sites must pass them
     * in the field order shown and convert numbers and booleans, such as quantity or acknowledged,
     * to text first.
     */
    public GoogleCallBackRequest(String orderId, String packageName, String productId,
        String purchaseTime, String purchaseState, String purchaseToken, String obfuscatedAccountId,
        String quantity, String autoRenewing, String acknowledged, String jsonData) {
        this.orderId = orderId;
        this.packageName = packageName;
        this.productId = productId;
        this.purchaseTime = purchaseTime;
        this.purchaseState = purchaseState;
        this.purchaseToken = purchaseToken;
        this.obfuscatedAccountId = obfuscatedAccountId;
        this.quantity = quantity;
        this.autoRenewing = autoRenewing;
        this.acknowledged = acknowledged;
        this.jsonData = jsonData;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getProductId() {
        return productId;
    }

    public String getPurchaseTime() {
        return purchaseTime;
    }

    public String getPurchaseState() {
        return purchaseState;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getObfuscatedAccountId() {
        return obfuscatedAccountId;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getAutoRenewing() {
        return autoRenewing;
    }

    public String getAcknowledged() {
        return acknowledged;
    }

    public String getJsonData() {
        return jsonData;
    }
}
