/*
 * Gives access to the shared Repositories container through one getter.
 */
package com.telvedex.app.android.browse;

public interface RepositoryProvider {

    Repositories getRepositories();
}
