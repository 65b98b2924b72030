/*
 * Adds a loading-state flow to the section routing contract it extends.
 */
package com.telvedex.app.android.action;

import com.telvedex.app.android.di.section.SectionRouter;

import kotlinx.coroutines.flow.Flow;

public interface ItemStateSource extends SectionRouter {
    Flow<Boolean> observeLoading();
}
