/*
 * Shows one legal page in a WebView, chosen by a LegalMode read from the fragment arguments.
 * onAttach resolves the mode and names the tracked screen. onCreateView then titles the toolbar
 * from that mode. onViewCreated either asks LegalViewModel to fetch a server URL for TERMS or
 * PRIVACY, or loads a string-resource URL for the hardcoded modes. Server results reach the
 * WebView through urlObserver, while errors become a toast through errorObserver, which then
 * clears the error. Back and the home button pop the navigation back stack, or the parent fragment
 * manager's back stack when no NavController is found.
 */
package com.telvedex.app.android.feature.legal;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;

import com.telvedex.app.android.R;
import com.telvedex.app.android.tracking.view.ToolbarTracking;
import com.telvedex.app.android.core.framework.LiveDataLifecycleManager;
import com.telvedex.app.android.core.framework.lifecycle.BaseFragment;
import com.telvedex.app.android.core.framework.view.helpers.FeedbackHelper;
import com.telvedex.app.android.core.framework.view.helpers.ViewExtensions;
import com.telvedex.app.android.databinding.LegalFragmentBinding;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

/**
 * The Legal Fragment/Screen, which displays the Terms of Service or Privacy Policy pulled from the
 * server, or retrieved from a hardcoded web-url, in a WebView.
 */
public final class LegalFragment extends BaseFragment {


    /**
     * Public so LegalFragmentMembersInjector can assign it; it must be set by the time onAttach
     * calls setSourceName, or that call throws.
     */
    public LegalViewModel viewModel;


    /**
     * Integer value of the resolved LegalMode, or null when none could be read; set in onAttach
     * and read by getTitle and onViewCreated, so both depend on onAttach having run first.
     */
    private Integer mode;

    /**
     * Builds LegalFragmentArgs lazily on the first getNavArgs call, from the Bundle that
     * NavArgsSupplier returns; the supplier throws if the fragment has no arguments.
     */
    private final NavArgsLazy<LegalFragmentArgs> navArgs = new NavArgsLazy(
        Reflection.getOrCreateKotlinClass(LegalFragmentArgs.class),
        new NavArgsSupplier(this));

    /**
     * Set in onCreateView; loadUrl and onBackPressed use it, so they only work while a view
     * exists.
     */
    private LegalFragmentBinding binding;


    /**
     * Runs before any view is created, so the mode and the tracked screen name are settled before
     * onCreateView builds the title and onViewCreated starts loading.
     */
    @Override
    public void onAttach( Context context) {
        super.onAttach(context);

        // Get the mode from the args
        final Integer extractedMode = getNavArgs() != null && getNavArgs().getMode() == LegalMode.NONE ?
            getArguments() != null ? getArguments().getInt(ARG_MODE) : null :
            getNavArgs() == null || getNavArgs().getMode() == null ? null : getNavArgs().getMode().getValue();

        // The expression above prefers the navigation argument "mode". A Bundle made by
        // newInstance has only ARG_MODE, so fromBundle reports NONE and the int under ARG_MODE is
        // used instead. Example: newInstance(PRIVACY) stores 1 under "arg_mode", the nav args give
        // NONE, and extractedMode becomes 1.
        mode = extractedMode;

        final int termsVal = LegalMode.TERMS.getValue();
        final int privacyVal = LegalMode.PRIVACY.getValue();

        final int hardTermsVal = LegalMode.HARDCODED_TERMS.getValue();
        final int hardPrivacyVal = LegalMode.HARDCODED_PRIVACY.getValue();

        // TERMS and HARDCODED_TERMS track as "TERMS", PRIVACY and HARDCODED_PRIVACY as "PRIVACY";
        // any other mode leaves the view model's default screen name "Legal".
        if ((extractedMode != null && extractedMode.equals(termsVal)) ||
            (extractedMode != null && extractedMode.equals(hardTermsVal))) {
            getBaseViewModel().setSourceName("TERMS");
        } else if (( extractedMode != null && extractedMode.equals(privacyVal) ) ||
            (extractedMode != null && extractedMode.equals(hardPrivacyVal)) ){
            getBaseViewModel().setSourceName("PRIVACY");
        }
    }

    /**
     * Inflates the binding and titles the toolbar through getTitle, which reads mode; it returns
     * the binding root as the fragment view.
     */
    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {

        binding = LegalFragmentBinding.inflate(inflater, container, false);

        setupToolbar(binding.toolbar, getTitle());

        return binding.getRoot();
    }

