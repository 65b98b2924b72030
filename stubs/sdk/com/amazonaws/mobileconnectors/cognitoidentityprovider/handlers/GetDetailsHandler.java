package com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserDetails;

/** Stand-in for the AWS SDK's GetDetailsHandler (outside service: AWS Cognito user pool). */
public interface GetDetailsHandler {
    void onSuccess(CognitoUserDetails details);

    void onFailure(Exception exception);
}
