package com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens;

/**
 * Stand-in for the AWS SDK's CognitoRefreshToken (outside service: AWS Cognito user pool): the refresh token, which renews the other two.
 */
public class CognitoRefreshToken extends CognitoUserToken {

    public CognitoRefreshToken(String token) {
        super(token);
    }
}
