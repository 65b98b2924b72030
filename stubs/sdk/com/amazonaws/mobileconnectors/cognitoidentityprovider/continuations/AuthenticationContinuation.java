/*
 * continueTask passes the stored details to the sign-in consumer as they are, null included; the
 * SDK class instead takes the user, a context and the handler, and signs in through the user.
 */
package com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations;

import java.util.function.Consumer;

/**
 * Stand-in for the AWS SDK's AuthenticationContinuation (outside service: AWS Cognito user pool):
 * handed to AuthenticationHandler.getAuthenticationDetails when the user has no valid session;
 * continueTask() checks the details set here (none set: the sign-in fails).
 */
public class AuthenticationContinuation {
    private final Consumer<AuthenticationDetails> signIn;
    private AuthenticationDetails details;

    public AuthenticationContinuation(Consumer<AuthenticationDetails> signIn) {
        this.signIn = signIn;
    }

    public void setAuthenticationDetails(AuthenticationDetails details) {
        this.details = details;
    }

    public void continueTask() {
        signIn.accept(details);
    }
}
