/*
 * Dagger factory whose only dependency is the module. Each get() asks provideTracker for a
 * SessionRepository, which the module creates as a new SessionStore every time, and a null result
 * throws NullPointerException.
 */
package com.telvedex.app.android.common.tracking.di;

import com.telvedex.app.android.core.tracking.domain.SessionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackerFactory implements Factory<SessionRepository> {

   private final TrackingModule module;


   public static TrackerFactory create(TrackingModule module) {
      return new TrackerFactory(module);
   }

   public static SessionRepository provide(TrackingModule module) {
      SessionRepository repository = module.provideTracker();
      Preconditions.checkNotNullFromProvides(repository);
      return repository;
   }

   @Override
   public SessionRepository get() {
      return provide(this.module);
   }

   public TrackerFactory(TrackingModule module) {
      this.module = module;
   }
}
