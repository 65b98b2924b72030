package com.amazonaws.services.cognitoidentityprovider.model;

/**
 * Stand-in for the AWS SDK's SignUpResult (outside service: AWS Cognito user pool): whether the
 * new user is confirmed already. The pool stand-in always asks for a confirmation code first.
 */
public class SignUpResult {
    private final Boolean userConfirmed;

    public SignUpResult(Boolean userConfirmed) {
        this.userConfirmed = userConfirmed;
    }

    public Boolean isUserConfirmed() {
        return userConfirmed;
    }
}
