package com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserCodeDeliveryDetails;

/** Stand-in for the AWS SDK's VerificationHandler (outside service: AWS Cognito user pool). */
public interface VerificationHandler {
    void onSuccess(CognitoUserCodeDeliveryDetails deliveryDetails);

    void onFailure(Exception exception);
}
