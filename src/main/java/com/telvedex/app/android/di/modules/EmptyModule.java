/*
 * Declares a module type with no members, providing nothing.
 */
package com.telvedex.app.android.di.modules;

public final class EmptyModule {
}
