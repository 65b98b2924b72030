/*
 * Dagger factory for the EventDao. get() resolves a TrackingDatabase from its provider, and
 * provide wraps it through the module's provideTrackingRepository, throwing NullPointerException
 * if that returns null.
 */
package com.telvedex.app.android.common.tracking.di;

import com.telvedex.app.android.tracking.store.EventDao;
import com.telvedex.app.android.core.tracking.repository.room.TrackingDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<EventDao> {

   private final TrackingModule module;
   private final Provider<TrackingDatabase> databaseProvider;


   public static RepositoryFactory create(TrackingModule module, Provider<TrackingDatabase> databaseProvider) {
      return new RepositoryFactory(module, databaseProvider);
   }

   /**
    * The module builds a new AndroidTrackingRepository on each call, so every get() yields a new
    * EventDao over the provided database.
    */
   public static EventDao provide(TrackingModule module, TrackingDatabase database) {
      EventDao repository = module.provideTrackingRepository(database);
      Preconditions.checkNotNullFromProvides(repository);
      return repository;
   }

   @Override
   public EventDao get() {
      return provide(this.module, this.databaseProvider.get());
   }

   public RepositoryFactory(TrackingModule module, Provider<TrackingDatabase> databaseProvider) {
      this.module = module;
      this.databaseProvider = databaseProvider;
   }
}
