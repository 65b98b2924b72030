/*
 * Static setters that give a MainActivity its payment handler and its share interactor by
 * assigning its fields directly. Each call overwrites the previous value.
 */
package com.telvedex.app.android.feature.main;

import com.telvedex.app.android.feature.nag.AdyenPaymentHandler;
import com.telvedex.app.android.feature.share.ShareInteractor;

public final class MainActivityInjector {

    public static void setNagController(MainActivity mainActivity, AdyenPaymentHandler adyenPaymentHandler) {
        mainActivity.adyenPaymentHandler = adyenPaymentHandler;
    }

    public static void setShareHandler(MainActivity mainActivity, ShareInteractor shareInteractor) {
        mainActivity.shareInteractor = shareInteractor;
    }
}
