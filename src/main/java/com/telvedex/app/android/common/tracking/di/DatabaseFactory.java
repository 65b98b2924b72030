/*
 * Dagger factory for the TrackingDatabase. get() takes a Context from its provider, provide passes
 * it to the module's provideTrackingDatabase, and a null result throws NullPointerException.
 */
package com.telvedex.app.android.common.tracking.di;

import android.content.Context;

import com.telvedex.app.android.core.tracking.repository.room.TrackingDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseFactory implements Factory<TrackingDatabase> {

   private final TrackingModule module;
   private final Provider<Context> contextProvider;


   public static DatabaseFactory create(TrackingModule module, Provider<Context> contextProvider) {
      return new DatabaseFactory(module, contextProvider);
   }

   /**
    * This factory caches nothing. Whether repeated calls share one database is decided by
    * TrackingDatabase.companion.getInstance.
    */
   public static TrackingDatabase provide(TrackingModule module, Context context) {
      TrackingDatabase database = module.provideTrackingDatabase(context);
      Preconditions.checkNotNullFromProvides(database);
      return database;
   }

   @Override
   public TrackingDatabase get() {
      return provide(this.module, this.contextProvider.get());
   }

   public DatabaseFactory(TrackingModule module, Provider<Context> contextProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
   }
}
