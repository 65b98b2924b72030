/*
 * Shows an app status page built from the AppStatusResponse stored in the fragment's arguments.
 * The response's URL is loaded into a WebView, and the close button is visible only for
 * NOTIFICATION status. Pressing close pops this fragment's back-stack entry by tag and then calls
 * the optional OnCloseListener. On every resume the fragment asks the app status repository again;
 * a successful result with status OK starts AuthenticationActivity and finishes the host activity.
 * Instances come from Companion.newInstance, and the viewModel field must be injected before
 * getBaseViewModel is called.
 */
package com.telvedex.app.android.feature.startup.splash.appstatus;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import androidx.fragment.app.FragmentManager;

import com.telvedex.app.android.api.v1.model.response.AppStatusResponse;
import com.telvedex.app.android.display.value.EventLiveData;
import com.telvedex.app.android.network.call.Resource;
import com.telvedex.app.android.network.call.Status;
import com.telvedex.app.android.core.framework.lifecycle.BaseFragment;
import com.telvedex.app.android.databinding.AppStatusBinding;
import com.telvedex.app.android.feature.startup.authentication.AuthenticationActivity;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppStatusFragment extends BaseFragment {
    /**
     * Holds newInstance and the accessors for the argument key and fragment tag; built once
     * through the marker constructor with a null argument.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Set from the class's simple name in the static block and returned by
     * Companion.getFragmentTag.
     */
    private static final String TAG;
    private static final String ARGUMENT_KEY;
    private HashMap viewCache;
    /**
     * Null by default; the close button checks for null before calling onClose.
     */
    private OnCloseListener closeListener;
    /**
     * Assigned in onCreateView; each later read throws UninitializedPropertyAccessException if it
     * is still null.
     */
    private AppStatusBinding binding;
    /**
     * Public so AppStatusFragmentMembersInjector can assign it directly.
     */
    public AppStatusViewModel viewModel;

    public interface OnCloseListener {
        void onClose();
    }

    static {
        String simpleName = AppStatusFragment.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "AppStatusFragment::class.java.simpleName");
        TAG = simpleName;
        ARGUMENT_KEY = "ARG_APP_STATUS_RESPONSE";
    }

    @Override
    protected boolean usesDaggerInjection() {
        return true;
    }

    @Override
    protected AppStatusViewModel getBaseViewModel() {
        AppStatusViewModel appStatusViewModel = this.viewModel;
        if (appStatusViewModel != null) {
            return appStatusViewModel;
        }
        // Fails with UninitializedPropertyAccessException when injection has not run yet; the
        // throw after it is never reached but lets the method end without a return.
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            HashMap hashMap = this.viewCache;
            if (hashMap != null) {
                hashMap.clear();
            }
        }
    }

    public final OnCloseListener getCloseListener() {
        return this.closeListener;
    }

    public final void setCloseListener(OnCloseListener onCloseListener) {
        this.closeListener = onCloseListener;
    }

    /**
     * Back closes the whole host activity rather than popping this fragment, and returns true to
     * report the press as handled.
     */
    @Override
    public boolean onBackPressed() {
        requireActivity().finish();
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the container attaches the returned root view itself.
        AppStatusBinding inflate = AppStatusBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "FragmentAppStatusBinding…flater, container, false)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        inflate.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Remove this fragment including itself from the back stack, then notify the listener
                FragmentManager fragmentManager = AppStatusFragment.this.getFragmentManager();
                // A detached fragment has no manager, so nothing is popped, but the listener below
                // is still notified.
                if (fragmentManager != null) {
                    // Flag 1 is POP_BACK_STACK_INCLUSIVE, so the entry named by this fragment's
                    // tag is removed along with every entry above it.
                    fragmentManager.popBackStack(AppStatusFragment.this.getTag(), 1);
                }
                OnCloseListener listener = AppStatusFragment.this.getCloseListener();
                if (listener != null) {
                    listener.onClose();
                }
            }
        });
        AppStatusBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Button button = currentBinding.button;
        Intrinsics.checkNotNullExpressionValue(button, "binding.close");
        // Missing arguments or a missing response give a null status, which hides the button; for
        // example, status OK also hides it.
        AppStatusResponse statusResponse = getStatusResponse();
        // The close button is only shown for notifications
        button.setVisibility((statusResponse != null ? statusResponse.getStatus() : null) == AppStatusResponse.Status.NOTIFICATION ? View.VISIBLE : View.GONE);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        WebView webView = currentBinding.webView;
        Intrinsics.checkNotNullExpressionValue(webView, "binding.webview");
        // JavaScript and automatic window opening are set before loadUrl, so the loaded page runs
        // with both enabled.
        WebSettings settings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "binding.webview.settings");
        settings.setJavaScriptEnabled(true);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        WebView webView2 = currentBinding.webView;
        Intrinsics.checkNotNullExpressionValue(webView2, "binding.webview");
        WebSettings settings2 = webView2.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings2, "binding.webview.settings");
        settings2.setJavaScriptCanOpenWindowsAutomatically(true);
        AppStatusResponse statusResponse2 = getStatusResponse();
        if (statusResponse2 != null) {
            String url = statusResponse2.getUrl();
            // A null or empty URL skips loading, which leaves the WebView blank.
            if (url != null && url.length() > 0) {
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                currentBinding.webView.loadUrl(url);
            }
        }
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return currentBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Moves on to authentication once the app status comes back as OK
        final class StatusObserver extends Lambda implements Function2 {
            @Override
            public Object invoke(Object resource, Object liveData) {
                // Casts the untyped Function2 arguments and forwards them to the typed overload,
                // which returns Unit to match the interface.
                invoke((Resource) resource, (EventLiveData) liveData);
                return Unit.INSTANCE;
            }

            public final void invoke(Resource<AppStatusResponse> resource,
                    EventLiveData<Resource<AppStatusResponse>> liveData) {
                Intrinsics.checkNotNullParameter(liveData, "liveData");
                // Null, loading or failed resources are ignored, and so is any status other than
                // OK, so the page stays up until an OK arrives.
                if ((resource != null ? resource.getStatus() : null) == Status.SUCCESS) {
                    AppStatusResponse response = resource.getData();
                    if (response != null && response.getStatus() == AppStatusResponse.Status.OK) {
                        AppStatusFragment.onStatusOk(AppStatusFragment.this);
                    }
                }
            }

            StatusObserver() {
                // Arity 2 matches Function2's two parameters.
                super(2);
            }
        }
        // Starts a fresh fetch on every resume and observes it for the fragment's lifecycle;
        // returning from the background therefore checks the status again.
        getRepositories().getAppStatusRepository().fetchAppStatus(null).observeEvent(this, new StatusObserver());
    }

    public final AppStatusResponse getStatusResponse() {
        Bundle arguments = getArguments();
        // Returns null when there are no arguments or nothing is stored under ARGUMENT_KEY.
        return (AppStatusResponse) (arguments != null ? arguments.get(ARGUMENT_KEY) : null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public static final String accessArgumentKey() {
        return ARGUMENT_KEY;
    }

    public static final String accessFragmentTag() {
        return TAG;
    }

    /**
     * Static entry point the local observer class uses to reach the private navigation method.
     */
    public static final void onStatusOk(AppStatusFragment fragment) {
        fragment.navigateToAuthentication();
    }

    private final void navigateToAuthentication() {
        // The transition is overridden right after startActivity so that the fades apply to this
        // switch; finishing removes the splash activity, so back from authentication does not
        // return to it.
        startActivity(new Intent(requireContext(), AuthenticationActivity.class));
        requireActivity().overridePendingTransition(com.telvedex.app.android.R.anim.fade_in, com.telvedex.app.android.R.anim.fade_out);
        requireActivity().finish();
    }

    public static final class Companion {
        private Companion() {
        }

        public final String getArgumentKey() {
            return AppStatusFragment.accessArgumentKey();
        }

        public final String getFragmentTag() {
            return AppStatusFragment.accessFragmentTag();
        }

        public final AppStatusFragment newInstance(AppStatusResponse appStatusResponse) {
            // Rejects a null response with an exception before any fragment is created.
            Intrinsics.checkNotNullParameter(appStatusResponse, "appStatusResponse");
            AppStatusFragment appStatusFragment = new AppStatusFragment();
            Bundle bundle = new Bundle();
            // Stored as a Parcelable under ARGUMENT_KEY, which is where getStatusResponse reads it
            // back.
            bundle.putParcelable(getArgumentKey(), appStatusResponse);
            appStatusFragment.setArguments(bundle);
            return appStatusFragment;
        }

        /**
         * The marker argument is ignored; this constructor only lets the outer class's static
         * field call the private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
