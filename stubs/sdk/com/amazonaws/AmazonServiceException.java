package com.amazonaws;

/**
 * Stand-in for the AWS SDK's AmazonServiceException: an error answered by the Cognito user pool
 * stand-in. getErrorMessage() is the service's own text; getMessage() adds service, status and
 * error code, as the SDK does.
 */
public class AmazonServiceException extends AmazonClientException {
    private final String errorMessage;
    private final String errorCode;

    public AmazonServiceException(String errorMessage, String errorCode) {
        super(errorMessage);
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getErrorCode() {
        return errorCode;
    }

    @Override
    public String getMessage() {
        // The service name and status 400 are fixed here; the SDK reports the service and HTTP
        // status of each response.
        return errorMessage + " (Service: AmazonCognitoIdentityProvider; Status Code: 400; Error Code: " + errorCode + ")";
    }
}
