/*
 * Dagger factory that builds the Me screen's MeStore. get() resolves each of the seven providers
 * and passes the instances, with the module, to the static provideInteractor. That method
 * delegates to MeModule.provideInteractor and checks the result is not null before returning it.
 * Code that already holds concrete instances can call provideInteractor directly and skip the
 * providers.
 */
package com.telvedex.app.android.di.me;

import com.telvedex.app.android.action.ActionManager;
import com.telvedex.app.android.core.state.StateProvider;
import com.telvedex.app.android.auth.UserRepository;
import com.telvedex.app.android.di.library.repository.LibraryFlowRepository;
import com.telvedex.app.android.feature.me.domain.MeCallbacks;
import com.telvedex.app.android.feature.me.domain.MeRepository;
import com.telvedex.app.android.feature.me.domain.MeStore;
import com.telvedex.app.android.feature.me.ui.MeFragment;

public final class MeInteractorFactory implements dagger.internal.Factory<MeStore> {
   private final javax.inject.Provider<ActionManager> actionManager;
   private final javax.inject.Provider<MeRepository> cachedShareRepository;
   private final javax.inject.Provider<UserRepository> cachedUserRepository;
   /**
    * Fragment provider; the module ties both action executors to this fragment.
    */
   private final javax.inject.Provider<MeFragment> fragment;
   private final javax.inject.Provider<LibraryFlowRepository> libraryRepository;
   /**
    * Module instance that does the actual construction; it is used directly, not through a
    * provider.
    */
   private final MeModule module;
   private final javax.inject.Provider<StateProvider> stateMerger;
   private final javax.inject.Provider<MeCallbacks> router;

   public MeInteractorFactory(MeModule module, javax.inject.Provider<StateProvider> stateMerger, javax.inject.Provider<ActionManager> actionManager, javax.inject.Provider<MeRepository> cachedShareRepository, javax.inject.Provider<LibraryFlowRepository> libraryRepository, javax.inject.Provider<UserRepository> cachedUserRepository, javax.inject.Provider<MeFragment> fragment, javax.inject.Provider<MeCallbacks> router) {
      this.module = module;
      this.stateMerger = stateMerger;
      this.actionManager = actionManager;
      this.cachedShareRepository = cachedShareRepository;
      this.libraryRepository = libraryRepository;
      this.cachedUserRepository = cachedUserRepository;
      this.fragment = fragment;
      this.router = router;
   }

   /**
    * Only wraps the given providers; nothing is resolved until get() is called.
    */
   public static MeInteractorFactory create(MeModule module, javax.inject.Provider<StateProvider> stateMerger, javax.inject.Provider<ActionManager> actionManager, javax.inject.Provider<MeRepository> cachedShareRepository, javax.inject.Provider<LibraryFlowRepository> libraryRepository, javax.inject.Provider<UserRepository> cachedUserRepository, javax.inject.Provider<MeFragment> fragment, javax.inject.Provider<MeCallbacks> router) {
      return new MeInteractorFactory(module, stateMerger, actionManager, cachedShareRepository, libraryRepository, cachedUserRepository, fragment, router);
   }

   /**
    * checkNotNullFromProvides throws if the module returns null, so a null MeStore never reaches
    * the graph.
    */
   public static MeStore provideInteractor(MeModule module, StateProvider stateMerger, ActionManager actionManager, MeRepository cachedShareRepository, LibraryFlowRepository libraryRepository, UserRepository cachedUserRepository, MeFragment fragment, MeCallbacks router) {
      MeStore interactor = module.provideInteractor(stateMerger, actionManager, cachedShareRepository, libraryRepository, cachedUserRepository, fragment, router);
      dagger.internal.Preconditions.checkNotNullFromProvides(interactor);
      return interactor;
   }

   @Override
   public MeStore get() {
      // Providers are read in the module method's parameter order; whether each get() yields a
      // fresh or shared instance depends on how that binding is scoped.
      return provideInteractor(this.module, this.stateMerger.get(), this.actionManager.get(), this.cachedShareRepository.get(), this.libraryRepository.get(), this.cachedUserRepository.get(), this.fragment.get(), this.router.get());
   }
}
