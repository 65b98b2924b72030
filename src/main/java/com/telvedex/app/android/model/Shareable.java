package com.telvedex.app.android.model;

import android.content.Context;

import com.telvedex.app.android.R;
import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.display.value.EventLiveData;

public interface Shareable extends Displayable, BaseItem {
	/**
	 * Static fallbacks for the two interface methods, so implementers can delegate to them instead
	 * of writing their own.
	 */
	final class DefaultImpls {
		/**
		 * @return true by default
		 */
		public static boolean isShareable(Shareable shareable) {
			return true;
		}

		/**
		 * @return an event holding the general share label
		 */
		public static EventLiveData<CharSequence> getShareAction(Shareable shareable, Context context) {
			// Each call builds a new event, so callers never share one.
			return new EventLiveData<>(context.getString(R.string.general_share));
		}
	}

	/**
	 *
	 * @return true if this item is shareable
	 */
	boolean isShareable();

	/**
	 * @return the text for the share action
	 */
	EventLiveData<CharSequence> getShareAction(Context context);
}
