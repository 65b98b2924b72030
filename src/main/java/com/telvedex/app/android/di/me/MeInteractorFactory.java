package com.telvedex.app.android.di.me;

import com.telvedex.app.android.action.ActionManager;
import com.telvedex.app.android.core.state.StateProvider;
import com.telvedex.app.android.auth.UserRepository;
import com.telvedex.app.android.di.library.repository.LibraryFlowRepository;
import com.telvedex.app.android.feature.me.domain.MeCallbacks;
import com.telvedex.app.android.feature.me.domain.MeRepository;
import com.telvedex.app.android.feature.me.domain.MeStore;
import com.telvedex.app.android.feature.me.ui.MeFragment;

/**
 * Supplies MeStore through MeModule. Each get() resolves all seven dependencies and builds a new
 * interactor with its own executors and menu handler.
 */
public final class MeInteractorFactory implements h.a.c<MeStore> {
   private final j.a.a<ActionManager> actionManager;
   private final j.a.a<MeRepository> cachedShareRepository;
   private final j.a.a<UserRepository> cachedUserRepository;
   private final j.a.a<MeFragment> fragment;
   private final j.a.a<LibraryFlowRepository> libraryRepository;
   private final MeModule module;
   private final j.a.a<StateProvider> stateMerger;
   private final j.a.a<MeCallbacks> router;

   /**
    * Fields are declared in a different order than the parameters. The constructor, create() and
    * provideInteractor all follow the order of the module method.
    */
   public MeInteractorFactory(MeModule module, j.a.a<StateProvider> stateMerger, j.a.a<ActionManager> actionManager, j.a.a<MeRepository> cachedShareRepository, j.a.a<LibraryFlowRepository> libraryRepository, j.a.a<UserRepository> cachedUserRepository, j.a.a<MeFragment> fragment, j.a.a<MeCallbacks> router) {
      this.module = module;
      this.stateMerger = stateMerger;
      this.actionManager = actionManager;
      this.cachedShareRepository = cachedShareRepository;
      this.libraryRepository = libraryRepository;
      this.cachedUserRepository = cachedUserRepository;
      this.fragment = fragment;
      this.router = router;
   }

   public static MeInteractorFactory create(MeModule module, j.a.a<StateProvider> stateMerger, j.a.a<ActionManager> actionManager, j.a.a<MeRepository> cachedShareRepository, j.a.a<LibraryFlowRepository> libraryRepository, j.a.a<UserRepository> cachedUserRepository, j.a.a<MeFragment> fragment, j.a.a<MeCallbacks> router) {
      return new MeInteractorFactory(module, stateMerger, actionManager, cachedShareRepository, libraryRepository, cachedUserRepository, fragment, router);
   }

   public static MeStore provideInteractor(MeModule module, StateProvider stateMerger, ActionManager actionManager, MeRepository cachedShareRepository, LibraryFlowRepository libraryRepository, UserRepository cachedUserRepository, MeFragment fragment, MeCallbacks router) {
      MeStore interactor = module.provideInteractor(stateMerger, actionManager, cachedShareRepository, libraryRepository, cachedUserRepository, fragment, router);
      h.a.f_2.e(interactor);
      return interactor;
   }

   @Override
   public MeStore get() {
      // Every dependency is read at call time, so the interactor gets whatever fragment and router
      // the providers hold at that moment.
      return provideInteractor(this.module, this.stateMerger.get(), this.actionManager.get(), this.cachedShareRepository.get(), this.libraryRepository.get(), this.cachedUserRepository.get(), this.fragment.get(), this.router.get());
   }
}
