/*
 * Ties a list state to the configuration it was built for and routes the adapter's size query
 * through size2. buildItem reads from getItems when a subclass fills it, and asList lets a single
 * state stand where a list of states is expected.
 */
package com.telvedex.app.android.core.framework.view.list.state;

import com.telvedex.app.android.core.framework.view.CustomStateAdapter;
import com.telvedex.app.android.core.framework.view.list.ConfigurableListView;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * State of a ConfigurableListView: the rows it shows under one configuration. Subclasses give the
 * row count (size2) and a copy for another configuration; a state made of several states lists
 * them in asList.
 */
public abstract class ConfigurableVh extends CustomStateAdapter.ItemState {
    private final ConfigurableListView.Configuration configuration;

    public ConfigurableVh(ConfigurableListView.Configuration configuration) {
        // A null configuration fails here, with the parameter named, instead of at a later
        // getConfiguration call.
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        this.configuration = configuration;
    }

    public final ConfigurableListView.Configuration getConfiguration() {
        return this.configuration;
    }

    public abstract int size2();

    @Override
    public int getSize() {
        return size2();
    }

    public abstract ConfigurableVh copyWith(ConfigurableListView.Configuration newConfiguration);

    /**
     * States that prepare their rows themselves hand back the row already built.
     */
    @Override
    public Object buildItem(int position) {
        List<Object> items = getItems();
        // Null items give a null row, and a position past the end of the list throws from
        // List.get.
        return items != null ? items.get(position) : null;
    }

    public List<ConfigurableVh> asList() {
        // An immutable one-element list, so adding to it throws.
        return Collections.singletonList(this);
    }
}
