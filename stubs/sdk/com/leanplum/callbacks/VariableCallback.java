package com.leanplum.callbacks;

import com.leanplum.Var;

/** Stand-in for Leanplum's VariableCallback (outside service: Leanplum A/B tests). */
public abstract class VariableCallback<T> {
    public abstract void handle(Var<T> variable);
}
