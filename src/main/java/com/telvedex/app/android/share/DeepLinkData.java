/*
 * Immutable value holder for the title, description, image, action and message that
 * ShareDeepLinkManager builds for one item. The same object feeds both the Branch link fields and
 * the share intent text. Equality, hashing and toString cover all five fields by value, so two
 * instances built from equal strings are interchangeable.
 */
package com.telvedex.app.android.share;

import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkData {
	private final String action;
	private final String contentDescription;
	private final String imageUrl;
	private final String message;
	private final String title;
	
	/**
	 * Title, action and message must be non-null; contentDescription and imageUrl may be null, and
	 * share() replaces a null imageUrl with an empty string before handing it to Branch.
	 */
	public DeepLinkData(String title, String contentDescription, String imageUrl, String action, String message) {
		Intrinsics.checkNotNullParameter(title, "title");
		Intrinsics.checkNotNullParameter(action, "action");
		Intrinsics.checkNotNullParameter(message, "message");
		this.title = title;
		this.contentDescription = contentDescription;
		this.imageUrl = imageUrl;
		this.action = action;
		this.message = message;
	}
	
	public final String getAction() {
		return action;
	}
	
	public final String getContentDescription() {
		return contentDescription;
	}
	
	public final String getImageUrl() {
		return imageUrl;
	}
	
	public final String getMessage() {
		return message;
	}
	
	public final String getTitle() {
		return title;
	}
	
	@Override
	public boolean equals(Object other) {
		// The same reference returns true at once; otherwise the other object must be a
		// DeepLinkData whose five fields all match, with null equal only to null.
		if ((this) != other) {
			if (other instanceof DeepLinkData) {
				DeepLinkData data = (DeepLinkData) other;
				if (Intrinsics.areEqual(title, data.title) && Intrinsics.areEqual(contentDescription, data.contentDescription) && Intrinsics.areEqual(imageUrl, data.imageUrl) && Intrinsics.areEqual(action, data.action) && Intrinsics.areEqual(message, data.message)) {
					return true;
				}
			}
			return false;
		}
		else {
			return true;
		}
	}
	
	@Override
	public int hashCode() {
		// Folds the fields in the order title, contentDescription, imageUrl, action, message as h
		// = h * 31 + fieldHash, with null hashing to 0. For example, title "a" (hash 97) with
		// every other field null gives 97 * 31^4 = 89581537. The fields and the null handling
		// match equals, so equal objects hash alike.
		String value = title;
		int messageHash = 0;
		int titleHash;
		if (value != null) {
			titleHash = value.hashCode();
		}
		else {
			titleHash = 0;
		}
		value = contentDescription;
		int contentDescriptionHash;
		if (value != null) {
			contentDescriptionHash = value.hashCode();
		}
		else {
			contentDescriptionHash = 0;
		}
		value = imageUrl;
		int imageUrlHash;
		if (value != null) {
			imageUrlHash = value.hashCode();
		}
		else {
			imageUrlHash = 0;
		}
		value = action;
		int actionHash;
		if (value != null) {
			actionHash = value.hashCode();
		}
		else {
			actionHash = 0;
		}
		value = message;
		if (value != null) {
			messageHash = value.hashCode();
		}
		return (((actionHash + (((imageUrlHash + (((contentDescriptionHash + (titleHash * 31)) * 31)) * 31)) * 31)) * 31)) + messageHash;
	}
	
	@Override
	public String toString() {
		// Lists the fields in constructor order; null fields print as "null".
		return "DeepLinkData(title=" + title + ", contentDescription=" + contentDescription + ", imageUrl=" + imageUrl + ", action=" + action + ", message=" + message + ")";
	}
	
}
