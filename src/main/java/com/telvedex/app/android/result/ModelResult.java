package com.telvedex.app.android.result;

import com.telvedex.app.android.core.framework.DiffableItem;

/**
 * Result wrapping a model item.
 *
 * @param <T> the wrapped item type.
 */
public interface ModelResult<T extends DiffableItem> {
    /**
     * ItemResult and SectionResult implement this so callers can reach the wrapped model without
     * knowing the wrapper type.
     */
    T getModel();
}
