package com.amazonaws;

/**
 * Stand-in for the AWS SDK's AmazonClientException (outside service: AWS Cognito user pool, see
 * stubs/sdk/com/amazonaws/mobileconnectors/cognitoidentityprovider/CognitoUserPool.java).
 */
public class AmazonClientException extends RuntimeException {

    public AmazonClientException(String message) {
        super(message);
    }

    public AmazonClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
