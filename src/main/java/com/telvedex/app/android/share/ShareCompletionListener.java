/*
 * Branch callback that turns a freshly created short URL into a plain-text send intent and opens
 * the system chooser. The subject is the DeepLinkData title, and the body is its message, a
 * newline, then the URL. The deep-link data and activity are captured when share() builds the link
 * and are used only when Branch calls back.
 */
package com.telvedex.app.android.share;

import android.app.Activity;
import android.content.Intent;

import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.api.v1.model.User;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;

final class ShareCompletionListener implements Branch.BranchLinkCreateListener {
	private final Activity activity;
	private final BaseItem baseItem;
	private final DeepLinkData deepLinkData;

  ShareCompletionListener(DeepLinkData deepLinkData, BranchUniversalObject linkBuilder, BaseItem baseItem, User user, Activity activity) {
    this.deepLinkData = deepLinkData;
    this.baseItem = baseItem;
    this.activity = activity;
  }
  
  @Override
			public final void onLinkCreate(String url, BranchError error) {
		// Opens the system share chooser once the link has been created
		if (url != null) {
			Intent intent = new Intent();
			intent.setAction("android.intent.action.SEND");
			intent.putExtra("android.intent.extra.SUBJECT", deepLinkData.getTitle());
			// For example, message "Hi" gives a body of "Hi", a line break, then the link.
			intent.putExtra("android.intent.extra.TEXT", deepLinkData.getMessage() + "\n" + url);
			intent.setType("text/plain");
			Intent chooser = Intent.createChooser(intent, null);
			// The result comes back to the same activity under request code 692.
			activity.startActivityForResult(chooser, 692);
		}
	}
}
