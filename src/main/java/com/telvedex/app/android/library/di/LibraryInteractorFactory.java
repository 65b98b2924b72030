/*
 * Supplies the LibraryStateStore binding for a Dagger graph by delegating to
 * LibraryModule2.provideLibraryInteractor. The factory stores the module and five providers. On
 * each call, get() resolves every provider once and passes the values straight through. The static
 * provide method makes the module call and adds a null check. The module builds the store's action
 * executor, item action router and offline notifier around the fragment, so any graph using this
 * binding must be able to supply a LibraryFragment.
 */
package com.telvedex.app.android.library.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.telvedex.app.android.action.ActionManager;
import com.telvedex.app.android.core.state.StateProvider;
import com.telvedex.app.android.di.library.repository.LibraryFlowRepository;
import com.telvedex.app.android.feature.library.domain.LibrarySectionCallback;
import com.telvedex.app.android.feature.library.domain.LibraryStateStore;
import com.telvedex.app.android.feature.library.ui.LibraryFragment;

public final class LibraryInteractorFactory implements dagger.internal.Factory<LibraryStateStore> {

    private final LibraryModule2 module;

    private final Provider<StateProvider> stateMergerProvider;
    private final Provider<LibraryFlowRepository> repositoryProvider;
    /**
     * The module uses this fragment as the host for the action executor, the item action router
     * and the offline notifier it creates.
     */
    private final Provider<LibraryFragment> fragmentProvider;
    /**
     * Supplies the LibrarySectionCallback, which the module passes to the interactor, to the item
     * action router and to a new SectionEventHandler.
     */
    private final Provider<LibrarySectionCallback> routerProvider;
    private final Provider<ActionManager> actionManagerProvider;

    public LibraryInteractorFactory(LibraryModule2 libraryModule2, Provider<StateProvider> stateMergerProvider, Provider<LibraryFlowRepository> repositoryProvider, Provider<LibraryFragment> fragmentProvider, Provider<LibrarySectionCallback> routerProvider, Provider<ActionManager> actionManagerProvider) {
        this.module = libraryModule2;
        this.stateMergerProvider = stateMergerProvider;
        this.repositoryProvider = repositoryProvider;
        this.fragmentProvider = fragmentProvider;
        this.routerProvider = routerProvider;
        this.actionManagerProvider = actionManagerProvider;
    }

    public static LibraryInteractorFactory create(LibraryModule2 libraryModule2, Provider<StateProvider> stateMergerProvider, Provider<LibraryFlowRepository> repositoryProvider, Provider<LibraryFragment> fragmentProvider, Provider<LibrarySectionCallback> routerProvider, Provider<ActionManager> actionManagerProvider) {
        return new LibraryInteractorFactory(libraryModule2, stateMergerProvider, repositoryProvider, fragmentProvider, routerProvider, actionManagerProvider);
    }

    public static LibraryStateStore provideLibraryInteractorInstance(LibraryModule2 libraryModule2, StateProvider stateProvider, LibraryFlowRepository libraryFlowRepository, LibraryFragment libraryFragment, LibrarySectionCallback librarySectionCallback, ActionManager actionManager) {
        LibraryStateStore store = libraryModule2.provideLibraryInteractor(stateProvider, libraryFlowRepository, libraryFragment, librarySectionCallback, actionManager);
        // Throws instead of returning null when the module yields no store.
        Preconditions.checkNotNullFromProvides(store);
        return store;
    }

    @Override
    public LibraryStateStore get() {
        // Providers are resolved in the order of the module method's parameters: state provider,
        // repository, fragment, callback, action manager. Every call asks the module again, so a
        // new store is built each time.
        return provideLibraryInteractorInstance(this.module, this.stateMergerProvider.get(), this.repositoryProvider.get(), this.fragmentProvider.get(), this.routerProvider.get(), this.actionManagerProvider.get());
    }
}
