/*
 * Runs the email sign-in and sign-up screen: it reads the mode and reset flag from the navigation
 * arguments, copies them into the view model, inflates a data-bound layout and wires up the email
 * and password fields. Text edits schedule a delayed check that turns the action button on or off.
 * Switching modes re-runs that check and redraws the mode-specific views with an animated
 * transition. Clicks on the legal links are first reported as tracking gestures and then passed to
 * the view model. The view model must be injected before onCreate, and the binding must be set
 * before any view helper runs.
 */
package com.telvedex.app.android.feature.startup.authentication.email;

import android.app.Activity;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavArgsLazy;
import androidx.transition.TransitionManager;

import com.telvedex.app.android.appinfo.model.Point2D;
import com.telvedex.app.android.appinfo.model.ScreenSize;
import com.telvedex.app.android.gesture.GestureEvent;
import com.telvedex.app.android.tracking.view.ViewTrackingKt;
import com.telvedex.app.android.core.util.KeyboardUtils;
import com.telvedex.app.android.core.util.ScreenUtils;
import com.telvedex.app.android.core.util.ViewAnimations;
import com.telvedex.app.android.core.framework.lifecycle.BaseFragment;
import com.telvedex.app.android.core.framework.text.ClickableUrlSpan;
import com.telvedex.app.android.core.framework.view.ErrorEditText;
import com.telvedex.app.android.core.framework.view.helpers.TextSpansKt;
import com.telvedex.app.android.core.framework.view.helpers.ViewExtensions;
import com.telvedex.app.android.databinding.EmailAuthenticationBinding;
import com.telvedex.app.android.feature.startup.authentication.AuthenticationMode;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class EmailAuthenticationFragment extends BaseFragment {

    /**
     * Builds the arguments object from the fragment's Bundle the first time getArgs is called. The
     * supplier below throws IllegalStateException when the fragment was created without arguments,
     * so getArgs fails early instead of returning defaults.
     */
    private final NavArgsLazy navArgsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(EmailAuthenticationFragmentArgs.class), new Function0<Bundle>() {
        @Override
        public final Bundle invoke() {
            Bundle arguments = EmailAuthenticationFragment.this.getArguments();
            if (arguments != null) {
                return arguments;
            }
            StringBuilder sb = new StringBuilder();
            sb.append("Fragment ");
            sb.append(EmailAuthenticationFragment.this);
            sb.append(" has null arguments");
            throw new IllegalStateException(sb.toString());
        }
    });
    /**
     * Set in onCreateView. Every helper reads this field rather than a local copy, and each throws
     * UninitializedPropertyAccessException if it is called before inflation.
     */
    private EmailAuthenticationBinding binding;
    /**
     * Copied from the arguments in onCreate and read once in setupViews to decide whether the
     * password is wiped.
     */
    private boolean isResetFlow;
    /**
     * Emptied by clearViewCache when the view is destroyed; the shown code never fills it.
     */
    private HashMap viewCache;
    /**
     * Written by EmailAuthenticationFragmentInjector. It is read through getBaseViewModel, which
     * throws while the field is still null.
     */
    public EmailAuthenticationViewModel viewModel;

    /**
     * Builds a click gesture for tracking. The gesture's point is the center of the view's
     * on-screen bounds, adjusted by the system top inset. It also carries the screen size, the
     * given view name and the view's tracking path.
     */
    private final GestureEvent createTransitionOptions(View view, String viewName) {
        Window window;
        ScreenSize screenSize;
        Activity activity = getActivity();
        // If there is no activity, window or measurable screen, the gesture still gets built, with
        // a 0 x 0 screen size.
        if (activity == null || (window = activity.getWindow()) == null || (screenSize = ScreenUtils.getScreenSize(window)) == null) {
            screenSize = new ScreenSize(0, 0);
        }
        RectF boundsOnScreen = ViewExtensions.getBoundsOnScreen(view, getViewTracker().getSystemTopInset());
        // The center is truncated to whole pixels. Bounds from (100, 200) to (301, 261) have a
        // center of (200.5, 230.5), which gives the point (200, 230).
        Point2D point2D = new Point2D(Integer.valueOf((int) boundsOnScreen.centerX()), Integer.valueOf((int) boundsOnScreen.centerY()));
        return new GestureEvent.Click(point2D, screenSize, viewName, ViewTrackingKt.getTrackingPath(view));
    }

    /**
     * These static bridges let the anonymous listener and callback objects below reach private
     * members of the fragment.
     */
    public static final GestureEvent createTransitionOptionsFor(EmailAuthenticationFragment emailAuthenticationFragment, View view, String viewName) {
        return emailAuthenticationFragment.createTransitionOptions(view, viewName);
    }

    /**
     * Returns the binding, or throws UninitializedPropertyAccessException if onCreateView has not
     * yet assigned it.
     */
    public static final EmailAuthenticationBinding getBinding(EmailAuthenticationFragment emailAuthenticationFragment) {
        EmailAuthenticationBinding emailAuthenticationBinding = emailAuthenticationFragment.binding;
        if (emailAuthenticationBinding != null) {
            return emailAuthenticationBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public static final void requestModeUiRefresh(EmailAuthenticationFragment emailAuthenticationFragment) {
        emailAuthenticationFragment.refreshModeUi();
    }

    public static final void requestValidation(EmailAuthenticationFragment emailAuthenticationFragment) {
        emailAuthenticationFragment.validateInputs();
    }

    /**
     * Brings the screen in line with the view model's current mode. It is called from onResume,
     * from setupViews in SIGN_IN mode and after each tap on the mode switch.
     */
    private final void refreshModeUi() {
        // Re-checks the inputs first, so the action button's enabled state and alpha match the
        // current field contents before the views are rearranged.
        validateInputs();
        EmailAuthenticationBinding emailAuthenticationBinding = this.binding;
        if (emailAuthenticationBinding != null) {
            // Starting a delayed transition on the container before the visibility changes below
            // makes those changes animate instead of jumping.
            TransitionManager.beginDelayedTransition(emailAuthenticationBinding.container);
            AuthenticationMode authenticationMode = getBaseViewModel().getAuthenticationMode();
            switch (authenticationMode) {
                // In sign-up mode the confirmation reminder, newsletter switch, newsletter text
                // and legal text are shown, and the forgot-password link is hidden.
                case SIGN_UP: {
                    EmailAuthenticationBinding emailAuthenticationBinding2 = this.binding;
                    if (emailAuthenticationBinding2 != null) {
                        TextView textView = emailAuthenticationBinding2.emailConfirmationReminder;
                        Intrinsics.checkNotNullExpressionValue(textView, "binding.emailConfirmationReminder");
                        textView.setVisibility(View.VISIBLE);
                        EmailAuthenticationBinding emailAuthenticationBinding3 = this.binding;
                        if (emailAuthenticationBinding3 != null) {
                            Button button = emailAuthenticationBinding3.switchMode;
                            Intrinsics.checkNotNullExpressionValue(button, "binding.switchMode");
                            button.setText(getString(com.telvedex.app.android.R.string.sign_up_switch_mode_login));
                            EmailAuthenticationBinding emailAuthenticationBinding4 = this.binding;
                            if (emailAuthenticationBinding4 != null) {
                                Button button2 = emailAuthenticationBinding4.performAction;
                                Intrinsics.checkNotNullExpressionValue(button2, "binding.performAction");
                                button2.setText(getString(com.telvedex.app.android.R.string.sign_up_action_sign_up));
                                EmailAuthenticationBinding emailAuthenticationBinding5 = this.binding;
                                if (emailAuthenticationBinding5 != null) {
                                    TextView textView2 = emailAuthenticationBinding5.forgotPassword;
                                    Intrinsics.checkNotNullExpressionValue(textView2, "binding.forgotPassword");
                                    textView2.setVisibility(View.GONE);
                                    EmailAuthenticationBinding emailAuthenticationBinding6 = this.binding;
                                    if (emailAuthenticationBinding6 != null) {
                                        Switch switchR = emailAuthenticationBinding6.newsletterSwitch;
                                        Intrinsics.checkNotNullExpressionValue(switchR, "binding.newsletterSwitch");
                                        switchR.setVisibility(View.VISIBLE);
                                        EmailAuthenticationBinding emailAuthenticationBinding7 = this.binding;
                                        if (emailAuthenticationBinding7 != null) {
                                            TextView textView3 = emailAuthenticationBinding7.newsletterText;
                                            Intrinsics.checkNotNullExpressionValue(textView3, "binding.newsletterText");
                                            textView3.setVisibility(View.VISIBLE);
                                            EmailAuthenticationBinding emailAuthenticationBinding8 = this.binding;
                                            if (emailAuthenticationBinding8 != null) {
                                                TextView textView4 = emailAuthenticationBinding8.legal;
                                                Intrinsics.checkNotNullExpressionValue(textView4, "binding.legal");
                                                textView4.setVisibility(View.VISIBLE);
                                                EmailAuthenticationBinding emailAuthenticationBinding9 = this.binding;
                                                if (emailAuthenticationBinding9 != null) {
                                                    TextView textView5 = emailAuthenticationBinding9.legal;
                                                    Intrinsics.checkNotNullExpressionValue(textView5, "binding.legal");
                                                    // The legal text is rebuilt every time sign-up mode
                                                    // is refreshed, including on each resume, so its
                                                    // links always carry the click callback.
                                                    setupLegalLinks(textView5);
                                                    return;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // In sign-in mode only the forgot-password link stays visible among the optional
                // views, and both buttons switch to their login-side labels.
                case SIGN_IN: {
                    EmailAuthenticationBinding emailAuthenticationBinding10 = this.binding;
                    if (emailAuthenticationBinding10 != null) {
                        TextView textView6 = emailAuthenticationBinding10.emailConfirmationReminder;
                        Intrinsics.checkNotNullExpressionValue(textView6, "binding.emailConfirmationReminder");
                        textView6.setVisibility(View.GONE);
                        EmailAuthenticationBinding emailAuthenticationBinding11 = this.binding;
                        if (emailAuthenticationBinding11 != null) {
                            Button button3 = emailAuthenticationBinding11.switchMode;
                            Intrinsics.checkNotNullExpressionValue(button3, "binding.switchMode");
                            button3.setText(getString(com.telvedex.app.android.R.string.sign_up_switch_mode_sign_up));
                            EmailAuthenticationBinding emailAuthenticationBinding12 = this.binding;
                            if (emailAuthenticationBinding12 != null) {
                                Button button4 = emailAuthenticationBinding12.performAction;
                                Intrinsics.checkNotNullExpressionValue(button4, "binding.performAction");
                                button4.setText(getString(com.telvedex.app.android.R.string.sign_up_action_log_in));
                                EmailAuthenticationBinding emailAuthenticationBinding13 = this.binding;
                                if (emailAuthenticationBinding13 != null) {
                                    TextView textView7 = emailAuthenticationBinding13.forgotPassword;
                                    Intrinsics.checkNotNullExpressionValue(textView7, "binding.forgotPassword");
                                    textView7.setVisibility(View.VISIBLE);
                                    EmailAuthenticationBinding emailAuthenticationBinding14 = this.binding;
                                    if (emailAuthenticationBinding14 != null) {
                                        Switch switchR2 = emailAuthenticationBinding14.newsletterSwitch;
                                        Intrinsics.checkNotNullExpressionValue(switchR2, "binding.newsletterSwitch");
                                        switchR2.setVisibility(View.GONE);
                                        EmailAuthenticationBinding emailAuthenticationBinding15 = this.binding;
                                        if (emailAuthenticationBinding15 != null) {
                                            TextView textView8 = emailAuthenticationBinding15.newsletterText;
                                            Intrinsics.checkNotNullExpressionValue(textView8, "binding.newsletterText");
                                            textView8.setVisibility(View.GONE);
                                            EmailAuthenticationBinding emailAuthenticationBinding16 = this.binding;
                                            if (emailAuthenticationBinding16 != null) {
                                                TextView textView9 = emailAuthenticationBinding16.legal;
                                                Intrinsics.checkNotNullExpressionValue(textView9, "binding.legal");
                                                textView9.setVisibility(View.GONE);
                                                return;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        }
                                    }
                                }
                            }
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Any other mode leaves visibility and labels as they were. Only the validation
                // and the started transition take effect.
                default:
                    break;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Sets the enabled state of the action button and fades it over the animation_duration
     * resource time. It fades to full opacity when enabled and to 20 % when disabled, so a
     * disabled button stays faintly visible.
     */
    private final void setActionEnabled(boolean enabled) {
        EmailAuthenticationBinding emailAuthenticationBinding = this.binding;
        if (emailAuthenticationBinding != null) {
            Button button = emailAuthenticationBinding.performAction;
            Intrinsics.checkNotNullExpressionValue(button, "binding.performAction");
            button.setEnabled(enabled);
            if (enabled) {
                ViewAnimations.Companion companion = ViewAnimations.Companion;
                EmailAuthenticationBinding emailAuthenticationBinding2 = this.binding;
                if (emailAuthenticationBinding2 != null) {
                    Button button2 = emailAuthenticationBinding2.performAction;
                    Intrinsics.checkNotNullExpressionValue(button2, "binding.performAction");
                    companion.fadeToNoCallback(button2, 1.0f, getResources().getInteger(com.telvedex.app.android.R.integer.animation_duration));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewAnimations.Companion companion2 = ViewAnimations.Companion;
            EmailAuthenticationBinding emailAuthenticationBinding3 = this.binding;
            if (emailAuthenticationBinding3 != null) {
                Button button3 = emailAuthenticationBinding3.performAction;
                Intrinsics.checkNotNullExpressionValue(button3, "binding.performAction");
                companion2.fadeToNoCallback(button3, 0.2f, getResources().getInteger(com.telvedex.app.android.R.integer.animation_duration));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Fills the legal text from an HTML string resource and makes its links clickable. Clicks are
     * routed to the view model instead of opening a URL directly.
     */
    private final void setupLegalLinks(TextView textView) {
        // "PRIVACY" and "TERMS" go into the resource as format arguments and become the link URLs.
        // The callback below matches those same strings, so the two places must be changed
        // together.
        textView.setText(Html.fromHtml(getString(com.telvedex.app.android.R.string.sign_up_legal, "PRIVACY", "TERMS")));
        // Without LinkMovementMethod the spans in the text would not react to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        TextSpansKt.makeURLSpansObservable(textView, new Function2<View, ClickableUrlSpan, Unit>() {
            @Override
            public Unit invoke(View view, ClickableUrlSpan urlSpan) {
                // A null URL, or any URL other than the two markers, is ignored.
                String url = urlSpan.getURL();
                if (url != null) {
                    if (url.equals("PRIVACY")) {
                        EmailAuthenticationFragment fragment = EmailAuthenticationFragment.this;
                        // The tracking gesture is sent before the view model handles the click,
                        // and it is named after the link.
                        fragment.onTrackingEvent(EmailAuthenticationFragment.createTransitionOptionsFor(fragment, view, "LINK_PRIVACY"));
                        EmailAuthenticationFragment.this.getBaseViewModel().onPrivacyClicked();
                    } else if (url.equals("TERMS")) {
                        EmailAuthenticationFragment fragment = EmailAuthenticationFragment.this;
                        fragment.onTrackingEvent(EmailAuthenticationFragment.createTransitionOptionsFor(fragment, view, "LINK_TERMS"));
                        EmailAuthenticationFragment.this.getBaseViewModel().onTermsClicked();
                    }
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * One-time setup of the inflated views, run from onCreateView. It covers button styling,
     * clearing the password for the reset flow, the field configuration, the Done-key handling,
     * delayed validation and the mode switch.
     */
    private final void setupViews() {
        EmailAuthenticationBinding emailAuthenticationBinding = this.binding;
        if (emailAuthenticationBinding != null) {
            Button button = emailAuthenticationBinding.performAction;
            Intrinsics.checkNotNullExpressionValue(button, "binding.performAction");
            button.setLetterSpacing(0.2f);
            // Only sign-in is refreshed here. Every mode is refreshed again in onResume.
            if (getBaseViewModel().getAuthenticationMode() == AuthenticationMode.SIGN_IN) {
                refreshModeUi();
            }
            // After a password reset, both the view model's password and the visible field are
            // emptied, so the old value cannot be submitted again.
            if (this.isResetFlow) {
                getBaseViewModel().setPassword("");
                EmailAuthenticationBinding emailAuthenticationBinding2 = this.binding;
                if (emailAuthenticationBinding2 != null) {
                    emailAuthenticationBinding2.password.setText("");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            EmailAuthenticationBinding emailAuthenticationBinding3 = this.binding;
            if (emailAuthenticationBinding3 != null) {
                emailAuthenticationBinding3.email.applyInputType(32);
                EmailAuthenticationBinding emailAuthenticationBinding4 = this.binding;
                if (emailAuthenticationBinding4 != null) {
                    emailAuthenticationBinding4.password.applyInputType(128);
                    EmailAuthenticationBinding emailAuthenticationBinding5 = this.binding;
                    if (emailAuthenticationBinding5 != null) {
                        // Uses Android's IME action codes: 5 is IME_ACTION_NEXT on the email field
                        // and 6 is IME_ACTION_DONE on the password field, which the listener below
                        // checks for.
                        emailAuthenticationBinding5.email.setImeOptions(5);
                        EmailAuthenticationBinding emailAuthenticationBinding6 = this.binding;
                        if (emailAuthenticationBinding6 != null) {
                            emailAuthenticationBinding6.password.setImeOptions(6);
                            EmailAuthenticationBinding emailAuthenticationBinding7 = this.binding;
                            if (emailAuthenticationBinding7 != null) {
                                // Handles the keyboard action on the password field.
                                emailAuthenticationBinding7.password.setOnEditorActionListener(new Function3<TextView, Integer, KeyEvent, Boolean>() {
                                    @Override
                                    public Boolean invoke(TextView textView, Integer actionId, KeyEvent event) {
                                        // Reacts to the Done action or to any key event, such as a
                                        // hardware Enter key. Other action ids are ignored.
                                        if (actionId == 6 || event != null) {
                                            Button actionButton = EmailAuthenticationFragment.getBinding(EmailAuthenticationFragment.this).performAction;
                                            // The view model submits only when the action button
                                            // is enabled and the mode is SIGN_IN. Otherwise, for
                                            // example in sign-up or with invalid input, the
                                            // keyboard is just hidden.
                                            if (actionButton.isEnabled() && EmailAuthenticationFragment.this.getBaseViewModel().getAuthenticationMode() == AuthenticationMode.SIGN_IN) {
                                                EmailAuthenticationFragment.this.getBaseViewModel().submit();
                                            } else {
                                                KeyboardUtils.Companion companion = KeyboardUtils.Companion;
                                                View root = EmailAuthenticationFragment.getBinding(EmailAuthenticationFragment.this).getRoot();
                                                companion.hideKeyboardFromView(root);
                                            }
                                        }
                                        // Returning false tells Android the event was not
                                        // consumed, so the default editor-action handling still
                                        // runs.
                                        return false;
                                    }
                                });
                                // Validation runs once typing has paused for 500 ms
                                final Handler handler = new Handler();
                                // One shared task serves both fields, so a pending check from
                                // either field is replaced by the next edit.
                                final Runnable validationTask = new Runnable() {
                                    @Override
                                    public final void run() {
                                        // Skips validation if the view has been destroyed during
                                        // the delay, because validateInputs touches the binding's
                                        // views.
                                        if (EmailAuthenticationFragment.this.getView() != null) {
                                            EmailAuthenticationFragment.requestValidation(EmailAuthenticationFragment.this);
                                        }
                                    }
                                };
                                EmailAuthenticationBinding emailAuthenticationBinding8 = this.binding;
                                if (emailAuthenticationBinding8 != null) {
                                    emailAuthenticationBinding8.email.addAfterTextChangedListener(new Function1<Editable, Unit>() {
                                        @Override
                                        public Unit invoke(Editable editable) {
                                            // Schedules a check only when the field text differs
                                            // from the email the view model holds. A change that
                                            // leaves them equal does not reschedule.
                                            if (!Intrinsics.areEqual(EmailAuthenticationFragment.this.getBaseViewModel().getEmail(), String.valueOf(editable))) {
                                                handler.removeCallbacks(validationTask);
                                                // Removing the pending task before posting makes
                                                // this a debounce. Edits at 0, 100 and 200 ms
                                                // produce a single validation at 700 ms.
                                                handler.postDelayed(validationTask, 500L);
                                            }
                                            return Unit.INSTANCE;
                                        }
                                    });
                                    EmailAuthenticationBinding emailAuthenticationBinding9 = this.binding;
                                    if (emailAuthenticationBinding9 != null) {
                                        emailAuthenticationBinding9.password.addAfterTextChangedListener(new Function1<Editable, Unit>() {
                                            @Override
                                            public Unit invoke(Editable editable) {
                                                if (!Intrinsics.areEqual(EmailAuthenticationFragment.this.getBaseViewModel().getPassword(), String.valueOf(editable))) {
                                                    handler.removeCallbacks(validationTask);
                                                    handler.postDelayed(validationTask, 500L);
                                                }
                                                return Unit.INSTANCE;
                                            }
                                        });
                                        EmailAuthenticationBinding emailAuthenticationBinding10 = this.binding;
                                        if (emailAuthenticationBinding10 != null) {
                                            emailAuthenticationBinding10.switchMode.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public final void onClick(View view) {
                                                    EmailAuthenticationViewModel baseViewModel = EmailAuthenticationFragment.this.getBaseViewModel();
                                                    AuthenticationMode authenticationMode = EmailAuthenticationFragment.this.getBaseViewModel().getAuthenticationMode();
                                                    AuthenticationMode signIn = AuthenticationMode.SIGN_IN;
                                                    // Any mode other than SIGN_IN switches to SIGN_IN,
                                                    // and SIGN_IN switches to SIGN_UP. The UI is then
                                                    // refreshed for the new mode.
                                                    baseViewModel.setAuthenticationMode(authenticationMode == signIn ? AuthenticationMode.SIGN_UP : signIn);
                                                    EmailAuthenticationFragment.requestModeUiRefresh(EmailAuthenticationFragment.this);
                                                }
                                            });
                                            return;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Decides whether the action button is enabled. The email must be non-empty and pass
     * validateEmail on its field. After that the password must be non-empty, and only then is
     * validatePassword on its field consulted.
     */
    private final void validateInputs() {
        boolean inputsValid = false;
        // Checks short-circuit: an empty email disables the button without either validator
        // running.
        if (getBaseViewModel().getEmail().length() > 0) {
            EmailAuthenticationViewModel baseViewModel = getBaseViewModel();
            EmailAuthenticationBinding emailAuthenticationBinding = this.binding;
            if (emailAuthenticationBinding != null) {
                ErrorEditText errorEditText2 = emailAuthenticationBinding.email;
                Intrinsics.checkNotNullExpressionValue(errorEditText2, "binding.email");
                if (baseViewModel.validateEmail(errorEditText2)) {
                    // A valid email with an empty password leaves the flag false, so
                    // validatePassword is never called for an empty password.
                    if (getBaseViewModel().getPassword().length() > 0) {
                        inputsValid = true;
                    }
                    if (inputsValid) {
                        EmailAuthenticationViewModel baseViewModel2 = getBaseViewModel();
                        EmailAuthenticationBinding emailAuthenticationBinding2 = this.binding;
                        if (emailAuthenticationBinding2 != null) {
                            ErrorEditText errorEditText22 = emailAuthenticationBinding2.password;
                            Intrinsics.checkNotNullExpressionValue(errorEditText22, "binding.password");
                            // With a valid email and a non-empty password, the result of the
                            // password validator alone decides the button state.
                            inputsValid = baseViewModel2.validatePassword(errorEditText22);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    setActionEnabled(inputsValid);
                    return;
                }
                setActionEnabled(false);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        setActionEnabled(false);
    }

    /**
     * Runs from onDestroyView and is a no-op while the cache is null.
     */
    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Parsed lazily and then reused. Throws IllegalStateException if the fragment has no arguments
     * Bundle.
     */
    public final EmailAuthenticationFragmentArgs getArgs() {
        return (EmailAuthenticationFragmentArgs) this.navArgsLazy.getValue();
    }

    @Override
    protected EmailAuthenticationViewModel getBaseViewModel() {
        EmailAuthenticationViewModel emailAuthenticationViewModel = this.viewModel;
        if (emailAuthenticationViewModel != null) {
            return emailAuthenticationViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EmailAuthenticationViewModel baseViewModel = getBaseViewModel();
        AuthenticationMode mode = getArgs().getMode();
        Intrinsics.checkNotNullExpressionValue(mode, "args.mode");
        baseViewModel.setAuthenticationMode(mode);
        this.isResetFlow = getArgs().isFromResetPassword();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        ViewDataBinding inflated = DataBindingUtil.inflate(layoutInflater, com.telvedex.app.android.R.layout.fragment_email_authentication, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "DataBindingUtil.inflate(…cation, container, false)");
        EmailAuthenticationBinding emailAuthenticationBinding = (EmailAuthenticationBinding) inflated;
        // The binding must be stored before setupViews runs, because every helper reads this
        // field.
        this.binding = emailAuthenticationBinding;
        if (emailAuthenticationBinding != null) {
            emailAuthenticationBinding.setViewModel(getBaseViewModel());
            getBaseViewModel().setHeaderText(getString(com.telvedex.app.android.R.string.general_welcome), "");
            setupViews();
            EmailAuthenticationBinding emailAuthenticationBinding2 = this.binding;
            if (emailAuthenticationBinding2 != null) {
                View root = emailAuthenticationBinding2.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                return root;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshModeUi();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            KeyboardUtils.Companion companion = KeyboardUtils.Companion;
            Intrinsics.checkNotNullExpressionValue(activity, "it");
            EmailAuthenticationBinding emailAuthenticationBinding = this.binding;
            if (emailAuthenticationBinding != null) {
                View root = emailAuthenticationBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                companion.setupHideOnTouch(activity, root);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // getFragmentView may return null, and in that case the background is left unchanged.
        View fragmentView = getFragmentView();
        if (fragmentView != null) {
            fragmentView.setBackgroundColor(ContextCompat.getColor(requireContext(), com.telvedex.app.android.R.color.transparent));
        }
    }

    @Override
    protected boolean usesDaggerInjection() {
        return true;
    }
}