    /**
     * Starts loading the page for the resolved mode; a NONE or null mode matches no branch and
     * leaves the WebView empty.
     */
    @Override
    public void onViewCreated( View view,  Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ToolbarTracking.setNavButtonTrackingNameRes(binding.toolbar, R.string.element_button_back);

        final int termsVal = LegalMode.TERMS.getValue();
        final int privacyVal = LegalMode.PRIVACY.getValue();

        final int hardTermsVal = LegalMode.HARDCODED_TERMS.getValue();
        final int hardPrivacyVal = LegalMode.HARDCODED_PRIVACY.getValue();

        // Server modes start the fetch and then observe both the result stream and the shared
        // error stream; urlObserver loads the posted string as the WebView URL.
        if ((mode != null && mode.equals(termsVal))) {
            getBaseViewModel().loadTerms();
            final LiveDataLifecycleManager manager = getLiveDataManager();
            LiveDataLifecycleManager.observeDefaults$default(manager, getBaseViewModel().getTermsLiveData(), urlObserver, false, 4, null);
            LiveDataLifecycleManager.observeDefaults$default(manager, getBaseViewModel().getErrorLiveData(), errorObserver, false, 4, null);
        } else  if (( mode != null && mode.equals(privacyVal))){
            getBaseViewModel().loadPrivacy();
            final LiveDataLifecycleManager manager = getLiveDataManager();
            LiveDataLifecycleManager.observeDefaults$default(manager, getBaseViewModel().getPrivacyLiveData(), urlObserver, false, 4, null);
            LiveDataLifecycleManager.observeDefaults$default(manager, getBaseViewModel().getErrorLiveData(), errorObserver, false, 4, null);
        } else if ((mode != null && mode.equals(hardTermsVal))){
            loadUrl(getString(R.string.terms_and_conditions_url));
        } else if (( mode != null && mode.equals(hardPrivacyVal))){
            loadUrl(getString(R.string.privacy_policy_url));
        }
    }

    /**
     * Consumes every menu item by returning true, but acts only on the home button, which goes
     * back through onBackPressed.
     */
    @Override
    public boolean onOptionsItemSelected( MenuItem item) {
        final int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    /**
     * Pops through the NavController found from the root view when there is one, and otherwise
     * through the parent fragment manager; the back press is always reported as handled.
     */
    @Override
    public boolean onBackPressed() {
        final NavController navController = ViewExtensions.safeNavController(binding.getRoot());
        if (navController != null) {
            navController.popBackStack();
        } else {
            getParentFragmentManager().popBackStack();
        }
        return true;
    }

    /**
     * Receives the URL string posted by LegalViewModel for TERMS or PRIVACY and shows it in the
     * WebView.
     */
    private final Observer<String> urlObserver = new Observer<String>() {
        @Override
        public final void onChanged( String url) {
            loadUrl(url);
        }
    };

    private final Observer<String> errorObserver = new Observer<String>() {
        @Override
        public final void onChanged( String error) {

            if (error != null) {

                final Context context = getContext();

                // No toast when the fragment is detached, but the error is still cleared below.
                if (context != null) {
                    final FeedbackHelper feedbackHelper = FeedbackHelper.INSTANCE;

                    feedbackHelper.makeToast(context, error).show();
                }

                // Posting null clears the error so it is not toasted again; any null update that
                // follows is ignored by the check above.
                getBaseViewModel().getErrorLiveData().postValue(null);
            }
        }
    };

    /**
     * Uses binding, so it must only run between onCreateView and the destruction of the view.
     */
    private final void loadUrl( String url) {
        binding.webView.loadUrl(url);
    }

    /**
     * Both terms modes share one title and both privacy modes share another; NONE or null gives an
     * empty title.
     */
    private final String getTitle() {
        String title;

        final int termsVal = LegalMode.TERMS.getValue();
        final int privVal = LegalMode.PRIVACY.getValue();

        final int hardTermsVal = LegalMode.HARDCODED_TERMS.getValue();
        final int hardPrivacyVal = LegalMode.HARDCODED_PRIVACY.getValue();

        if (mode != null && mode.equals(termsVal)) {
            title = getString(R.string.legal_terms_title);
        } else if (mode != null && mode.equals(privVal)) {
            title = getString(R.string.legal_privacy_title);
        } else if (mode != null && mode.equals(hardTermsVal)) {
            title = getString(R.string.legal_terms_title);
        } else if (mode != null && mode.equals(hardPrivacyVal)) {
            title = getString(R.string.legal_privacy_title);
        } else {
            title = "";
        }

        return title;
    }

    @Override
    protected final LegalViewModel getBaseViewModel() {
        return this.viewModel;
    }

    /**
     * Empties the view cache map when one exists; onDestroyView calls it after the view is torn
     * down.
     */
    @Override
    public void clearViewCache() {
        final HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    protected final boolean usesDaggerInjection() {
        return true;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }


    /**
     * Throws IllegalStateException through NavArgsSupplier when the fragment has no arguments
     * Bundle.
     */
    public final LegalFragmentArgs getNavArgs() {
        return (LegalFragmentArgs)this.navArgs.getValue();
    }

    static {
        // TAG is the simple class name, "LegalFragment", exposed through Companion.getTag.
        final String simpleName =  LegalFragment.class.getSimpleName();
        TAG = simpleName;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String getTag() {
            return LegalFragment.TAG;
        }

        // create factory method
        public final LegalFragment newInstance(LegalMode mode) {
            LegalFragment legalFragment = new LegalFragment();

            // set args
            Bundle args = new Bundle();
            // Reads the int value of the mode, so a null mode throws here; onAttach reads this
            // value back through its NONE fallback.
            args.putInt(ARG_MODE, mode.getValue());
            legalFragment.setArguments(args);

            return legalFragment;
        }

    }

   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   private static final String TAG;

   private HashMap viewCache;

    /**
     * Key for the newInstance argument, distinct from the navigation key "mode" that
     * LegalFragmentArgs reads.
     */
    private static final String ARG_MODE = "arg_mode";


    /**
     * Static entry point that forwards a URL to the private loadUrl of the given fragment; the
     * same binding precondition applies.
     */
    public static void onUrlChanged(LegalFragment fragment, String it) {
        fragment.loadUrl(it);
    }

}
