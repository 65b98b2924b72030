/*
 * Shows the screen where the user asks for a password-reset email and keeps its send button
 * enabled only while the email passes validation. onCreateView inflates the binding, hands it the
 * view model, sets the header and attaches a debounced watcher to the input; 500 ms after typing
 * pauses, the watcher's runnable calls validateInput, which asks the view model and then enables
 * and fades the send button in or out. The view model arrives through a public field that
 * RequestResetPasswordFragmentInjector assigns, and both it and the binding must be set before the
 * methods that read them run.
 */
package com.telvedex.app.android.feature.startup.authentication.email.reset;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.util.KeyboardUtils;
import com.telvedex.app.android.core.util.ViewAnimations;
import com.telvedex.app.android.core.framework.lifecycle.BaseFragment;
import com.telvedex.app.android.core.framework.view.ErrorEditText;
import com.telvedex.app.android.databinding.RequestResetPasswordBinding;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class RequestResetPasswordFragment extends BaseFragment {
    /**
     * Assigned only in onCreateView; every reader checks it and throws
     * UninitializedPropertyAccessException when it is still null, so none may run before the view
     * exists.
     */
    private RequestResetPasswordBinding binding;
    /**
     * Public so RequestResetPasswordFragmentInjector can assign it; it must be set before
     * onCreateView, which already reads it through getBaseViewModel.
     */
    public RequestResetPasswordViewModel viewModel;
    private HashMap viewCache;

    static {
        String simpleName = RequestResetPasswordFragment.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "RequestResetPasswordFrag…nt::class.java.simpleName");
    }

    /**
     * Gives the anonymous Runnable a way to reach the private validateInput.
     */
    public static final void runValidation(RequestResetPasswordFragment fragment) {
        fragment.validateInput();
    }

    private final void setupInputWatcher() {
        RequestResetPasswordBinding requestResetPasswordBinding = this.binding;
        if (requestResetPasswordBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        requestResetPasswordBinding.input.applyInputType(1);
        // A Handler built without arguments binds to the Looper of the thread running this setup,
        // the one onCreateView runs on, so validation runs on that thread too.
        Handler handler = new Handler();
        Runnable validationRunnable = new Runnable() {

            @Override // java.lang.Runnable
            public final void run() {
                RequestResetPasswordFragment.runValidation(RequestResetPasswordFragment.this);
            }
        };
        RequestResetPasswordBinding requestResetPasswordBinding2 = this.binding;
        if (requestResetPasswordBinding2 != null) {
            // Every text change restarts a 500 ms delay, so validateInput runs only after typing
            // pauses; changes at 0, 200 and 400 ms give a single run at 900 ms.
            requestResetPasswordBinding2.input.addTextChangedCallback(new InputDebounceWatcher(handler, validationRunnable));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Sets sendButton's enabled flag, then fades it toward 1.0 when enabled or 0.2 when disabled,
     * both with a fixed duration argument of 350.
     */
    private final void setSendButtonState(boolean enabled) {
        RequestResetPasswordBinding requestResetPasswordBinding = this.binding;
        if (requestResetPasswordBinding != null) {
            Button button = requestResetPasswordBinding.sendButton;
            Intrinsics.checkNotNullExpressionValue(button, "binding.sendButton");
            button.setEnabled(enabled);
            if (enabled) {
                ViewAnimations.Companion companion = ViewAnimations.Companion;
                RequestResetPasswordBinding requestResetPasswordBinding2 = this.binding;
                if (requestResetPasswordBinding2 != null) {
                    Button button2 = requestResetPasswordBinding2.sendButton;
                    Intrinsics.checkNotNullExpressionValue(button2, "binding.sendButton");
                    companion.fadeToNoCallback(button2, 1.0f, 350L);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewAnimations.Companion companion2 = ViewAnimations.Companion;
            RequestResetPasswordBinding requestResetPasswordBinding3 = this.binding;
            if (requestResetPasswordBinding3 != null) {
                Button button3 = requestResetPasswordBinding3.sendButton;
                Intrinsics.checkNotNullExpressionValue(button3, "binding.sendButton");
                companion2.fadeToNoCallback(button3, 0.2f, (long) 350);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    private final void validateInput() {
        boolean valid;
        // The email is read from the view model rather than from the input's text; an email of
        // length 0 fails at once without calling validateInputField.
        if (getBaseViewModel().getEmail().length() > 0) {
            RequestResetPasswordViewModel baseViewModel = getBaseViewModel();
            RequestResetPasswordBinding requestResetPasswordBinding = this.binding;
            if (requestResetPasswordBinding != null) {
                ErrorEditText errorEditText2 = requestResetPasswordBinding.input;
                Intrinsics.checkNotNullExpressionValue(errorEditText2, "binding.input");
                // A non-empty email is passed with the input view to the view model, whose answer
                // alone decides whether the button is enabled.
                if (baseViewModel.validateInputField(errorEditText2)) {
                    valid = true;
                    setSendButtonState(valid);
                    return;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Reached when the email is empty or validateInputField rejects it, leaving the button
        // disabled and faded.
        valid = false;
        setSendButtonState(valid);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without attaching to the container, since the returned root is attached by the
        // fragment framework.
        RequestResetPasswordBinding inflate = RequestResetPasswordBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "FragmentRequestResetPass…flater, container, false)");
        this.binding = inflate;
        if (inflate != null) {
            // Needs the view model already injected, as getBaseViewModel throws otherwise.
            inflate.setViewModel(getBaseViewModel());
            getBaseViewModel().setHeader(getString(R.string.sign_up_reset_title), getString(R.string.sign_up_reset_subtitle));
            // Must run after binding is assigned, because it attaches the watcher to
            // binding.input.
            setupInputWatcher();
            RequestResetPasswordBinding requestResetPasswordBinding = this.binding;
            if (requestResetPasswordBinding != null) {
                return requestResetPasswordBinding.getRoot();
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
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
        // it is skipped and the background is still set.
        if (activity != null) {
            KeyboardUtils.Companion companion = KeyboardUtils.Companion;
            Intrinsics.checkNotNullExpressionValue(activity, "it");
            RequestResetPasswordBinding requestResetPasswordBinding = this.binding;
            if (requestResetPasswordBinding != null) {
                View root = requestResetPasswordBinding.getRoot();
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
    }

    @Override // com.telvedex.app.android.core.framework.lifecycle.BaseFragment
    protected RequestResetPasswordViewModel getBaseViewModel() {
        RequestResetPasswordViewModel requestResetPasswordViewModel = this.viewModel;
        if (requestResetPasswordViewModel != null) {
            return requestResetPasswordViewModel;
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
