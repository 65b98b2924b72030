package com.amazonaws.services.cognitoidentityprovider.model;

import com.amazonaws.AmazonServiceException;

/**
 * Stand-in for the AWS SDK's UserNotFoundException (outside service: AWS Cognito user pool): the pool stand-in
 * answers it for a user name or email the pool does not hold.
 */
public class UserNotFoundException extends AmazonServiceException {

    public UserNotFoundException(String errorMessage) {
        super(errorMessage, "UserNotFoundException");
    }
}
