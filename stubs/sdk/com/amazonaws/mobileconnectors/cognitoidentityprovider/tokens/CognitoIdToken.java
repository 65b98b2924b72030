package com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens;

/**
 * Stand-in for the AWS SDK's CognitoIdToken (outside service: AWS Cognito user pool): the ID token (the user's claims: sub, email, names), which the app sends to its backend.
 */
public class CognitoIdToken extends CognitoUserToken {

    public CognitoIdToken(String token) {
        super(token);
    }
}
