/*
 * Carries out the settings screen's navigation and side actions behind SettingsRouter. It holds
 * the fragment strongly, to build the audio-quality dialog, and also through a WeakReference; the
 * methods that test that reference do nothing when it is cleared. Screens inside the Me area open
 * through the parent MeHostFragment. External links, the guide-reset snackbar and the app restart
 * are run by singleton function objects, which are passed to Kotlin helpers together with the
 * fragment, its context, or its context and view. The bug report goes straight to Instabug.
 */
package com.telvedex.app.android.feature.settings.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.instabug.library.Instabug;
import com.telvedex.app.android.R;
import com.telvedex.app.android.api.v1.model.User;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.config.KeyValueStore;
import com.telvedex.app.android.config.KeyValueStoreExtensionsKt;
import com.telvedex.app.android.extensions.FragmentKt;
import com.telvedex.app.android.extensions.NullSafeKt;
import com.telvedex.app.android.core.framework.dialog.AudioQualityDialog;
import com.telvedex.app.android.core.framework.extensions.ShowWithFlowKt;
import com.telvedex.app.android.core.framework.lifecycle.BaseActivity;
import com.telvedex.app.android.core.framework.lifecycle.BaseFragment;
import com.telvedex.app.android.core.framework.view.helpers.FeedbackHelper;
import com.telvedex.app.android.feature.guide.WelcomeGuideVideoFactory;
import com.telvedex.app.android.feature.main.MainActivity;
import com.telvedex.app.android.feature.me.ui.MeHostFragment;
import com.telvedex.app.android.feature.player.PlayerServiceActions;
import com.telvedex.app.android.feature.settings.about.AboutFragment;
import com.telvedex.app.android.feature.settings.account.ManageAccountFragment;
import com.telvedex.app.android.feature.startup.splash.SplashActivity;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.flow.Flow;

public final class SettingsActions implements SettingsRouter {
   private final SettingsFragment settingsFragment;
   private final KeyValueStore configRepository;
   private final AuthRepository authenticationManager;
   private final WeakReference<SettingsFragment> fragmentRef;

   /**
    * Shows fragment under tag only while the settings fragment is still referenced and its parent
    * is a MeHostFragment; under any other parent the call is dropped without notice.
    */
   private final void openInMeHost(BaseFragment fragment, String tag) {
      Fragment settingsFragment = (SettingsFragment)this.fragmentRef.get();
      if(settingsFragment != null && settingsFragment instanceof SettingsFragment) {
         Fragment parentFragment = settingsFragment.getParentFragment();
         if(parentFragment != null && parentFragment instanceof MeHostFragment) {
            ((MeHostFragment)parentFragment).showFragment(fragment, tag);
         }
      }

   }

   @Override
   public void openManageAccount() {
      ManageAccountFragment.Companion companion = ManageAccountFragment.companion;
      this.openInMeHost(companion.newInstance(), companion.getFragmentTag());
   }

   @Override
   public void openImportPlaylist() {
      Fragment fragment = (SettingsFragment)this.fragmentRef.get();
      // The context is null when the fragment is gone or detached. It goes, null or not, to the
      // null-safe helper along with the action that opens the import-playlist link.
      NullSafeKt.also(fragment != null?fragment.getContext():null, OpenImportPlaylistAction.INSTANCE);
   }

   @Override
   public void openAbout() {
      AboutFragment.Companion companion = AboutFragment.Companion;
      this.openInMeHost(companion.newInstance(), companion.getTag());
   }

   @Override
   public Flow<StreamQuality> observeState() {
      // When getUser returns null, the id is null too, and getAudioQuality is queried with that
      // null id.
      User user = this.authenticationManager.getUser();
      String userIdString = user != null?user.getId():null;
      // The dialog is built on the strong fragment reference and starts from the stored audio
      // quality. The returned Flow yields StreamQuality values from that dialog.
      return ShowWithFlowKt.dialogSettingsFlow(new AudioQualityDialog(this.settingsFragment, KeyValueStoreExtensionsKt.getAudioQuality(this.configRepository, userIdString)));
   }

   @Override
   public void openSupport() {
      Fragment fragment = (SettingsFragment)this.fragmentRef.get();
      NullSafeKt.also(fragment != null?fragment.getContext():null, OpenSupportAction.INSTANCE);
   }

   @Override
   public void showGuideResetConfirmation() {
      SettingsFragment fragment = this.fragmentRef.get();
      if(fragment != null) {
         // Passes the fragment with a two-argument action that takes a Context and a View and
         // shows the reset-confirmation snackbar.
         FragmentKt.withContextAndView(fragment, ShowGuideResetConfirmationAction.INSTANCE);
      }

   }

