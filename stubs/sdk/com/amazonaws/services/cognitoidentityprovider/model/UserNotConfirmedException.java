package com.amazonaws.services.cognitoidentityprovider.model;

import com.amazonaws.AmazonServiceException;

/**
 * Stand-in for the AWS SDK's UserNotConfirmedException (outside service: AWS Cognito user pool): the pool stand-in
 * answers it for sign-in of a user whose sign-up code was not confirmed.
 */
public class UserNotConfirmedException extends AmazonServiceException {

    public UserNotConfirmedException(String errorMessage) {
        super(errorMessage, "UserNotConfirmedException");
    }
}
