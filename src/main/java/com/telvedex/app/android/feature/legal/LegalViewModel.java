/*
 * Fetches the server terms or privacy page for LegalFragment and republishes the outcome on three
 * EventLiveData streams. A success posts the page string to termsLiveData or privacyLiveData, and
 * any other outcome posts the resource message, or null, to errorLiveData. Each load method
 * registers a forever observer on the repository result, so results arrive without a lifecycle
 * owner. The screen name reported for tracking starts as "Legal" and is replaced by whatever
 * LegalFragment passes to setSourceName.
 */
package com.telvedex.app.android.feature.legal;

import com.telvedex.app.android.browse.Repositories;
import com.telvedex.app.android.display.value.EventLiveData;
import com.telvedex.app.android.network.call.Resource;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.framework.lifecycle.BaseViewModel;
import com.telvedex.app.android.core.tracking.domain.trackers.BaseEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.ScreenEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * ViewModel for LegalFragment.
 */
public final class LegalViewModel extends BaseViewModel {

    private final EventLiveData<String> privacyLiveData;
    private final EventLiveData<String> termsLiveData;
    private final EventLiveData<String> errorLiveData;
    private final Repositories repos;
    /**
     * Returned by getScreenName; the fragment sets it in onAttach, before any load starts.
     */
    private String sourceName;

    public LegalViewModel( Repositories repos,
                          TrackingModule trackers,
                          BaseApplication baseApplication) {
        super(baseApplication);

        this.repos = repos;
        this.privacyLiveData = new EventLiveData<>();
        this.termsLiveData = new EventLiveData<>();
        this.errorLiveData = new EventLiveData<>();
        this.sourceName = LEGAL_SCREEN_NAME;
        // The tracker map must hold a ScreenEvents entry under that class. A missing entry is
        // null, fails the instanceof test and throws IllegalStateException, so construction fails.
        BaseEvents events = (BaseEvents)trackers.getEventsByType().get(ScreenEvents.class);
        if (events instanceof ScreenEvents) {
            this.setScreenTracker((ScreenEvents)events);
        } else {
            throw new IllegalStateException(("Tracker of type " + ScreenEvents.class.getSimpleName() + " not found").toString());
        }

    }

    @Override
    public String getScreenName() {
        return this.sourceName;
    }

    /**
     * Each call subscribes a new TermsCallback to the repository's terms result.
     */
    public final void loadTerms() {
        final class TermsCallback extends Lambda implements Function2 {
            TermsCallback() {
                super(2);
            }

            /**
             * Bridges the untyped Function2 call to the typed overload below; the returned Unit
             * serves as Function2's Object result.
             */
            @Override
            public Object invoke(Object resource, Object liveData) {
                this.invoke((Resource)resource, (EventLiveData)liveData);
                return Unit.INSTANCE;
            }

            public void invoke(Resource termsResource, EventLiveData liveData) {
                // A null resource or null status skips the switch and falls through to the error
                // post.
                if (termsResource != null && termsResource.getStatus() != null) {
                    // Case 1 is Status.SUCCESS, as set in LegalViewModel_WhenMappings. Every
                    // other status maps to 0 and falls through to the error path.
                    switch (LegalViewModel_WhenMappings.$EnumSwitchMapping$0[termsResource.getStatus().ordinal()]) {
                        case 1:
                            // This data string is what the fragment's urlObserver loads into the
                            // WebView.
                            LegalViewModel.this.getTermsLiveData().postValue((String)termsResource.getData());
                            return;
                        default:
                            break;
                    }
                }

                // Reached for every non-success status; an error status, for example, posts its
                // message, which the fragment toasts and then clears.
                LegalViewModel.this.getErrorLiveData().postValue(termsResource != null ? termsResource.getMessage() : null);
            }
        }
        this.repos.getLegalRepository().fetchTerms().observeEventForever(new TermsCallback());
    }

    /**
     * Same flow as loadTerms, but it uses the second mapping array and the privacy stream.
     */
    public final void loadPrivacy() {
        final class PrivacyCallback extends Lambda implements Function2 {
            PrivacyCallback() {
                super(2);
            }

            @Override
            public Object invoke(Object resource, Object liveData) {
                this.invoke((Resource)resource, (EventLiveData)liveData);
                return Unit.INSTANCE;
            }

            public void invoke(Resource privacyResource, EventLiveData liveData) {
                if (privacyResource != null && privacyResource.getStatus() != null) {
                    switch (LegalViewModel_WhenMappings.$EnumSwitchMapping$1[privacyResource.getStatus().ordinal()]) {
                        case 1:
                            LegalViewModel.this.getPrivacyLiveData().postValue((String)privacyResource.getData());
                            return;
                        default:
                            break;
                    }
                }

                // A null resource posts null, which the fragment's errorObserver ignores.
                LegalViewModel.this.getErrorLiveData().postValue(privacyResource != null ? privacyResource.getMessage() : null);
            }
        }
        this.repos.getLegalRepository().fetchPrivacyPolicy().observeEventForever(new PrivacyCallback());
    }

    /**
     * Replaces the name returned by getScreenName; LegalFragment passes "TERMS" or "PRIVACY".
     */
    public final void setSourceName(String name) {
        this.sourceName = name;
    }

    public final EventLiveData<String> getTermsLiveData() {
        return this.termsLiveData;
    }

    public final EventLiveData<String> getPrivacyLiveData() {
        return this.privacyLiveData;
    }

    /**
     * Shared by both loads, so the fragment observes it in either server mode.
     */
    public final EventLiveData<String> getErrorLiveData() {
        return this.errorLiveData;
    }

    private static final String LEGAL_SCREEN_NAME = "Legal";
}
