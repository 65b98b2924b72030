/*
 * Maps each AppBarLayout offset to EXPANDED, COLLAPSED or IDLE and calls onStateChanged only when
 * that state differs from the one last recorded, so a subclass overriding the empty onStateChanged
 * sees transitions rather than every scroll tick. The state is stored after the check, so the hook
 * can still read the old value through getState.
 */
package com.telvedex.app.android.core.framework.view;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.internal.Intrinsics;

public class AppBarStateListener implements AppBarLayout.OnOffsetChangedListener {
    
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, final int verticalOffset) {
        Intrinsics.checkNotNullParameter(appBarLayout, "appBarLayout");
        if (verticalOffset == 0) {
            if (this.state != AppBarState.EXPANDED) {
                this.onStateChanged(appBarLayout, AppBarState.EXPANDED);
            }
            
            this.state = AppBarState.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (this.state != AppBarState.COLLAPSED) {
                this.onStateChanged(appBarLayout, AppBarState.COLLAPSED);
            }
            
            this.state = AppBarState.COLLAPSED;
        } else {
            if (this.state != AppBarState.IDLE) {
                this.onStateChanged(appBarLayout, AppBarState.IDLE);
            }
            
            this.state = AppBarState.IDLE;
        }
    }
    
    public final AppBarState getState() {
        return this.state;
    }
    
    public void onStateChanged(AppBarLayout appBarLayout, AppBarState state) {
        Intrinsics.checkNotNullParameter(appBarLayout, "appBarLayout");
        Intrinsics.checkNotNullParameter(state, "state");
    }
    
    public static enum AppBarState {
        
        EXPANDED,
        COLLAPSED,
        IDLE;
    }
    
    private AppBarState state;
    
    public AppBarStateListener() {
        // Starting at IDLE means a first offset partway through the range fires no callback.
        this.state = AppBarState.IDLE;
    }
}
