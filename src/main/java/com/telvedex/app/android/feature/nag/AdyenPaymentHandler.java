/*
 * Runs a two-step Adyen checkout. startPaymentSession requests a payment session for one product,
 * and startVerification later verifies the payment against the order reference that the session
 * returned. Results reach callers through four EventLiveData streams: a processing flag, the
 * session, the verification and an error message. selectedProduct blocks overlapping session
 * requests and is cleared on each finishing outcome. storeSession pairs the product with its order
 * reference, so verification results are sent to the account tracker only for the matching order,
 * and a successful verification also sets the payment status to PAID.
 */
package com.telvedex.app.android.feature.nag;

import com.telvedex.app.android.browse.Repositories;
import com.telvedex.app.android.display.value.EventLiveData;
import com.telvedex.app.android.network.call.Resource;
import com.telvedex.app.android.network.call.Status;
import com.telvedex.app.android.core.framework.FragmentContextHolder;
import com.telvedex.app.android.core.tracking.domain.trackers.AccountEventTracker;
import com.telvedex.app.android.core.tracking.domain.trackers.BaseEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.main.MainFragment;
import com.telvedex.app.android.feature.settings.account.PaymentStatus;
import com.telvedex.app.android.feature.settings.account.PaymentStatusStore;
import com.telvedex.app.android.model.adyen.AdyenPaymentProduct;
import com.telvedex.app.android.model.adyen.AdyenSessionBody;
import com.telvedex.app.android.model.adyen.AdyenSessionResponse;
import com.telvedex.app.android.model.adyen.AdyenVerificationBody;
import com.telvedex.app.android.model.adyen.AdyenVerificationResponse;

