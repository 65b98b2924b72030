package com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations;

import java.util.Map;

/**
 * Stand-in for the AWS SDK's AuthenticationDetails (outside service: AWS Cognito user pool): the
 * user name and password a sign-in is checked with. The pool stand-in does not read the
 * validation data.
 */
public class AuthenticationDetails {
    private final String userId;
    private final String password;

    /**
     * The validation data is dropped, unlike the SDK class, which keeps it.
     */
    public AuthenticationDetails(String userId, String password, Map<String, String> validationData) {
        this.userId = userId;
        this.password = password;
    }

    public String getUserId() {
        return userId;
    }

    public String getPassword() {
        return password;
    }
}
