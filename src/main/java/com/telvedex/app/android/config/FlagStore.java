/*
 * Contract for registering flag names and reading, enabling and resetting boolean flags.
 */
package com.telvedex.app.android.config;

import java.util.Set;

public interface FlagStore {
    void addNames(Set<String> flagNames);

    boolean isEnabled(String flagName);

    void resetFlags(Set<String> flagNames);

    void enableFlag(String flagName);
}
