package com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers;

/** Stand-in for the AWS SDK's GenericHandler (outside service: AWS Cognito user pool). */
public interface GenericHandler {
    void onSuccess();

    void onFailure(Exception exception);
}
