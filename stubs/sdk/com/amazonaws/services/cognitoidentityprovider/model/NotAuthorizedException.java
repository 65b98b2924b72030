package com.amazonaws.services.cognitoidentityprovider.model;

import com.amazonaws.AmazonServiceException;

/**
 * Stand-in for the AWS SDK's NotAuthorizedException (outside service: AWS Cognito user pool): the pool stand-in
 * answers it for a wrong password, or a call that needs a signed-in user without one.
 */
public class NotAuthorizedException extends AmazonServiceException {

    public NotAuthorizedException(String errorMessage) {
        super(errorMessage, "NotAuthorizedException");
    }
}
