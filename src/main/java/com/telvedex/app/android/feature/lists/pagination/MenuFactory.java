/*
 * Builds the menu for a list item by dispatching on the item's runtime class to a per-type
 * MenuProvider held in a fixed map. createMenu returns the delegate's menu when there is one. An
 * item whose class has no entry, or whose provider returns null, ends in an IllegalStateException
 * that names the class.
 */
package com.telvedex.app.android.feature.lists.pagination;

import com.telvedex.app.android.api.v1.model.Artist;
import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.api.v1.model.Telvedex;
import com.telvedex.app.android.api.v1.model.Playlist;
import com.telvedex.app.android.api.v1.model.Release;
import com.telvedex.app.android.api.v1.model.Track;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.feature.artist.ui.ArtistMenuFactory;
import com.telvedex.app.android.feature.release.ReleaseItemBuilder;
import com.telvedex.app.android.menu.action.Menu;
import com.telvedex.app.android.menu.action.MenuProvider;
import com.telvedex.app.android.menu.telvedex.TelvedexMenuHandler;
import com.telvedex.app.android.menu.playlist.PlaylistMenuHandler;
import com.telvedex.app.android.menu.track.TrackMenuHandler;
import com.telvedex.app.android.statemeta.StateMeta;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class MenuFactory implements MenuProvider<BaseItem> {
   /**
    * Keyed by exact Kotlin class, filled once in the constructor and not changed afterwards.
    */
   private final Map<KClass<?>, MenuProvider<BaseItem>> menuFactories;

   public MenuFactory(AuthRepository authenticationManager) {
      Intrinsics.checkNotNullParameter(authenticationManager, "authenticationManager");
      // There are five supported types. The Playlist and Telvedex handlers need the auth
      // repository, and the others take no arguments.
      this.menuFactories = (Map) MapsKt.mapOf(TuplesKt.to(Reflection.getOrCreateKotlinClass(Artist.class), new ArtistMenuFactory()), TuplesKt.to(Reflection.getOrCreateKotlinClass(Release.class), new ReleaseItemBuilder()), TuplesKt.to(Reflection.getOrCreateKotlinClass(Playlist.class), new PlaylistMenuHandler(authenticationManager)), TuplesKt.to(Reflection.getOrCreateKotlinClass(Telvedex.class), new TelvedexMenuHandler(authenticationManager)), TuplesKt.to(Reflection.getOrCreateKotlinClass(Track.class), new TrackMenuHandler()));
   }

   private final Void unsupportedItem(BaseItem item) {
      // Uses the simple class name, so an unmapped class named Foo gives "Cannot create menu for
      // item of type Foo".
      String message = "Cannot create menu for item of type " + Reflection.getOrCreateKotlinClass(item.getClass()).getSimpleName();
      throw new IllegalStateException(message.toString());
   }

   @Override
   public Menu createMenu(BaseItem baseItem, StateMeta stateMeta) {
      Intrinsics.checkNotNullParameter(baseItem, "baseItem");
      Intrinsics.checkNotNullParameter(stateMeta, "stateMeta");
      // The lookup uses the item's exact runtime class, so a subclass of a mapped type finds no
      // provider and falls through to the exception.
      MenuProvider<BaseItem> provider = this.menuFactories.get(Reflection.getOrCreateKotlinClass(baseItem.getClass()));
      Menu menu;
      if (provider != null) {
         menu = provider.createMenu(baseItem, stateMeta);
         if (menu != null) {
            return menu;
         }
      }

      // unsupportedItem always throws, so the throw on the next line is never reached; it only
      // satisfies the return type.
      this.unsupportedItem(baseItem);
      throw null;
   }
}
