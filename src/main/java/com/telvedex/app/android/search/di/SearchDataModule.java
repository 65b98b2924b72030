/*
 * Builds the search data layer: provideSearchApi wraps a ServiceFactory in a DefaultSearchApi, and
 * provideSearchRepository wraps a SearchSource in a DefaultSearchRepository. Each call returns a
 * new object and the module holds no state.
 */
package com.telvedex.app.android.search.di;

import com.telvedex.app.android.core.tracking.network.ServiceFactory;
import com.telvedex.app.android.search.api.DefaultSearchApi;
import com.telvedex.app.android.search.api.SearchSource;
import com.telvedex.app.android.search.repository.DefaultSearchRepository;
import com.telvedex.app.android.search.repository.SearchRepository;

public final class SearchDataModule {
    public final SearchSource provideSearchApi(ServiceFactory serviceFactory) {
        return new DefaultSearchApi(serviceFactory);
    }

    public final SearchRepository provideSearchRepository(SearchSource searchApi) {
        return new DefaultSearchRepository(searchApi);
    }
}
