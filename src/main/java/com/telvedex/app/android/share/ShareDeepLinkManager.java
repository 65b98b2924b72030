/*
 * Builds and shares deep links for content items through the Branch SDK. On construction it
 * registers itself with AppData as the deep-linking manager. share requires a signed-in user,
 * fills a BranchUniversalObject with an identifier, texts, image and metadata taken from
 * buildDeepLinkData, then asks Branch for a short URL asynchronously. ShareCompletionListener
 * opens the share chooser once that URL arrives. buildDeepLinkData picks the wording for each item
 * type from string resources and throws for any type it does not handle.
 */
package com.telvedex.app.android.share;

import android.app.Activity;
import android.content.Context;

import com.telvedex.app.android.R;
import com.telvedex.app.android.api.v1.model.Artist;
import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.api.v1.model.Telvedex;
import com.telvedex.app.android.api.v1.model.Playlist;
import com.telvedex.app.android.api.v1.model.Release;
import com.telvedex.app.android.api.v1.model.Track;
import com.telvedex.app.android.api.v1.model.User;
import com.telvedex.app.android.appdata.AppData;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.util.ContentMetadata;
import io.branch.referral.util.LinkProperties;

import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class ShareDeepLinkManager implements DeepLinkHost { 
	
	/**
	 * Not final, so injectAppData can replace it after construction.
	 */
	private AppData appData;
	
	public ShareDeepLinkManager(AppData appData) {
		Intrinsics.checkNotNullParameter(appData, "appData");
		this.appData = appData;
		// appData is assigned first so getAppData already returns it. Registering passes it to the
		// injectable providers and records this object in AppData as the deep-linking manager.
		register(getAppData());
	}
	
	/**
	 * Chooses title, description, image and action by concrete type. The instanceof checks run in
	 * the order Telvedex, Playlist, Release, Track, Artist, so if one type extends another, the
	 * earlier branch wins.
	 */
	private DeepLinkData buildDeepLinkData(BaseItem item, User user) {
		
		// Stays null when no branch matches, which leads to the IllegalArgumentException at the
		// end.
		DeepLinkData deepLinkData = null;
		if (item instanceof Telvedex) {
			Telvedex telvedex = (Telvedex) item;
			StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
			String format = this.getContext().getString(R.string.share_deeplink_base_item_by);
			Intrinsics.checkNotNullExpressionValue(format, "context.getString(R.stri\u2026re_deeplink_base_item_by)");
			Object[] formatArgs = new Object[2];
			formatArgs[0] = telvedex.getTitle();
			formatArgs[1] = user.getUsername();
			// Fills the two placeholders in order: the item title, then the sharing user's
			// username.
			String title = String.format(format, Arrays.copyOf(formatArgs, 2));
			Intrinsics.checkNotNullExpressionValue(title, "java.lang.String.format(format, *args)");
			List<BaseItem> items = telvedex.getItemsAsObjects();
			Object[] quantityArgs = new Object[1];
			quantityArgs[0] = Integer.valueOf(items.size());
			// The plural form is chosen by item count, and the count is also the format argument,
			// so 1 and 3 items can pick different wording.
			String flavors = this.getContext().getResources().getQuantityString(R.plurals.telvedex_flavors, items.size(), quantityArgs);
			Intrinsics.checkNotNullExpressionValue(flavors, "context.resources.getQua\u2026rs.size\n                )");
			String contentDescription = this.getContext().getString(R.string.general_telvedex) + " - " + flavors;
			String coverUrl = telvedex.getCoverUrl();
			// A null cover becomes an empty string here; the other types pass null through, and
			// share() substitutes an empty image URL.
			coverUrl = coverUrl != null ? coverUrl : "";
			String action = BranchAction.Telvedex.getBranchSdkAction();
			String message = this.getContext().getString(R.string.share_deeplink_base_item_by_telvedex_message);
			Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.stri\u2026tem_by_telvedex_message)");
			deepLinkData = new DeepLinkData(title, contentDescription, coverUrl, action, message);
		}
		else if (item instanceof Playlist) {
			Playlist playlist = (Playlist) item;
			StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
			String format = this.getContext().getString(R.string.share_deeplink_base_item_by);
			Intrinsics.checkNotNullExpressionValue(format, "context.getString(R.stri\u2026re_deeplink_base_item_by)");
			String title = String.format(format, Arrays.copyOf(new Object[]{playlist.getTitle(), user.getUsername()}, 2));
			Intrinsics.checkNotNullExpressionValue(title, "java.lang.String.format(format, *args)");
			// The track count is appended after the playlist label and a dash.
			String contentDescription = this.getContext().getString(R.string.general_playlist) + " - " + playlist.getTrackCount();
			String coverUrl = playlist.getCoverUrl();
			String action = BranchAction.Playlist.getBranchSdkAction();
			String message = this.getContext().getString(R.string.share_deeplink_base_item_by_playlist_message);
			Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.stri\u2026item_by_playlist_message)");
			deepLinkData = new DeepLinkData(title, contentDescription, coverUrl, action, message);
		}
		else if (item instanceof Release) {
			Release release = (Release) item;
			List<Artist> artists = release.getArtists();
			// Only the first artist counts; a null or empty list leaves artist null.
			Artist artist = artists != null ? CollectionsKt.firstOrNull(artists) : null;
			String artistName = artist != null ? artist.getName() : null;
			String title;
			// Without an artist name, the title falls back to the release title alone, and a null
			// title becomes an empty string at construction.
			if (artistName != null) {
				StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
				String format = this.getContext().getString(R.string.share_deeplink_base_item_by);
				Intrinsics.checkNotNullExpressionValue(format, "context.getString(R.stri\u2026re_deeplink_base_item_by)");
				title = String.format(format, Arrays.copyOf(new Object[]{release.getTitle(), artist.getName()}, 2));
				Intrinsics.checkNotNullExpressionValue(title, "java.lang.String.format(format, *args)");
			}
			else {
				title = release.getTitle();
			}
			String contentDescription = this.getContext().getString(R.string.general_release) + " - " + release.getReleaseYear();
			String coverUrl = release.getCoverUrl();
			String action = BranchAction.Release.getBranchSdkAction();
			String message = this.getContext().getString(R.string.share_deeplink_base_item_by_release_message);
			Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.stri\u2026_item_by_release_message)");
			deepLinkData = new DeepLinkData(title != null ? title : "", contentDescription, coverUrl, action, message);
		}
		else if (item instanceof Track) {
			Track track = (Track) item;
			List<Artist> artists = track.getArtists();
			Artist artist = artists != null ? CollectionsKt.firstOrNull(artists) : null;
			String title = "";
			// Same first-artist rule as Release, but title starts empty, so a null track title
			// with no artist leaves it empty.
			if ((artist != null ? artist.getName() : null) != null) {
				StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
				String format = this.getContext().getString(R.string.share_deeplink_base_item_by);
				Intrinsics.checkNotNullExpressionValue(format, "context.getString(R.stri\u2026re_deeplink_base_item_by)");
				title = String.format(format, Arrays.copyOf(new Object[]{track.getTitle(), artist.getName()}, 2));
				Intrinsics.checkNotNullExpressionValue(title, "java.lang.String.format(format, *args)");
			}
			else {
				String trackTitle = track.getTitle();
				if (trackTitle != null) {
					title = trackTitle;
				}
			}
			StringBuilder contentDescription = new StringBuilder().append(this.getContext().getString(R.string.general_track)).append(" - ");
			// The year comes from the track's release, when the track has one.
			Release release = track.getRelease();
			String releaseYear = null;
			if (release != null) {
				releaseYear = release.getReleaseYear();
			}
			String description = contentDescription.append(releaseYear).toString();
			String imageUrl = track.getContentImageUrl();
			String action = BranchAction.Track.getBranchSdkAction();
			String message = this.getContext().getString(R.string.share_deeplink_base_item_by_track_message);
			Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.stri\u2026se_item_by_track_message)");
			deepLinkData = new DeepLinkData(title, description, imageUrl, action, message);
		}
		else if (item instanceof Artist) {
			// The artist title is the plain name; a null name fails the title check in the
			// DeepLinkData constructor.
			String name = ( (Artist) item).getName();
			String contentDescription = this.getContext().getString(R.string.general_artist);
			Intrinsics.checkNotNullExpressionValue(contentDescription, "context.getString(R.string.general_artist)");
			String imageUrl = ( (Artist) item).getAvailableImageUrl();
			String action = BranchAction.Artist.getBranchSdkAction();
			String message = this.getContext().getString(R.string.share_deeplink_base_item_by_artist_message);
			Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.stri\u2026e_item_by_artist_message)");
			deepLinkData = new DeepLinkData(name, contentDescription, imageUrl, action, message);
		}
		if (deepLinkData != null) {
			return deepLinkData;
		}
		else {
			// The error text is the localized message followed by the item's toString, for
			// unsupported item types.
			StringBuilder errorMessage = new StringBuilder();
			errorMessage.append(this.getContext().getString(R.string.share_deeplink_base_item_by_error));
			errorMessage.append(" ");
			errorMessage.append(item);
			throw new IllegalArgumentException(errorMessage.toString());
		}
	}
	
	@Override
	public AppData getAppData() {
		return this.appData;
	}
	
	/**
	 * Not cached; each getString call asks the DeepLinkHost helper for the Context again.
	 */
	public Context getContext() {
		return DeepLinkHostDefaults.getContext(this);
	}
	
	@Override
	public void injectAppData(AppData appData) {
		// Rejects null before replacing the current AppData.
		Intrinsics.checkNotNullParameter(appData, "<set-?>");
		this.appData = appData;
	}
	
	public void register(AppData appData) {
		Intrinsics.checkNotNullParameter(appData, "appData");
		// The providers receive the AppData before AppData records this object as its deep-linking
		// manager.
		DeepLinkHostDefaults.register(this, appData);
		appData.setDeepLinkingManager(this);
	}
	
	@Override
	public void share(BaseItem baseItem, Activity activity) {
		Intrinsics.checkNotNullParameter(baseItem, "baseItem");
		Intrinsics.checkNotNullParameter(activity, "activity");
		BranchUniversalObject linkBuilder = new BranchUniversalObject();
		// The user comes from the current AppData's authentication manager; sharing while signed
		// out throws IllegalStateException with a localized message before any Branch call.
		User user = this.getAppData().getAuthenticationManager().getUser();
		if (user == null) {
			throw new IllegalStateException(this.getContext().getString(R.string.share_deeplink_base_item_by_error_no_user));
		}
		else {
			// The identifier is the type and id joined by a slash; for example, type "track" with
			// id "42" gives "track/42".
			linkBuilder.setCanonicalIdentifier(baseItem.getType() + "/" + baseItem.getId());
			// Throws for unsupported item types after the identifier is set but before any link
			// request.
			DeepLinkData deepLinkData = this.buildDeepLinkData(baseItem, user);
			linkBuilder.setTitle(deepLinkData.getTitle());
			linkBuilder.setContentDescription(deepLinkData.getContentDescription());
			String imageUrl = deepLinkData.getImageUrl();
			linkBuilder.setContentImageUrl(imageUrl == null ? "" : imageUrl);
			// Stores the same code that BranchAction.Companion.fromBranchSdkAction maps back to a
			// constant.
			linkBuilder.getContentMetadata().addCustomMetadata("action", deepLinkData.getAction());
			// PRIVATE is used for both modes, keeping the content out of public and on-device
			// indexing.
			BranchUniversalObject.CONTENT_INDEX_MODE indexMode = BranchUniversalObject.CONTENT_INDEX_MODE.PRIVATE;
			linkBuilder.setContentIndexingMode(indexMode);
			linkBuilder.setLocalIndexMode(indexMode);
			ContentMetadata metadata = linkBuilder.getContentMetadata();
			metadata.addCustomMetadata("resource_id", baseItem.getId());
			metadata.addCustomMetadata("owner", user.getUsername());
			// testflight is always sent as the string "false".
			metadata.addCustomMetadata("testflight", String.valueOf(false));
			// Returns at once with default link properties; the chooser opens only when the
			// listener receives a non-null URL.
			linkBuilder.generateShortUrl(activity, new LinkProperties(), new ShareCompletionListener(deepLinkData, linkBuilder, baseItem, user, activity));
		}
	}
	
}
