/*
 * Hosts the authentication screen. onCreate inflates the data-bound layout, attaches the injected
 * AuthenticationViewModel and registers KeyboardUtils touch handling on the root view. It then
 * collects authentication states from the app's AuthRepository in the lifecycle's coroutine scope.
 * Each state passes through handleAuthenticationState2 to dispatchState, and only failures reach
 * showError, which logs the error and shows a short snackbar. onStart sets the navigation start
 * destination and starts observing the view model's progress flag, and onStop removes that
 * observer. viewModel and startDestinationSetter must both be injected before these callbacks read
 * them.
 */
package com.telvedex.app.android.feature.startup.authentication;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.Observer;

import com.telvedex.app.android.R;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.auth.AuthState;
import com.telvedex.app.android.auth.AuthenticationManagerExKt;
import com.telvedex.app.android.core.framework.LiveDataLifecycleManager;
import com.google.android.material.snackbar.Snackbar;
import com.telvedex.app.android.core.framework.lifecycle.BaseActivity;
import com.telvedex.app.android.core.framework.view.helpers.FeedbackHelper;
import com.telvedex.app.android.logging.Logging;
import com.telvedex.app.android.core.util.KeyboardUtils;
import com.telvedex.app.android.databinding.ActivityAuthenticationBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AuthenticationActivity extends BaseActivity {
    /**
     * Filled through AuthenticationActivityInjector; onStart throws an uninitialized-property
     * exception if it is still null.
     */
    public StartDestinationSetter startDestinationSetter;
    private static final String TAG = AuthenticationActivity.class.getName();
    /**
     * Must be injected before onCreate; onCreate, onStart and onStop each throw, naming the
     * property, if it is still null.
     */
    public AuthenticationViewModel viewModel;
    /**
     * Assigned in onCreate; showError and setProgressVisible read it, so they can only run after
     * setContentView.
     */
    private ActivityAuthenticationBinding binding;
    /**
     * Kept as one instance so onStop removes the same observer that onStart registered; null
     * values are ignored, true shows the progress container and false hides it.
     */
    private final Observer<Boolean> progressObserver = new Observer<Boolean>() {
        @Override
        public final void onChanged(Boolean it) {
            if (it != null) {
                AuthenticationActivity.updateProgress(AuthenticationActivity.this, it.booleanValue());
            }
        }
    };

    @Override
    protected boolean usesDaggerInjection() {
        // Tells BaseActivity that this screen receives its public fields by injection.
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_authentication);

        // Fails fast with the property name rather than binding a null view model to the layout.
        if (this.viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        binding.setViewModel(this.viewModel);
        // Lets LiveData expressions in the layout follow this activity's lifecycle.
        binding.setLifecycleOwner(this);

        KeyboardUtils.Companion companion = KeyboardUtils.Companion;
        AuthenticationActivity context = this;
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        companion.setupHideOnTouch(context, root);

        AuthRepository authRepository = this.getAppData().getAuthenticationManager();
        Lifecycle lifecycle = this.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        // Function reference to handleAuthenticationState, invoked for every emitted state
        final class AuthenticationStateAdapter extends FunctionReferenceImpl implements Function1 {
            @Override
            public Object invoke(Object value) {
                handleState((AuthState) value);
                return Unit.INSTANCE;
            }

            /**
             * Rejects a null state, then forwards it to the activity captured as the bound
             * receiver.
             */
            public final void handleState(AuthState p1) {
                Intrinsics.checkNotNullParameter(p1, "p1");
                AuthenticationActivity.handleAuthenticationState2((AuthenticationActivity) receiver, p1);
            }

            /**
             * Arity 1 plus the bound receiver tell FunctionReferenceImpl which object handleState
             * forwards to.
             */
            AuthenticationStateAdapter(AuthenticationActivity receiver) {
                super(1, receiver, AuthenticationActivity.class, "handleAuthenticationState", "handleAuthenticationState(Lcom/telvedex/app/android/core/authentication/common/domain/AuthenticationState;)V", 0);
            }
        }

        // The scope passed here belongs to the activity's lifecycle and is cancelled when that
        // lifecycle is destroyed.
        AuthenticationManagerExKt.collectAuthenticationFlow(
                authRepository,
                LifecycleKt.getCoroutineScope(lifecycle),
                new AuthenticationStateAdapter(this));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The start destination is set first; StartDestinationSetter keeps its own flag, so
        // repeated onStart calls install the graph only once.
        StartDestinationSetter setter = this.startDestinationSetter;
        if (setter != null) {
            setter.setStartDestination(this);
            LiveDataLifecycleManager manager = this.getLiveDataManager();
            if (this.viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            }
            // Registering here and removing in onStop limits progress updates to the period while
            // the activity is started.
            manager.observe(viewModel.getProgressVisibility(), this.progressObserver);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("startDestinationSetter");
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        LiveDataLifecycleManager manager = this.getLiveDataManager();
        if (this.viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        manager.remove(viewModel.getProgressVisibility(), this.progressObserver);
    }

    /**
     * Static bridge that lets progressObserver reach the private setProgressVisible.
     */
    public static final void updateProgress(AuthenticationActivity activity, boolean progressVisible) {
        activity.setProgressVisible(progressVisible);
    }

    /**
     * Static bridge that lets the state adapter reach the private dispatchState.
     */
    public static final void handleAuthenticationState2(AuthenticationActivity activity, AuthState state) {
        activity.dispatchState(state);
    }

    /**
     * Only Failure states produce UI; any other AuthState is ignored here.
     */
    private final void dispatchState(AuthState state) {
        if (state instanceof AuthState.Failure) {
            showError((AuthState.Failure) state);
        }

    }

    /**
     * Every failure is logged under TAG first. A snackbar follows only for the NoInternet,
     * Authentication and General subtypes, each with its own string, and any other Failure subtype
     * is logged without on-screen feedback.
     */
    private final void showError(AuthState.Failure failure) {
        Logging.Logger logger = Logging.Companion;
        logger.tag(TAG);
        logger.error(failure.getThrowable().getMessage(), failure.getThrowable());
        if (failure instanceof AuthState.Failure.NoInternet) {
            FeedbackHelper helper = FeedbackHelper.INSTANCE;
            ActivityAuthenticationBinding currentBinding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            View root = currentBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            String message = this.getString(R.string.general_no_internet_title);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.general_no_internet_title)");
            helper.showSnackbar(root, message, Snackbar.LENGTH_SHORT);
        } else if (failure instanceof AuthState.Failure.Authentication) {
            FeedbackHelper helper = FeedbackHelper.INSTANCE;
            ActivityAuthenticationBinding currentBinding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            View root = currentBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            String message = this.getString(R.string.sign_up_error);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.sign_up_error)");
            helper.showSnackbar(root, message, Snackbar.LENGTH_SHORT);
        } else if (failure instanceof AuthState.Failure.General) {
            FeedbackHelper helper = FeedbackHelper.INSTANCE;
            ActivityAuthenticationBinding currentBinding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            View root = currentBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            String message = this.getString(R.string.error_general);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.error_general)");
            helper.showSnackbar(root, message, Snackbar.LENGTH_SHORT);
        }

    }

    /**
     * GONE rather than INVISIBLE, so the hidden container takes no layout space.
     */
    private final void setProgressVisible(boolean visible) {
        FrameLayout container;
        if (visible) {
            container = binding.startupProgressContainer;
            Intrinsics.checkNotNullExpressionValue(container, "binding.startupProgressContainer");
            container.setVisibility(View.VISIBLE);
        } else {
            container = binding.startupProgressContainer;
            Intrinsics.checkNotNullExpressionValue(container, "binding.startupProgressContainer");
            container.setVisibility(View.GONE);
        }

    }
}
