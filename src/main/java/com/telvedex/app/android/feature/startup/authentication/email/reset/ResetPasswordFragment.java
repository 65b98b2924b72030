/*
 * Shows the form where the user enters a reset code and a new password twice, and enables the
 * confirm button only when all fields pass validation. setupListeners, called from onCreateView,
 * configures the three inputs and attaches watchers that share one Handler and one Runnable, so a
 * change in any field restarts a single 500 ms countdown to validateForm. validateForm copies the
 * new password into the view model, checks each field and then the pair, and toggles the button;
 * onViewCreated runs it once straight away. The Done action on the confirmation field submits
 * through the view model, and onDestroyView cancels pending validation and clears the stored
 * password.
 */
package com.telvedex.app.android.feature.startup.authentication.email.reset;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.util.KeyboardUtils;
import com.telvedex.app.android.core.util.Validation;
import com.telvedex.app.android.core.util.ViewAnimations;
import com.telvedex.app.android.core.framework.lifecycle.BaseFragment;
import com.telvedex.app.android.core.framework.view.ErrorEditText;
import com.telvedex.app.android.databinding.ResetPasswordBinding;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ResetPasswordFragment extends BaseFragment {
    /**
     * Assigned only in onCreateView; each reader checks it and throws
     * UninitializedPropertyAccessException when it is null, so nothing that touches it may run
     * before the view is created.
     */
    private ResetPasswordBinding binding;
    /**
     * Must be assigned from outside before onCreateView, which already reads it through
     * getBaseViewModel.
     */
    public ResetPasswordViewModel viewModel;
    private HashMap viewCache;
    /**
     * Kept in a field so onDestroyView can cancel a validation still pending on it; it stays null
     * until setupListeners runs.
     */
    private Handler validationHandler;

    static {
        String simpleName = ResetPasswordFragment.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "ResetPasswordFragment::class.java.simpleName");
    }

    /**
     * Static accessor so the anonymous editor-action listener reads the binding with the same
     * uninitialized check as the fragment's own methods.
     */
    public static final ResetPasswordBinding getBinding(ResetPasswordFragment fragment) {
        ResetPasswordBinding resetPasswordBinding = fragment.binding;
        if (resetPasswordBinding != null) {
            return resetPasswordBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Lets the shared debounced Runnable reach the private validateForm.
     */
    public static final void runValidation(ResetPasswordFragment fragment) {
        fragment.validateForm();
    }

    /**
     * Sets resetConfirm's enabled flag and fades it toward 1.0 when enabled or 0.2 when disabled,
     * taking the duration from the animation_duration integer resource.
     */
    private final void setConfirmEnabled(boolean enabled) {
        ResetPasswordBinding resetPasswordBinding = this.binding;
        if (resetPasswordBinding != null) {
            Button button = resetPasswordBinding.resetConfirm;
            Intrinsics.checkNotNullExpressionValue(button, "binding.resetConfirm");
            button.setEnabled(enabled);
            if (enabled) {
                ViewAnimations.Companion companion = ViewAnimations.Companion;
                ResetPasswordBinding resetPasswordBinding2 = this.binding;
                if (resetPasswordBinding2 != null) {
                    Button button2 = resetPasswordBinding2.resetConfirm;
                    Intrinsics.checkNotNullExpressionValue(button2, "binding.resetConfirm");
                    companion.fadeToNoCallback(button2, 1.0f, (long) getResources().getInteger(R.integer.animation_duration));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewAnimations.Companion companion2 = ViewAnimations.Companion;
            ResetPasswordBinding resetPasswordBinding3 = this.binding;
            if (resetPasswordBinding3 != null) {
                Button button3 = resetPasswordBinding3.resetConfirm;
                Intrinsics.checkNotNullExpressionValue(button3, "binding.resetConfirm");
                companion2.fadeToNoCallback(button3, 0.2f, (long) getResources().getInteger(R.integer.animation_duration));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    private final void setupListeners() {
        ResetPasswordBinding resetPasswordBinding = this.binding;
        if (resetPasswordBinding != null) {
            // The code field gets ErrorEditText's NUMBER category, while both password fields get
            // the same input type value so they behave alike.
            resetPasswordBinding.resetCode.applyInputType(0, ErrorEditText.InputTypeCategory.NUMBER);
            ResetPasswordBinding resetPasswordBinding2 = this.binding;
            if (resetPasswordBinding2 != null) {
                resetPasswordBinding2.newPassword.applyInputType(128);
                ResetPasswordBinding resetPasswordBinding3 = this.binding;
                if (resetPasswordBinding3 != null) {
                    resetPasswordBinding3.newPasswordConfirm.applyInputType(128);
                    ResetPasswordBinding resetPasswordBinding4 = this.binding;
                    if (resetPasswordBinding4 != null) {
                        // IME option 5 is the Next action on the code and new password fields and
                        // 6 is Done on the confirmation, so the keyboard steps through the fields
                        // in that order and ends on the confirmation.
                        resetPasswordBinding4.resetCode.setImeOptions(5);
                        ResetPasswordBinding resetPasswordBinding5 = this.binding;
                        if (resetPasswordBinding5 != null) {
                            resetPasswordBinding5.newPassword.setImeOptions(5);
                            ResetPasswordBinding resetPasswordBinding6 = this.binding;
                            if (resetPasswordBinding6 != null) {
                                resetPasswordBinding6.newPasswordConfirm.setImeOptions(6);
                                ResetPasswordBinding resetPasswordBinding7 = this.binding;
                                if (resetPasswordBinding7 != null) {
                                    // The submit-on-keyboard listener sits only on the
                                    // confirmation field, the last one in that order.
                                    resetPasswordBinding7.newPasswordConfirm.setOnEditorActionListener(new Function3<TextView, Integer, KeyEvent, Boolean>() {

                                        @Override
                                        public Boolean invoke(TextView textView, Integer num, KeyEvent keyEvent) {
                                            return onEditorAction(textView, num.intValue(), keyEvent);
                                        }

                                        public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                                            Intrinsics.checkNotNullParameter(textView, "<anonymous parameter 0>");
                                            // Continues only for the Done action or when a key
                                            // event is present; any other action, such as Next
                                            // without a key event, returns false at once.
                                            if (actionId != 6 && keyEvent == null) {
                                                return false;
                                            }
                                            ErrorEditText errorEditText2 = ResetPasswordFragment.getBinding(ResetPasswordFragment.this).resetCode;
                                            Intrinsics.checkNotNullExpressionValue(errorEditText2, "binding.resetCode");
                                            // A disabled code field blocks keyboard submission
                                            // entirely.
                                            if (!errorEditText2.isEnabled()) {
                                                return false;
                                            }
                                            ResetPasswordViewModel baseViewModel = ResetPasswordFragment.this.getBaseViewModel();
                                            Button button = ResetPasswordFragment.getBinding(ResetPasswordFragment.this).resetConfirm;
                                            Intrinsics.checkNotNullExpressionValue(button, "binding.resetConfirm");
                                            ErrorEditText errorEditText22 = ResetPasswordFragment.getBinding(ResetPasswordFragment.this).resetCode;
                                            Intrinsics.checkNotNullExpressionValue(errorEditText22, "binding.resetCode");
                                            ErrorEditText errorEditText23 = ResetPasswordFragment.getBinding(ResetPasswordFragment.this).newPasswordConfirm;
                                            Intrinsics.checkNotNullExpressionValue(errorEditText23, "binding.newPasswordConfirm");
                                            // Whether this submits depends only on the code field
                                            // being enabled, not on the confirm button's state;
                                            // the button and both fields are passed to the view
                                            // model.
                                            baseViewModel.onSubmitClick(button, errorEditText22, errorEditText23);
                                            // false is returned on every path, including after a
                                            // submission.
                                            return false;
                                        }
                                    });
                                    // A Handler built without arguments binds to the Looper of the
                                    // thread running setupListeners, the one onCreateView runs on;
                                    // it is also stored for onDestroyView.
                                    Handler handler = new Handler();
                                    this.validationHandler = handler;
                                    // One Runnable shared by all three watchers, so removing and
                                    // reposting it from any field keeps at most one validation
                                    // pending; typing in the code at 0 ms and in the new password
                                    // at 300 ms gives one validateForm call at 800 ms.
                                    Runnable validationRunnable = new Runnable() {

                                        @Override // java.lang.Runnable
                                        public final void run() {
                                            ResetPasswordFragment.runValidation(ResetPasswordFragment.this);
                                        }
                                    };
                                    ResetPasswordBinding resetPasswordBinding8 = this.binding;
                                    if (resetPasswordBinding8 != null) {
                                        resetPasswordBinding8.resetCode.addTextChangedCallback(new Function1<Editable, Unit>() {

                                            @Override
                                            public Unit invoke(Editable editable) {
                                                onTextChanged(editable);
                                                return Unit.INSTANCE;
                                            }

                                            public final void onTextChanged(Editable editable) {
                                                // The code field is debounced like the others,
                                                // except when its text equals the view model's
                                                // getConfirmFieldText(); then nothing is rescheduled
                                                // and any pending run keeps its time. String.valueOf
                                                // turns a null Editable into the text null.
                                                if (!Intrinsics.areEqual(ResetPasswordFragment.this.getBaseViewModel().getConfirmFieldText(), String.valueOf(editable))) {
                                                    handler.removeCallbacks(validationRunnable);
                                                    handler.postDelayed(validationRunnable, 500);
                                                }
                                            }
                                        });
                                        ResetPasswordBinding resetPasswordBinding9 = this.binding;
                                        if (resetPasswordBinding9 != null) {
                                            // The two password fields use the named watcher
                                            // classes built on this same handler and runnable.
                                            resetPasswordBinding9.newPassword.addTextChangedCallback(new NewPasswordWatcher(handler, validationRunnable));
                                            ResetPasswordBinding resetPasswordBinding10 = this.binding;
                                            if (resetPasswordBinding10 != null) {
                                                resetPasswordBinding10.newPasswordConfirm.addTextChangedCallback(new NewPasswordConfirmWatcher(handler, validationRunnable));
                                                return;
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * The code counts as valid when isShorterThanDefault returns false for its current text;
     * String.valueOf makes a null text the four-character string null.
     */
    private final boolean isResetCodeValid() {
        Validation.InputValidator inputValidator = Validation.instance;
        ResetPasswordBinding resetPasswordBinding = this.binding;
        if (resetPasswordBinding != null) {
            return !Validation.InputValidator.isShorterThanDefault(inputValidator, String.valueOf(resetPasswordBinding.resetCode.getText()), 0, 2, null);
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    private final void validateForm() {
        boolean newPasswordFilled;
        // Each flag is set only once its field is found non-empty below.
        boolean confirmFilled = false;
        newPasswordFilled = false;
        ResetPasswordBinding resetPasswordBinding = this.binding;
        if (resetPasswordBinding != null) {
            // An empty new password gets a required error, and only in that case is the
            // confirmation also checked for emptiness and marked required; the view model's stored
            // password is left as it was.
            if (String.valueOf(resetPasswordBinding.newPassword.getText()).length() == 0) {
                ResetPasswordBinding resetPasswordBinding2 = this.binding;
                if (resetPasswordBinding2 != null) {
                    resetPasswordBinding2.newPassword.showRequiredError();
                    ResetPasswordBinding resetPasswordBinding3 = this.binding;
                    if (resetPasswordBinding3 != null) {
                        if (String.valueOf(resetPasswordBinding3.newPasswordConfirm.getText()).length() == 0) {
                            ResetPasswordBinding resetPasswordBinding4 = this.binding;
                            if (resetPasswordBinding4 != null) {
                                resetPasswordBinding4.newPasswordConfirm.showRequiredError();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                // A non-empty new password is copied into the view model before any check, so the
                // view model holds it even when later checks fail.
                ResetPasswordViewModel baseViewModel = getBaseViewModel();
                ResetPasswordBinding resetPasswordBinding5 = this.binding;
                if (resetPasswordBinding5 != null) {
                    baseViewModel.setNewPassword(String.valueOf(resetPasswordBinding5.newPassword.getText()));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            ResetPasswordBinding resetPasswordBinding6 = this.binding;
            if (resetPasswordBinding6 != null) {
                if (String.valueOf(resetPasswordBinding6.newPassword.getText()).length() > 0) {
                    newPasswordFilled = true;
                }
                // Enabling needs all of these in order: new password non-empty and accepted by
                // validateNewPassword, confirmation non-empty and accepted by the same method, a
                // valid reset code, and validatePasswordPairDefault accepting both fields; any
                // failure ends at setConfirmEnabled(false).
                if (newPasswordFilled) {
                    ResetPasswordViewModel baseViewModel2 = getBaseViewModel();
                    ResetPasswordBinding resetPasswordBinding7 = this.binding;
                    if (resetPasswordBinding7 != null) {
                        ErrorEditText errorEditText2 = resetPasswordBinding7.newPassword;
                        Intrinsics.checkNotNullExpressionValue(errorEditText2, "binding.newPassword");
                        if (baseViewModel2.validateNewPassword(errorEditText2)) {
                            ResetPasswordBinding resetPasswordBinding8 = this.binding;
                            if (resetPasswordBinding8 != null) {
                                if (String.valueOf(resetPasswordBinding8.newPasswordConfirm.getText()).length() > 0) {
                                    confirmFilled = true;
                                }
                                if (confirmFilled) {
                                    ResetPasswordViewModel baseViewModel3 = getBaseViewModel();
                                    ResetPasswordBinding resetPasswordBinding9 = this.binding;
                                    if (resetPasswordBinding9 != null) {
                                        ErrorEditText errorEditText22 = resetPasswordBinding9.newPasswordConfirm;
                                        Intrinsics.checkNotNullExpressionValue(errorEditText22, "binding.newPasswordConfirm");
                                        // && short-circuits, so isResetCodeValid is not called
                                        // once the confirmation fails validateNewPassword.
                                        if (baseViewModel3.validateNewPassword(errorEditText22) && isResetCodeValid()) {
                                            Validation.InputValidator inputValidator = Validation.instance;
                                            ResetPasswordBinding resetPasswordBinding10 = this.binding;
                                            if (resetPasswordBinding10 != null) {
                                                ErrorEditText errorEditText23 = resetPasswordBinding10.newPassword;
                                                Intrinsics.checkNotNullExpressionValue(errorEditText23, "binding.newPassword");
                                                ResetPasswordBinding resetPasswordBinding11 = this.binding;
                                                if (resetPasswordBinding11 != null) {
                                                    ErrorEditText errorEditText24 = resetPasswordBinding11.newPasswordConfirm;
                                                    Intrinsics.checkNotNullExpressionValue(errorEditText24, "binding.newPasswordConfirm");
                                                    // The pair check runs last, only after each field
                                                    // passed on its own and the code is valid.
                                                    if (Validation.InputValidator.validatePasswordPairDefault(inputValidator, errorEditText23, errorEditText24, null, 4, null)) {
                                                        setConfirmEnabled(true);
                                                        return;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        }
                                        // Reached when the confirmation, the code or the pair
                                        // check fails, leaving the button disabled.
                                        setConfirmEnabled(false);
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Reached when the new password or the confirmation is empty or the new password
                // fails validateNewPassword.
                setConfirmEnabled(false);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without attaching to the container, since the returned root is attached by the
        // fragment framework.
        ResetPasswordBinding inflate = ResetPasswordBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "FragmentResetPasswordBin…flater, container, false)");
        this.binding = inflate;
        if (inflate != null) {
            // Requires the view model already injected, as getBaseViewModel throws otherwise.
            inflate.setViewModel(getBaseViewModel());
            // The header gets the general reset title and an empty subtitle.
            getBaseViewModel().setHeader(getString(R.string.general_reset), "");
            // Must follow the binding assignment, since setupListeners configures the binding's
            // fields.
            setupListeners();
            ResetPasswordBinding resetPasswordBinding = this.binding;
            if (resetPasswordBinding != null) {
                return resetPasswordBinding.getRoot();
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        // Clears the password validateForm copied into the view model, so it does not outlive this
        // view.
        getBaseViewModel().setNewPassword("");
        if (this.validationHandler != null) {
            // A null token removes every pending callback and message on this handler, so the
            // debounced runnable cannot call validateForm once the view is gone; the null check
            // covers a view torn down before setupListeners ran.
            this.validationHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
        clearViewCache();
    }

    @Override // com.telvedex.app.android.core.framework.lifecycle.BaseFragment
    protected boolean usesDaggerInjection() {
        return true;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentActivity activity = getActivity();
        // Keyboard setup only happens while the fragment is attached to an activity; without one
        // it is skipped and the rest still runs.
        if (activity != null) {
            KeyboardUtils.Companion companion = KeyboardUtils.Companion;
            Intrinsics.checkNotNullExpressionValue(activity, "it");
            ResetPasswordBinding resetPasswordBinding = this.binding;
            if (resetPasswordBinding != null) {
                View root = resetPasswordBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                companion.setupHideOnTouch(activity, root);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // getFragmentView comes from BaseFragment and may be null, in which case the background
        // stays unchanged.
        View fragmentView = getFragmentView();
        if (fragmentView != null) {
            fragmentView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent));
        }
        // Validates once right away, without the 500 ms delay, so the button state matches the
        // fields as soon as the view exists; with both password fields empty this shows both
        // required errors and disables the button.
        validateForm();
    }

    @Override // com.telvedex.app.android.core.framework.lifecycle.BaseFragment
    protected ResetPasswordViewModel getBaseViewModel() {
        ResetPasswordViewModel resetPasswordViewModel = this.viewModel;
        if (resetPasswordViewModel != null) {
            return resetPasswordViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    @Override // com.telvedex.app.android.core.framework.lifecycle.BaseFragment
    public void clearViewCache() {
        // Does nothing while the cache is null.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
