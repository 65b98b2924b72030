package com.amazonaws.mobileconnectors.cognitoidentityprovider;

/**
 * Stand-in for the AWS SDK's CognitoUserDetails (outside service: AWS Cognito user pool): the
 * signed-in user's attributes as the pool stand-in holds them.
 */
public class CognitoUserDetails {
    private final CognitoUserAttributes attributes;

    /**
     * No user settings are taken; the SDK's details also carry them through getSettings.
     */
    public CognitoUserDetails(CognitoUserAttributes attributes) {
        this.attributes = attributes;
    }

    public CognitoUserAttributes getAttributes() {
        return attributes;
    }
}
