package com.telvedex.app.android.feature.artist.ui

import androidx.transition.TransitionListenerAdapter

/**
 * Listens to the shared element transition between the artist page and one of its expanded
 * sections; subclasses override only the callbacks they need.
 */
abstract class ArtistTransitionListener : TransitionListenerAdapter()
