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
import com.telvedex.app.android.menu.action.Menu2;
import com.telvedex.app.android.menu.action.MenuProvider;
import com.telvedex.app.android.menu.telvedex.TelvedexMenuHandler;
import com.telvedex.app.android.menu.playlist.PlaylistMenuHandler;
import com.telvedex.app.android.menu.track.TrackMenuHandler;
import com.telvedex.app.android.statemeta.StateMeta;

import java.util.Map;

import k.TuplesKt;
import k.e0.e0;
import k.j0.d.Intrinsics;
import k.j0.d.Reflection;
import k.o0.KClass;

/**
 * Dispatches createMenu to a provider chosen by the item's runtime class. Only the exact class is
 * looked up, so a subclass of a listed type finds no provider.
 */
public final class MenuFactory implements MenuProvider<BaseItem> {
   private final Map<KClass<?>, MenuProvider<BaseItem>> menuFactories;

   public MenuFactory(AuthRepository authenticationManager) {
      Intrinsics.f(authenticationManager, "authenticationManager");
      // There are five supported types. The Playlist and Telvedex handlers need the auth
      // repository, and the others take no arguments.
      this.menuFactories = e0.e(TuplesKt.a(Reflection.b(Artist.class), new ArtistMenuFactory()), TuplesKt.a(Reflection.b(Release.class), new ReleaseItemBuilder()), TuplesKt.a(Reflection.b(Playlist.class), new PlaylistMenuHandler(authenticationManager)), TuplesKt.a(Reflection.b(Telvedex.class), new TelvedexMenuHandler(authenticationManager)), TuplesKt.a(Reflection.b(Track.class), new TrackMenuHandler()));
   }

   /**
    * Declared as returning Void but always throws IllegalStateException naming the item's type.
    */
   private final Void unsupportedItem(BaseItem item) {
      String message = "Cannot create menu for item of type " + Reflection.b(item.getClass()).a();
      throw new IllegalStateException(message.toString());
   }

   @Override
   public Menu2 createMenu(BaseItem baseItem, StateMeta stateMeta) {
      Intrinsics.f(baseItem, "baseItem");
      Intrinsics.f(stateMeta, "stateMeta");
      // A missing provider and a provider that returns null both end in unsupportedItem. The throw
      // after that call is never reached.
      MenuProvider<BaseItem> provider = this.menuFactories.get(Reflection.b(baseItem.getClass()));
      Menu2 menu;
      if (provider != null) {
         menu = provider.createMenu(baseItem, stateMeta);
         if (menu != null) {
            return menu;
         }
      }

      this.unsupportedItem(baseItem);
      throw null;
   }
}
