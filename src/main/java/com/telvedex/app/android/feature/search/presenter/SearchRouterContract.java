/*
 * Adds four search-specific navigation calls to SectionRouter; SearchRouter implements them, and
 * ClickEventRouter and ItemSelectionHandler call them from click events.
 */
package com.telvedex.app.android.feature.search.presenter;

import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.di.section.SectionRouter;
import com.telvedex.app.android.result.ItemResult;
import com.telvedex.app.android.result.SectionResult;

public interface SearchRouterContract extends SectionRouter {
    void openItem(BaseItem baseItem);

    void showSectionResults(String query, SectionResult sectionResult);

    void showLoading();

    void openItemResult(ItemResult itemResult);
}
