/*
 * Supplies a PlaylistEditViewModel2 to Dagger from six providers and a
 * PlaylistEditInteractorModule. get pulls one value from each provider and hands them to the
 * static providePlaylistEditInteractor. That method forwards them to the module in the same order
 * and rejects a null result. The module constructs a new PlaylistEditViewModel2 on every call, so
 * each get yields a distinct object even when the providers return shared instances.
 */
package com.telvedex.app.android.feature.playlist.di;

import android.content.Context;

import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.browse.Repositories;
import com.telvedex.app.android.feature.listen.ListenController;
import com.telvedex.app.android.feature.telvedex.TelvedexViewModel2;
import com.telvedex.app.android.feature.playlist.PlaylistEditViewModel2;
import com.telvedex.app.android.feature.playlist.PlaylistInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Holds nothing but its final module and providers and caches no result, so one instance can serve
 * repeated get calls.
 */
public final class PlaylistEditInteractorFactory implements Factory<PlaylistEditViewModel2> {
    private final Provider<Context> contextProvider;
    private final Provider<ListenController> playerInteractorProvider;
    private final Provider<PlaylistInteractor> playlistInteractorProvider;
    private final Provider<TelvedexViewModel2> telvedexInteractorProvider;
    private final Provider<Repositories> repositoryManagerProvider;
    private final Provider<TrackingModule> trackersProvider;
    private final PlaylistEditInteractorModule module;

    /**
     * Providers are stored by argument position: second repositories, third tracking, then listen
     * controller, playlist interactor, TelvedexViewModel2 and context. Callers must keep this
     * order.
     */
    public PlaylistEditInteractorFactory(PlaylistEditInteractorModule playlistEditFragmentSubcomponent, Provider<Repositories> playlistEditViewModelModule, Provider<TrackingModule> viewModelFactoryFactory,
            Provider<ListenController> playlistEditInteractorProvider, Provider<PlaylistInteractor> trackers, Provider<TelvedexViewModel2> playerInteractor, Provider<Context> repositoryManager) {
        this.module = playlistEditFragmentSubcomponent;
        this.repositoryManagerProvider = playlistEditViewModelModule;
        this.trackersProvider = viewModelFactoryFactory;
        this.playerInteractorProvider = playlistEditInteractorProvider;
        this.playlistInteractorProvider = trackers;
        this.telvedexInteractorProvider = playerInteractor;
        this.contextProvider = repositoryManager;
    }

    /**
     * Static entry point that only forwards to the constructor, keeping the same positional
     * argument order.
     */
    public static PlaylistEditInteractorFactory create(
            PlaylistEditInteractorModule playlistEditFragmentSubcomponent, Provider<Repositories> playlistEditViewModelModule, Provider<TrackingModule> viewModelFactoryFactory,
            Provider<ListenController> playlistEditInteractorProvider, Provider<PlaylistInteractor> trackers, Provider<TelvedexViewModel2> playerInteractor, Provider<Context> repositoryManager) {
        return new PlaylistEditInteractorFactory(playlistEditFragmentSubcomponent, playlistEditViewModelModule, viewModelFactoryFactory, playlistEditInteractorProvider, trackers, playerInteractor, repositoryManager);
    }

    /**
     * Argument order here is repositories, tracking, listen controller, playlist interactor,
     * TelvedexViewModel2, context, which is the order the module method takes;
     * checkNotNullFromProvides throws if the module returns null, so callers never receive null.
     */
    public static PlaylistEditViewModel2 providePlaylistEditInteractor(PlaylistEditInteractorModule playlistEditFragmentSubcomponent, Repositories repositoryManager, TrackingModule trackers, ListenController playerInteractor, PlaylistInteractor playlistInteractor, TelvedexViewModel2 telvedexInteractor, Context context2) {
        return (PlaylistEditViewModel2) Preconditions.checkNotNullFromProvides(playlistEditFragmentSubcomponent.providePlaylistEditInteractor(repositoryManager, trackers, playerInteractor, playlistInteractor, telvedexInteractor, context2));
    }

    @Override
    public PlaylistEditViewModel2 get() {
        // Java evaluates arguments left to right, so the providers are asked in the listed order;
        // if one throws, the later providers are not called and nothing is built.
        return providePlaylistEditInteractor(this.module,
                this.repositoryManagerProvider.get(),
                this.trackersProvider.get(),
                this.playerInteractorProvider.get(),
                this.playlistInteractorProvider.get(),
                this.telvedexInteractorProvider.get(),
                this.contextProvider.get());
    }
}
