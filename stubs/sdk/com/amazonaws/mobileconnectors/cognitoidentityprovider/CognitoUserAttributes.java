package com.amazonaws.mobileconnectors.cognitoidentityprovider;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the AWS SDK's CognitoUserAttributes (outside service: AWS Cognito user pool): the
 * attributes (email, given_name, custom:..., ...) a user signs up with or the pool returns.
 */
public class CognitoUserAttributes {
    private final Map<String, String> attributes = new LinkedHashMap<>();

    public void addAttribute(String name, String value) {
        attributes.put(name, value);
    }

    public Map<String, String> getAttributes() {
        return attributes;
    }

    @Override
    public String toString() {
        return attributes.toString();
    }
}
