/*
 * Backs the birthday step of email sign-up. It keeps the birthday string in the shared
 * LoginFormState interactor and passes header texts and header state through that interactor. It
 * also checks the minimum age and sends navigation to AuthenticationRouter. The constructor
 * requires a ScreenEvents tracker among those registered in TrackingModule and fails otherwise.
 */
package com.telvedex.app.android.feature.startup.authentication.email.signup;

import androidx.lifecycle.MutableLiveData;

import com.telvedex.app.android.auth.LoginFormState;
import com.telvedex.app.android.common.time.TimeHelper;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.framework.lifecycle.BaseViewModel;
import com.telvedex.app.android.core.tracking.domain.trackers.BaseEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.ScreenEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.startup.StartupHeaderView;
import com.telvedex.app.android.feature.startup.authentication.common.errors.AuthenticationRouter;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpBirthdayViewModel extends BaseViewModel {
   private final String screenName;
   private final LoginFormState interactor;
   private final AuthenticationRouter router;

   public SignUpBirthdayViewModel(LoginFormState interactor, AuthenticationRouter router, TrackingModule trackers, BaseApplication baseApplication) {
      super(baseApplication);
      Intrinsics.checkNotNullParameter(interactor, "interactor");
      Intrinsics.checkNotNullParameter(router, "router");
      Intrinsics.checkNotNullParameter(trackers, "trackers");
      Intrinsics.checkNotNullParameter(baseApplication, "baseApplication");
      this.interactor = interactor;
      this.router = router;
      // This fixed name is what getScreenName returns.
      this.screenName = "SIGNUP_BIRTHDAY";
      // The lookup result is checked with instanceof, so a missing entry (null) and an entry of
      // another type both end in IllegalStateException, and no view model is built.
      BaseEvents tracker = (BaseEvents)trackers.getEventsByType().get(ScreenEvents.class);
      if (tracker instanceof ScreenEvents) {
         this.setScreenTracker((ScreenEvents)tracker);
      } else {
         String message = "Tracker of type " + ScreenEvents.class.getSimpleName() + " not found";
         throw new IllegalStateException(message.toString());
      }
   }

   @Override
   public String getScreenName() {
      return this.screenName;
   }

   public final void setHeaderTexts(String title, String subtitle) {
      this.interactor.setHeader(title, subtitle);
   }

   public final MutableLiveData<StartupHeaderView.ViewModel> getHeader() {
      return this.interactor.getHeaderState();
   }

   public final String getBirthday() {
      // Reads the same interactor property that setBirthday writes, so a value set there is
      // returned here. The fragment treats an empty result as no birthday stored yet.
      return this.interactor.getConfirmPassword();
   }

   // Users must be at least 16 years old
   public final boolean isAgeValid(int year, int month, int day) {
      // ageInYears receives a month from 1 to 12; a result of 15 fails, and 16 or more passes.
      return TimeHelper.instance.ageInYears(year, month, day) >= 16L;
   }

   public final void navigateBack() {
      this.router.navigateBack();
   }

   /**
    * The continue button's action (the layout binding calls it): the birthday is kept in the form
    * state, and the sign-up goes on to the name and password step.
    */
   public final void onContinueClicked() {
      this.router.openEmailSignUpNext();
   }

   public final void setBirthday(String value) {
      // A null value throws before the interactor is touched.
      Intrinsics.checkNotNullParameter(value, "value");
      this.interactor.setConfirmPassword(value);
   }
}
