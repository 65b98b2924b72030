package com.leanplum.annotations;

/**
 * Stand-in for Leanplum's annotation Parser (outside service: Leanplum A/B tests). The app
 * defines its variables with Var.define, none with annotations, so there is nothing to parse.
 */
public class Parser {

    public static void parseVariables(Object... instances) {
    }
}
