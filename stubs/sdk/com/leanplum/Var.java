package com.leanplum;

import com.leanplum.callbacks.VariableCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Leanplum's Var (outside service: Leanplum A/B tests): a variable with its default
 * value (the name would key the server's variants). Its handlers run when Leanplum starts, or
 * at once when added after the start.
 */
public class Var<T> {
    private static final List<Var<?>> defined = new ArrayList<>();
    private final T value;
    private final List<VariableCallback<T>> handlers = new ArrayList<>();

    private Var(T defaultValue) {
        this.value = defaultValue;
    }

    /**
     * The name is not kept and each call makes a new Var; Leanplum hands back the existing
     * variable for a name already defined.
     */
    public static <T> Var<T> define(String name, T defaultValue) {
        Var<T> variable = new Var<>(defaultValue);
        synchronized (defined) {
            defined.add(variable);
        }
        return variable;
    }

    public T value() {
        return value;
    }

    public void addValueChangedHandler(VariableCallback<T> handler) {
        synchronized (defined) {
            handlers.add(handler);
        }
        if (Leanplum.hasStarted()) {
            handler.handle(this);
        }
    }

    static void onStart() {
        List<Var<?>> variables;
        synchronized (defined) {
            variables = new ArrayList<>(defined);
        }
        for (Var<?> variable : variables) {
            variable.notifyHandlers();
        }
    }

    private void notifyHandlers() {
        List<VariableCallback<T>> current;
        synchronized (defined) {
            current = new ArrayList<>(handlers);
        }
        for (VariableCallback<T> handler : current) {
            handler.handle(this);
        }
    }
}
