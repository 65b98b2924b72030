package com.instabug.library.invocation;

/** Stand-in for Instabug's invocation events (outside service: Instabug bug reporting). */
public enum InstabugInvocationEvent {
    NONE
}
