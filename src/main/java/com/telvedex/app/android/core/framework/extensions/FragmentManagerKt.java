/*
 * Returns the topmost entry of a FragmentManager back stack, or null when the stack is empty; for
 * example, a count of 3 yields index 2.
 */
package com.telvedex.app.android.core.framework.extensions;

import androidx.fragment.app.FragmentManager;

public final class FragmentManagerKt {

    public static final FragmentManager.BackStackEntry lastBackstackEntry(FragmentManager $this$lastBackstackEntry) {
        return $this$lastBackstackEntry.getBackStackEntryCount() > 0
                ? $this$lastBackstackEntry.getBackStackEntryAt($this$lastBackstackEntry.getBackStackEntryCount() - 1)
                : null;
    }
}
