/*
 * Maps each shareable resource and app location to the action string carried in Branch link
 * metadata, and maps such strings back. ShareDeepLinkManager writes getBranchSdkAction into the
 * link's "action" metadata, and the Companion lookup turns a string into a constant.
 */
package com.telvedex.app.android.share;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum BranchAction {
	/**
	 * Codes must stay distinct for the reverse lookup, which returns the first match; None carries
	 * the empty code.
	 */
	Telvedex ("resource_telvedex"), Playlist ("resource_playlist"), Release ("resource_release"), Artist ("resource_artist"), Track ("resource_track"), PresentPaymentScreen ("present_paymentscreen"), FeedTab ("location_feed"), ExploreTab ("location_explore"), LibraryTab ("location_library"), ProfileTab ("location_profile"), None ("");
	private final String branchSdkAction;
	
	public final static Companion Companion =  new Companion(null);
	
	private BranchAction(String branchSdkAction) {
		this.branchSdkAction = branchSdkAction;
	}
	
	public final String getBranchSdkAction() {
		return this.branchSdkAction;
	}
	
	public final static class Companion {
		
		private Companion() {
		}
	
		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	
		/**
		 * Null or empty input returns None before the scan. Otherwise a linear pass over values()
		 * compares codes exactly, and anything unmatched gives None. For example, "resource_track"
		 * gives Track, while "resource_tracks" gives None.
		 */
		public final BranchAction fromBranchSdkAction(String action) {
			if (action == null || action.length() == 0) {
				return BranchAction.None;
			}
			try {
				for (BranchAction branchEvent : BranchAction.values()) {
					if (Intrinsics.areEqual(branchEvent.getBranchSdkAction(), action)) {
						return branchEvent;
					}
				}
				return BranchAction.None;
			}
			catch (IllegalArgumentException e) {
				BranchAction fallback = BranchAction.None;
				return fallback;
			}
		}
	
	}
	
}
