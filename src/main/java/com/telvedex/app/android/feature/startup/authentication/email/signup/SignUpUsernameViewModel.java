/*
 * Holds the username for the sign-up username step and sends it to the auth repository. The
 * constructor starts the username from the session's user id and fails unless a ScreenEvents
 * tracker is registered. submitUsername sets the shared form state's canSubmit flag to true, calls
 * changeUsername and handles each emitted resource: every status except LOADING sets canSubmit
 * back to false, SUCCESS moves to the next step, ERROR shows a conflict error for code 409 and a
 * generic error otherwise, and NO_INTERNET shows nothing. Header titles and state pass through to
 * the same form state object.
 */
package com.telvedex.app.android.feature.startup.authentication.email.signup;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.telvedex.app.android.browse.Repositories;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.framework.lifecycle.BaseViewModel;
import com.telvedex.app.android.core.tracking.domain.trackers.BaseEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.ScreenEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.startup.StartupHeaderView;
import com.telvedex.app.android.feature.startup.authentication.common.errors.AuthenticationRouter;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.auth.LoginFormState;
import com.telvedex.app.android.display.value.EventLiveData;
import com.telvedex.app.android.network.call.Resource;
import com.telvedex.app.android.network.call.Status;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SignUpUsernameViewModel extends BaseViewModel {
   /**
    * Shared form state holding the header and the canSubmit flag that brackets a submission.
    */
   private final LoginFormState interactor;
   private final Repositories repository;
   private final AuthenticationRouter router;
   private final String screenName;
   /**
    * Replaced through setUsername, which rejects null; submitUsername sends the value held at call
    * time.
    */
   private String username;

   public SignUpUsernameViewModel(LoginFormState interactor, Repositories repositoryManager, AuthenticationRouter router, AuthRepository authenticationManager, TrackingModule trackers, BaseApplication baseApplication) {
      super(baseApplication);
      Intrinsics.checkNotNullParameter(interactor, "interactor");
      Intrinsics.checkNotNullParameter(repositoryManager, "repositoryManager");
      Intrinsics.checkNotNullParameter(router, "router");
      Intrinsics.checkNotNullParameter(authenticationManager, "authenticationManager");
      Intrinsics.checkNotNullParameter(trackers, "trackers");
      Intrinsics.checkNotNullParameter(baseApplication, "baseApplication");
      this.interactor = interactor;
      this.repository = repositoryManager;
      this.router = router;
      this.screenName = "SIGNUP_USERNAME";
      this.username = authenticationManager.getSession().getUserId();
      // A null or non-ScreenEvents value fails the instanceof test and throws
      // IllegalStateException with message "Tracker of type ScreenEvents not found", so the view
      // model cannot be built untracked.
      BaseEvents tracker = (BaseEvents)trackers.getEventsByType().get(ScreenEvents.class);
      if (tracker instanceof ScreenEvents) {
         this.setScreenTracker((ScreenEvents)tracker);
      } else {
         StringBuilder builder = new StringBuilder();
         builder.append("Tracker of type ");
         builder.append(ScreenEvents.class.getSimpleName());
         builder.append(" not found");
         String message = builder.toString();
         throw new IllegalStateException(message.toString());
      }
   }

   /**
    * Static accessors for the private fields, used by the nested result callback.
    */
   public static final LoginFormState getInteractor(SignUpUsernameViewModel model) {
      return model.interactor;
   }

   public static final AuthenticationRouter getRouter(SignUpUsernameViewModel model) {
      return model.router;
   }

   @Override
   public String getScreenName() {
      return this.screenName;
   }

   public final MutableLiveData<StartupHeaderView.ViewModel> getHeaderState() {
      return this.interactor.getHeaderState();
   }

   public final String getUsername() {
      return this.username;
   }

   /**
    * Writes the step's title and subtitle into the shared header state.
    */
   public final void setTitles(String title, String subtitle) {
      this.interactor.setHeader(title, subtitle);
   }

   public final void setUsername(String username) {
      Intrinsics.checkNotNullParameter(username, "<set-?>");
      this.username = username;
   }

   public final void submitUsername(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      // Raised before the request starts and lowered by the callback on every result but LOADING.
      this.interactor.getCanSubmit().setValue(true);

      // Resets the submit state and routes the user according to the request result.
      final class UsernameResultCallback extends Lambda implements Function2 {
         UsernameResultCallback() {
            super(2);
         }

         @Override
         public Object invoke(Object resource, Object liveData) {
            this.invoke((Resource<String>)resource, (EventLiveData<Resource<String>>)liveData);
            return Unit.INSTANCE;
         }

         /**
          * A null resource leaves status null and falls through to the final reset of canSubmit.
          */
         public final void invoke(Resource<String> resource, EventLiveData<Resource<String>> liveData) {
            Intrinsics.checkNotNullParameter(liveData, "liveData");
            Status status = null;
            if (resource != null) {
               status = resource.getStatus();
            }

            if (status != null) {
               switch(status) {
               case NO_INTERNET:
                  SignUpUsernameViewModel.getInteractor(SignUpUsernameViewModel.this).getCanSubmit().setValue(false);
                  return;
               case SUCCESS:
                  SignUpUsernameViewModel.getInteractor(SignUpUsernameViewModel.this).getCanSubmit().setValue(false);

                  // An IllegalArgumentException or IllegalStateException from routing becomes a
                  // generic error instead of escaping the observer.
                  try {
                     SignUpUsernameViewModel.getRouter(SignUpUsernameViewModel.this).goToNextStep();
                     return;
                  } catch (IllegalArgumentException | IllegalStateException exception) {
                     SignUpUsernameViewModel.getRouter(SignUpUsernameViewModel.this).getErrors().showGenericError();
                     return;
                  }
               // The request is in flight, so canSubmit stays true.
               case LOADING:
                  return;
               case ERROR:
                  SignUpUsernameViewModel.getInteractor(SignUpUsernameViewModel.this).getCanSubmit().setValue(false);
                  // resource is non-null here, because status is set only from a non-null
                  // resource.
                  Integer code = resource.getCode();
                  // The null check guards unboxing; code 409 (Conflict) gets its own error and any
                  // other or missing code the generic one.
                  if (code != null && code == 409) {
                     SignUpUsernameViewModel.getRouter(SignUpUsernameViewModel.this).getErrors().showConflictError();
                     return;
                  }

                  SignUpUsernameViewModel.getRouter(SignUpUsernameViewModel.this).getErrors().showGenericError();
                  return;
               default:
                  break;
               }
            }

            SignUpUsernameViewModel.getInteractor(SignUpUsernameViewModel.this).getCanSubmit().setValue(false);
         }
      }
      // Each call builds a new callback and registers it with observeEventForever on the result of
      // changeUsername.
      this.repository.getAuthRepository().changeUsername(this.username).observeEventForever(new UsernameResultCallback());
   }
}
