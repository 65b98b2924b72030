/*
 * Builds and enables the Instabug bug-reporting SDK for an Application with fixed settings: no
 * invocation event, the welcome message disabled, and extended bug reports with optional fields.
 * The settings are static constants read through getters. The single Companion instance exposes
 * start as its only public entry point. start runs the builder and applies the welcome and
 * extended-report states only when Instabug reports it is not built, then enables the SDK if
 * Instabug reports it is not enabled.
 */
package com.telvedex.app.android.common.tracking;

import android.app.Application;

import com.instabug.bug.BugReporting;
import com.instabug.library.Instabug;
import com.instabug.library.extendedbugreport.ExtendedBugReport;
import com.instabug.library.invocation.InstabugInvocationEvent;
import com.instabug.library.ui.onboarding.WelcomeMessage;

public final class InstabugSetup {

   public static final InstabugSetup.Companion companion = new InstabugSetup.Companion();
   private static final ExtendedBugReport.State extendedBugReportState = ExtendedBugReport.State.ENABLED_WITH_OPTIONAL_FIELDS;
   /**
    * NONE registers no built-in invocation trigger.
    */
   private static final InstabugInvocationEvent invocationEvent = InstabugInvocationEvent.NONE;
   private static final WelcomeMessage.State welcomeMessageState = WelcomeMessage.State.DISABLED;

   public static final ExtendedBugReport.State getExtendedBugReportState() {
      return extendedBugReportState;
   }

   public static final InstabugInvocationEvent getInvocationEvent() {
      return invocationEvent;
   }

   public static final WelcomeMessage.State getWelcomeMessageState() {
      return welcomeMessageState;
   }

   public static final class Companion {

      private Companion() {}

      private final void initialize(Application application) {
         (new Instabug.Builder(application, "YOUR_INSTABUG_APP_TOKEN")).setInvocationEvents(new InstabugInvocationEvent[]{InstabugSetup.getInvocationEvent()}).build();
         // The welcome and extended-report states are applied right after build(), and only on
         // this path. A start call after Instabug is already built skips them.
         this.setWelcomeState();
         this.setExtendedReportState();
      }

      private final void enableInstabug() {
         Instabug.enable();
      }

      private final boolean isBuilt() {
         return Instabug.isBuilt();
      }

      private final boolean isEnabled() {
         return Instabug.isEnabled();
      }

      private final void setExtendedReportState() {
         BugReporting.setExtendedBugReportState(InstabugSetup.getExtendedBugReportState());
      }

      private final void setWelcomeState() {
         Instabug.setWelcomeMessageState(InstabugSetup.getWelcomeMessageState());
      }

      /**
       * Both branches end by enabling Instabug when it is not enabled, but only the not-built
       * branch builds it first.
       */
      public final void start(Application application) {
         if(!this.isBuilt()) {
            this.initialize(application);
            if(!this.isEnabled()) {
               this.enableInstabug();
            }
         } else if(!this.isEnabled()) {
            this.enableInstabug();
         }

      }
   }
}
