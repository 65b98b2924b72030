package com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens;

/**
 * Stand-in for the AWS SDK's CognitoAccessToken (outside service: AWS Cognito user pool): the access token.
 */
public class CognitoAccessToken extends CognitoUserToken {

    public CognitoAccessToken(String token) {
        super(token);
    }
}