import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AdyenPaymentHandler {

    private final FragmentContextHolder contextHolder;
    private final EventLiveData<String> errorResult;
    private final Repositories repositories;
    private final PaymentStatusStore paymentManager;
    /**
     * Non-null only while a session request is outstanding; startPaymentSession ignores new calls
     * until a finishing status clears it.
     */
    private AdyenPaymentProduct selectedProduct;
    /**
     * Order reference from the last stored session, sent with every verification; it stays ""
     * until a session arrives, so an early startVerification sends "".
     */
    private String orderReference;
    private final AccountEventTracker tracker;
    private final EventLiveData<Boolean> processingResult;
    private final EventLiveData<AdyenVerificationResponse> verificationResult;
    private final EventLiveData<AdyenSessionResponse> sessionResult;
    /**
     * Product and order reference captured by storeSession, compared against the merchant
     * reference in verification responses.
     */
    private Pair<AdyenPaymentProduct, String> pendingProductReference;

    public AdyenPaymentHandler(Repositories repos, PaymentStatusStore paymentManager, FragmentContextHolder contextHolder, TrackingModule trackers) {
        super();
        Intrinsics.checkNotNullParameter(repos, "repos");
        Intrinsics.checkNotNullParameter(paymentManager, "paymentManager");
        Intrinsics.checkNotNullParameter(contextHolder, "contextHolder");
        Intrinsics.checkNotNullParameter(trackers, "trackers");
        this.repositories = repos;
        this.paymentManager = paymentManager;
        this.contextHolder = contextHolder;
        this.verificationResult = new EventLiveData();
        this.sessionResult = new EventLiveData();
        this.processingResult = new EventLiveData();
        this.errorResult = new EventLiveData();
        this.orderReference = "";
        // The tracker is looked up by class in the module's map; a missing entry is null, fails
        // the instanceof test and throws IllegalStateException, so construction fails without an
        // AccountEventTracker.
        BaseEvents event = (BaseEvents) trackers.getEventsByType().get(AccountEventTracker.class);
        if(!(event instanceof AccountEventTracker)) {

            throw new IllegalStateException((new StringBuilder()).append("Tracker of type ").append(AccountEventTracker.class.getSimpleName()).append(" not found").toString().toString());
        }
        this.tracker = (AccountEventTracker) event;
    }

    private void storeSession(AdyenSessionResponse session) {
        // String.valueOf of a null object gives the text "null", so a null session or reference is
        // stored as "null" rather than "".
        this.orderReference = String.valueOf(session == null ? null : session.getOrderReference());
        AdyenPaymentProduct product = this.selectedProduct;
        // The pair is built only while a product is selected, which is why the session callback
        // calls this before clearing selectedProduct; reversing that order would leave no pair for
        // verification tracking.
        if(product != null) {
            Intrinsics.checkNotNull(product);
            this.pendingProductReference = new Pair<>(product, this.orderReference);
        }
        this.sessionResult.postOnMain(session);
    }

    // Tracks the subscription only when the verified payment belongs to the pending order.
    private void handleVerification(boolean success, Resource<AdyenVerificationResponse> resource) {
        AdyenVerificationResponse data = resource == null ? null : resource.getData();
        String merchantReference = data == null ? null : data.getMerchantReference();
        Pair<AdyenPaymentProduct, String> pendingProductReference = this.pendingProductReference;
        // Intrinsics.areEqual treats two nulls as equal, so with no pending pair and no merchant
        // reference the tracker still fires with a null product and "" reference; e.g. pending
        // ("P", "abc") with reference "abc" is tracked, with "xyz" it is skipped.
        if(Intrinsics.areEqual(merchantReference, pendingProductReference == null ? null : pendingProductReference.getSecond())) {
            Pair<AdyenPaymentProduct, String> pendingProductReference1 = this.pendingProductReference;
            // Null merchant references and messages are passed to the tracker as "".
            this.tracker.trackSubscribe(pendingProductReference1 == null ? null : pendingProductReference1.getFirst(), merchantReference == null ? "" : merchantReference, success, resource == null || resource.getMessage() == null ? "" : resource.getMessage());
        }
    }

    public final void startPaymentSession(AdyenPaymentProduct product, com.adyen.checkout.ui.CheckoutSetupParameters checkoutSetupParameters) {
        Intrinsics.checkNotNullParameter(product, "product");
        Intrinsics.checkNotNullParameter(checkoutSetupParameters, "checkoutSetupParameters");
        // A second call made while a request is running returns without sending anything.
        if(this.selectedProduct != null) {

            return;
        }
        String productId = String.valueOf(product.getProductID());
        boolean recurrent = product.getRecurrent();
        String languageTag = Locale.getDefault().toLanguageTag();
        Intrinsics.checkNotNullExpressionValue(languageTag, "Locale.getDefault().toLanguageTag()");
        String returnUrl = checkoutSetupParameters.getReturnUrl();
        Intrinsics.checkNotNullExpressionValue(returnUrl, "checkoutSetupParameters.returnUrl");
        String sdkToken = checkoutSetupParameters.getSdkToken();
        Intrinsics.checkNotNullExpressionValue(sdkToken, "checkoutSetupParameters.sdkToken");
        // Product ID, recurrent flag, device language tag and the checkout SDK return URL and
        // token go into the body, along with fixed values for the remaining fields.
        AdyenSessionBody body = new AdyenSessionBody(productId, "", recurrent, "", "Android", languageTag, false, returnUrl, sdkToken);
        // Set before the request is made, so calls arriving while it runs hit the guard above.
        this.selectedProduct = product;
        this.repositories.getPaymentRepository().createSession(body).observeEventForever(new Function2<Resource<AdyenSessionResponse>, EventLiveData<Resource<AdyenSessionResponse>>, Unit>() {
            @Override
            public Unit invoke(Resource<AdyenSessionResponse> resource, EventLiveData<Resource<AdyenSessionResponse>> liveData) {
                Boolean notProcessing = Boolean.FALSE;
                Intrinsics.checkNotNullParameter(liveData, "liveData");
                Status status;
                if (resource != null) {
                    status = resource.getStatus();
                } else {
                    status = null;
                }
                // A null resource or status skips the switch and falls through to the generic
                // error below.
                if (status != null) {
                    switch (StatusMappings.sessionStatus[status.ordinal()]) {
                        case 1:
                            // This case leaves selectedProduct set, so the guard stays closed
                            // while the request continues.
                            getProcessingResult().assignValue(Boolean.TRUE);
                            return Unit.INSTANCE;
                        case 2:
                            getProcessingResult().assignValue(notProcessing);
                            // The session is stored and published before selectedProduct is
                            // cleared, because storeSession reads it to pair the product with the
                            // order reference.
                            storeSession(resource.getData());
                            selectedProduct = null;
                            return Unit.INSTANCE;
                        case 3:
                            getProcessingResult().assignValue(notProcessing);
                            getErrorResult().postOnMain(resource.getMessage());
                            selectedProduct = null;
                            return Unit.INSTANCE;
                        default:
                            break;
                    }
                }
                // Reached for a null resource, a null status or any status mapped outside cases 1
                // to 3; it posts the message (possibly null) and reopens the guard.
                getErrorResult().postOnMain(resource != null ? resource.getMessage() : null);
                selectedProduct = null;
                return Unit.INSTANCE;
            }
        });
    }

    public final EventLiveData<AdyenVerificationResponse> getVerificationResult() {
        return this.verificationResult;
    }

    public final EventLiveData<AdyenSessionResponse> getSessionResult() {
        return this.sessionResult;
    }

    public final EventLiveData<String> getErrorResult() {
        return this.errorResult;
    }

    public final EventLiveData<Boolean> getProcessingResult() {
        return this.processingResult;
    }

    public final void startVerification(AdyenVerificationBody body) {
        Intrinsics.checkNotNullParameter(body, "payload");
        // Verification is sent with whatever orderReference the last stored session left, so it
        // depends on startPaymentSession having succeeded first.
        this.repositories.getPaymentRepository().verifyPayment(this.orderReference, body).observeEventForever(new Function2<Resource<AdyenVerificationResponse>, EventLiveData<Resource<AdyenVerificationResponse>>, Unit>() {
            @Override
            public Unit invoke(Resource<AdyenVerificationResponse> resource, EventLiveData<Resource<AdyenVerificationResponse>> liveData) {
                Intrinsics.checkNotNullParameter(liveData, "<anonymous parameter 1>");
                String noMessage = null;
                Status status;
                if (resource != null) {
                    status = resource.getStatus();
                } else {
                    status = null;
                }
                if (status != null) {
                    switch (StatusMappings.verificationStatus[status.ordinal()]) {
                        case 1:
                            // Tracking runs first, then the data is published and the stored
                            // payment status becomes PAID.
                            handleVerification(true, resource);
                            getVerificationResult().postOnMain(resource.getData());
                            paymentManager.setPaymentStatus(PaymentStatus.PAID);
                            return Unit.INSTANCE;
                        case 2:
                            {
                                handleVerification(false, resource);
                                getErrorResult().postOnMain(resource.getMessage());
                                // The MainFragment is looked up by its tag and told of the failure
                                // only if it is currently present.
                                MainFragment fragment = (MainFragment) contextHolder.findFragmentByTag(MainFragment.Companion.getTag());
                                if (fragment != null) {
                                    fragment.onPaymentFailed();
                                }
                                return Unit.INSTANCE;
                            }
                        default:
                            break;
                    }
                }
                // Null resources, null statuses and statuses mapped outside cases 1 and 2 only
                // post an error; nothing is tracked and the payment status is not changed.
                getErrorResult().postOnMain(resource != null ? resource.getMessage() : noMessage);
                return Unit.INSTANCE;
            }
        });
    }
}
