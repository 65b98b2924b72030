package com.adyen.checkout.ui;

/**
 * Stand-in for Adyen Checkout's CheckoutSetupParameters (outside service: Adyen payments, a
 * billing service; not rebuilt): what the checkout hands the app for its payment-session request
 * to its backend. No checkout runs here, so no payment is ever made: a subscription stays unpaid.
 */
public class CheckoutSetupParameters {
    private final String returnUrl;
    private final String sdkToken;

    public CheckoutSetupParameters(String returnUrl, String sdkToken) {
        this.returnUrl = returnUrl;
        this.sdkToken = sdkToken;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public String getSdkToken() {
        return sdkToken;
    }
}
