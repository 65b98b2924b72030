package com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.util.CognitoJWTParser;

import java.util.Date;

/**
 * Stand-in for the AWS SDK's CognitoUserToken (outside service: AWS Cognito user pool): one JWT
 * that the pool stand-in issued; its expiry is the token's "exp" claim (seconds).
 */
public class CognitoUserToken {
    private final String token;

    public CognitoUserToken(String token) {
        this.token = token;
    }

    public String getJWTToken() {
        return token;
    }

    public Date getExpiration() {
        return new Date(Long.parseLong(CognitoJWTParser.getClaim(token, "exp")) * 1000L);
    }
}
