/*
 * Hosts the main screen and turns a deep link into a tab or an item on it. onCreate attaches
 * MainFragment under its tag. On a fresh start only, onPostCreate reads the link extras, and
 * openDeeplink finds that fragment by the same tag, parses the JSON and maps the action through
 * ScreenSwitchMap.ALL_TARGETS to one of MainFragment's open or select calls. The activity also
 * serves its fragments as the share listener, which passes items on to ShareInteractor, and as the
 * full-screen video callback, which stacks the video fragment over the container.
 */
package com.telvedex.app.android.feature.main;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.lifecycle.BaseActivity;
import com.telvedex.app.android.core.framework.video.FullScreenVideoFragment;
import com.telvedex.app.android.core.framework.video.FullscreenVideoViewModel;
import com.telvedex.app.android.feature.nag.AdyenPaymentHandler;
import com.telvedex.app.android.feature.share.ShareInteractor;
import com.telvedex.app.android.feature.share.ShareListener;
import com.telvedex.app.android.model.Shareable;
import com.telvedex.app.android.share.BranchAction;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hosts {@link MainFragment} for a signed-in user. SplashActivity starts it with the extras
 * "hasDeeplink" and "branchParams" (the Branch session data as a JSON string); a deep link opens
 * the tab or the item that the link's "action" and "resource_id" name.
 */
public final class MainActivity extends BaseActivity implements FullscreenVideoCallback, ShareListener {
    /**
     * Set through MainActivityInjector.
     */
    public AdyenPaymentHandler adyenPaymentHandler;
    /**
     * Receives the share requests of onShareRequested; it must be set before the first share, or
     * that call throws a NullPointerException.
     */
    public ShareInteractor shareInteractor;

    @Override
    protected boolean usesDaggerInjection() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // attachFragment skips a tag that is already present, so a restored MainFragment is kept.
        attachFragment(getContainerView(), MainFragment.Companion.newInstance(), MainFragment.Companion.getTag(),
                false, 0, 0, 0, 0);
    }

    /**
     * Runs after onStart, when MainFragment has its view, and only when the activity is created
     * anew, so a recreated activity does not open the link again.
     */
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // A missing hasDeeplink extra counts as false, so a plain launch opens no link.
        if (savedInstanceState == null && getIntent().getBooleanExtra("hasDeeplink", false)) {
            openDeeplink(getIntent().getStringExtra("branchParams"));
        }
    }

    private void openDeeplink(String branchParams) {
        MainFragment mainFragment = (MainFragment) getSupportFragmentManager()
                .findFragmentByTag(MainFragment.Companion.getTag());
        // The link is dropped when MainFragment is not yet attached under its tag or the intent
        // had no branchParams.
        if (mainFragment == null || branchParams == null) {
            return;
        }
        JSONObject params;
        try {
            // Malformed JSON ends the method quietly, and the start tab stays shown.
            params = new JSONObject(branchParams);
        } catch (JSONException e) {
            return;
        }
        // optString returns an empty string for a missing key, so an item link without resource_id
        // still calls its open method, with an empty id.
        BranchAction action = BranchAction.Companion.fromBranchSdkAction(params.optString("action"));
        String id = params.optString("resource_id");
        // Telvedex and Track have no screen that opens by id, and the payment screen no entry
        // point for a link: these, like None, leave the start tab shown.
        switch (ScreenSwitchMap.ALL_TARGETS[action.ordinal()]) {
            case 2:
                mainFragment.openPlaylist(id);
                break;
            case 3:
                mainFragment.openRelease(id);
                break;
            case 4:
                mainFragment.openArtist(id);
                break;
            case 7:
                mainFragment.selectFeedTab();
                break;
            case 8:
                mainFragment.selectExploreTab();
                break;
            case 9:
                mainFragment.selectLibraryTab();
                break;
            case 10:
                mainFragment.selectMeTab();
                break;
            default:
                break;
        }
    }

    /** Hands the item whose share was requested to the share screen (ShareFragment reads it). */
    @Override
    public void onShareRequested(Shareable shareable) {
        shareInteractor.share(shareable);
    }

    @Override
    public void onFullscreenVideo(FullscreenVideoViewModel.FullscreenVideoViewModelArgs fullscreenVideoViewModelArgs) {
        // Stacks the video over MainFragment in the same container, with fade_in as the first and
        // fade_out as the last of the four animations.
        attachFragment(getContainerView(), FullScreenVideoFragment.Factory.newInstance(fullscreenVideoViewModelArgs),
                FullScreenVideoFragment.Factory.getTAG(), true,
                R.anim.fade_in, R.anim.exit_nothing, R.anim.exit_nothing, R.anim.fade_out);
    }
}
