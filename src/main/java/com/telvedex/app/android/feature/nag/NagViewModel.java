/*
 * Backs the premium purchase screen by loading payment products and the current user from the
 * repositories and forwarding payment start to the AdyenPaymentHandler. The session, verification,
 * error and loading streams are the handler's own objects, so this class and the handler share
 * that state. When loadProducts and refreshUser post loading flags, they post them into the
 * handler's processing stream. Construction requires a ScreenEvents tracker to be registered in
 * the TrackingModule.
 */
package com.telvedex.app.android.feature.nag;

import com.telvedex.app.android.api.v1.model.User;
import com.telvedex.app.android.browse.Repositories;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.framework.lifecycle.BaseViewModel;
import com.telvedex.app.android.core.tracking.domain.trackers.BaseEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.ScreenEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.display.value.EventLiveData;
import com.telvedex.app.android.model.adyen.AdyenPaymentProduct;
import com.telvedex.app.android.model.adyen.AdyenSessionResponse;
import com.telvedex.app.android.model.adyen.AdyenVerificationResponse;
import com.telvedex.app.android.network.call.Status;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NagViewModel extends BaseViewModel {
   private final Repositories repositoryManager;
   private final AdyenPaymentHandler paymentInteractor;
   private final EventLiveData<User> userLiveData;
   private final EventLiveData<List<AdyenPaymentProduct>> productsLiveData;
   /**
    * Fixed to "PREMIUM_PURCHASE" in the constructor and returned as the screen name.
    */
   private final String scene;

   public NagViewModel(Repositories repos, AdyenPaymentHandler paymentInteractor, TrackingModule trackers, BaseApplication baseApplication) {
      super(baseApplication);
      this.repositoryManager = repos;
      this.paymentInteractor = paymentInteractor;
      this.userLiveData = new EventLiveData<>();
      this.productsLiveData = new EventLiveData<>();
      this.scene = "PREMIUM_PURCHASE";
      // Looks up the tracker registered under ScreenEvents. A missing entry gives null, which also
      // fails the instanceof check, so construction throws IllegalStateException.
      BaseEvents tracker = (BaseEvents) trackers.getEventsByType().get(ScreenEvents.class);
      if (!(tracker instanceof ScreenEvents)) {
         String message = "Tracker of type " + ScreenEvents.class.getSimpleName() + " not found";
         throw new IllegalStateException(message.toString());
      }
      this.setScreenTracker((ScreenEvents) tracker);
   }

   public final EventLiveData<AdyenSessionResponse> getSessionResult() {
      return this.paymentInteractor.getSessionResult();
   }

   public final EventLiveData<String> getErrorMessage() {
      return this.paymentInteractor.getErrorResult();
   }

   public final EventLiveData<Boolean> getLoading() {
      return this.paymentInteractor.getProcessingResult();
   }

   @Override
   public String getScreenName() {
      return this.scene;
   }

   public final void loadProducts() {
      // Publishes an empty list first, so observers clear any earlier products before the fetch
      // answers.
      this.productsLiveData.postValue(CollectionsKt.emptyList());
      this.repositoryManager.getPaymentRepository().fetchPaymentProducts().observeEventForever((resource, liveData) -> {
         Status status = resource != null ? resource.getStatus() : null;
         if (status != null) {
            // SUCCESS clears loading and publishes the products, and LOADING sets loading. Every
            // other case goes to the error path below: ERROR, any other status, and a null
            // resource or status.
            switch (status) {
               case SUCCESS:
                  getLoading().postValue(Boolean.FALSE);
                  getProductsLiveData().setValue(resource.getData());
                  return Unit.INSTANCE;
               case LOADING:
                  getLoading().postValue(Boolean.TRUE);
                  return Unit.INSTANCE;
               default:
                  break;
            }
         }
         // Any other outcome is reported as an error.
         getLoading().postValue(Boolean.FALSE);
         // A null resource leads to a null error message being set.
         getErrorMessage().setValue(resource != null ? resource.getMessage() : null);
         return Unit.INSTANCE;
      });
   }

   public final void refreshUser(Function0<Unit> onSuccess, Function1<? super String, Unit> onError) {
      // Both callbacks may be null and are skipped in that case. onSuccess runs before the user is
      // set into userLiveData.
      this.repositoryManager.getAuthRepository().getUser().observeEventForever((resource, liveData) -> {
         Status status = resource != null ? resource.getStatus() : null;
         if (status != null) {
            switch (status) {
               case LOADING:
                  getLoading().postValue(Boolean.TRUE);
                  return Unit.INSTANCE;
               case SUCCESS:
                  getLoading().postValue(Boolean.FALSE);
                  if (onSuccess != null) {
                     onSuccess.invoke();
                  }
                  this.userLiveData.setValue(resource.getData());
                  return Unit.INSTANCE;
               case ERROR:
                  getLoading().postValue(Boolean.FALSE);
                  if (onError != null) {
                     onError.invoke(resource.getMessage());
                  }
                  // On ERROR the resource's data, which may be null, is still set into
                  // userLiveData after onError runs.
                  this.userLiveData.setValue(resource.getData());
                  return Unit.INSTANCE;
               default:
                  break;
            }
         }
         // Unlike loadProducts, a null resource or unlisted status here only clears loading and
         // sets no error message.
         getLoading().postValue(Boolean.FALSE);
         return Unit.INSTANCE;
      });
   }

   /**
    * Returns nothing. The only outputs this class exposes for the payment are the handler streams
    * behind the getters above.
    */
   public final void startPayment(AdyenPaymentProduct product, com.adyen.checkout.ui.CheckoutSetupParameters checkoutSetupParameters) {
      this.paymentInteractor.startPaymentSession(product, checkoutSetupParameters);
   }

   public final EventLiveData<List<AdyenPaymentProduct>> getProductsLiveData() {
      return this.productsLiveData;
   }

   public final EventLiveData<AdyenVerificationResponse> getVerificationResult() {
      return this.paymentInteractor.getVerificationResult();
   }
}