   @Override
   public void openWelcomeGuide() {
      Fragment fragment = (SettingsFragment)this.fragmentRef.get();
      if(fragment != null) {
         Context context = fragment.getContext();
         // The guide video plays only when the host is a MainActivity; any other host skips it.
         if(context != null && context instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity)context;
            WelcomeGuideVideoFactory videoFactory = WelcomeGuideVideoFactory.INSTANCE;
            Rect startBounds = new Rect();
            // Both bounds are newly created, empty Rect objects.
            mainActivity.onFullscreenVideo(videoFactory.createWelcomeGuideVideo(startBounds, new Rect()));
         }
      }

   }

   @Override
   public void restartToSplash() {
      // The fragment from the weak reference, possibly null, goes to the null-safe helper with the
      // restart action.
      NullSafeKt.also(this.fragmentRef.get(), RestartToSplashAction.INSTANCE);
   }

   @Override
   public void showBugReport() {
      // Opens Instabug's reporting screen directly; it needs neither the fragment nor a context.
      Instabug.show();
   }

   public SettingsActions(SettingsFragment settingsFragment, KeyValueStore configRepository, AuthRepository authenticationManager) {
      // Every dependency is required; a null argument throws before any field is assigned.
      Intrinsics.checkNotNullParameter(settingsFragment, "settingsFragment");
      Intrinsics.checkNotNullParameter(configRepository, "configRepository");
      Intrinsics.checkNotNullParameter(authenticationManager, "authenticationManager");
      this.settingsFragment = settingsFragment;
      this.configRepository = configRepository;
      this.authenticationManager = authenticationManager;
      this.fragmentRef = new WeakReference<>(settingsFragment);
   }

   /**
    * Singleton Function1 that takes the SettingsFragment; super(1) declares arity 1.
    */
   static final class RestartToSplashAction extends Lambda implements Function1 {
      public static final RestartToSplashAction INSTANCE;

      public final void restartApp(SettingsFragment fragment) {
         Intrinsics.checkNotNullParameter(fragment, "fragment");
         Context context = fragment.getContext();
         // The restart runs only when the fragment is attached to a BaseActivity; otherwise
         // nothing happens.
         if(context != null && context instanceof BaseActivity) {
            Activity activity = (BaseActivity)context;
            // If a splash activity is already in the task, CLEAR_TOP closes the activities above
            // it instead of stacking a new one on top.
            Intent intent = new Intent(activity, SplashActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The splash is started before finishAffinity for a reason. finishAffinity closes this
            // activity and the same-affinity activities below it, so the new splash above them
            // stays running. The playback service is stopped in between.
            activity.startActivity(intent);
            PlayerServiceActions.Companion.stopService(activity);
            activity.finishAffinity();
            // 0 means no enter animation; exit_bottom animates the screen that is closing.
            activity.overridePendingTransition(0, R.anim.exit_bottom);
         }

      }

      @Override
      public Object invoke(Object fragment) {
         // The argument must be a SettingsFragment; any other type fails the cast with
         // ClassCastException.
         this.restartApp((SettingsFragment)fragment);
         return Unit.INSTANCE;
      }

      static {
         RestartToSplashAction instance = new RestartToSplashAction();
         INSTANCE = instance;
      }

      RestartToSplashAction() {
         super(1);
      }
   }

   static final class OpenSupportAction extends Lambda implements Function1 {
      public static final OpenSupportAction INSTANCE;

      public final void openSupportUrl(Context context) {
         Intrinsics.checkNotNullParameter(context, "context");
         // The link comes from the support_url string resource and opens with ACTION_VIEW in
         // whichever app handles it. If no app does, startActivity throws
         // ActivityNotFoundException to the caller.
         Uri uri = Uri.parse(context.getString(R.string.support_url));
         context.startActivity(new Intent("android.intent.action.VIEW", uri));
      }

      @Override
      public Object invoke(Object context) {
         this.openSupportUrl((Context)context);
         return Unit.INSTANCE;
      }

      static {
         OpenSupportAction instance = new OpenSupportAction();
         INSTANCE = instance;
      }

      OpenSupportAction() {
         super(1);
      }
   }

   static final class OpenImportPlaylistAction extends Lambda implements Function1 {
      public static final OpenImportPlaylistAction INSTANCE;

      public final void openImportPlaylistUrl(Context context) {
         Intrinsics.checkNotNullParameter(context, "context");
         // Same pattern as the support link, using the import_playlist_url string resource.
         Uri uri = Uri.parse(context.getString(R.string.import_playlist_url));
         context.startActivity(new Intent("android.intent.action.VIEW", uri));
      }

      @Override
      public Object invoke(Object context) {
         this.openImportPlaylistUrl((Context)context);
         return Unit.INSTANCE;
      }

      static {
         OpenImportPlaylistAction instance = new OpenImportPlaylistAction();
         INSTANCE = instance;
      }

      OpenImportPlaylistAction() {
         super(1);
      }
   }

   /**
    * Singleton Function2 that takes a Context and a View; super(2) declares arity 2.
    */
   static final class ShowGuideResetConfirmationAction extends Lambda implements Function2 {
      public static final ShowGuideResetConfirmationAction INSTANCE;

      public final void showResetConfirmation(Context context, View view) {
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(view, "view");
         FeedbackHelper feedbackHelper = FeedbackHelper.INSTANCE;
         String message = context.getString(R.string.settings_welcome_guide_reset_confirmation);
         Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.stri…guide_reset_confirmation)");
         // Mask 4 leaves the snackbar duration at its default value
         feedbackHelper.showSnackbar(view, message);
      }

      @Override
      public Object invoke(Object context, Object view) {
         // The context comes first and the view second, the same order showResetConfirmation uses.
         this.showResetConfirmation((Context)context, (View)view);
         return Unit.INSTANCE;
      }

      static {
         ShowGuideResetConfirmationAction instance = new ShowGuideResetConfirmationAction();
         INSTANCE = instance;
      }

      ShowGuideResetConfirmationAction() {
         super(2);
      }
   }
}
