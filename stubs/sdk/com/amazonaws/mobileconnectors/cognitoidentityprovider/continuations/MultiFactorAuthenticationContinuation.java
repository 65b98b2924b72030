package com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations;

/**
 * Stand-in for the AWS SDK's MultiFactorAuthenticationContinuation (outside service: AWS Cognito
 * user pool). The pool stand-in has no multi-factor sign-in, so none is ever handed out.
 */
public class MultiFactorAuthenticationContinuation {
}
