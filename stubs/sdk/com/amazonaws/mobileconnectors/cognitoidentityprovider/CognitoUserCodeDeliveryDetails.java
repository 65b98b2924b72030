package com.amazonaws.mobileconnectors.cognitoidentityprovider;

/**
 * Stand-in for the AWS SDK's CognitoUserCodeDeliveryDetails (outside service: AWS Cognito user
 * pool): where a confirmation code was "sent". The pool stand-in writes codes to the log.
 */
public class CognitoUserCodeDeliveryDetails {
    /**
     * Only the destination is kept; the SDK's class also gives the delivery medium and attribute
     * name.
     */
    private final String destination;

    public CognitoUserCodeDeliveryDetails(String destination) {
        this.destination = destination;
    }

    public String getDestination() {
        return destination;
    }
}
