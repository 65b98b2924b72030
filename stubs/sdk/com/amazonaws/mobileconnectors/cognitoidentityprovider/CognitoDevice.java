package com.amazonaws.mobileconnectors.cognitoidentityprovider;

/**
 * Stand-in for the AWS SDK's CognitoDevice (outside service: AWS Cognito user pool). The pool
 * stand-in remembers no devices and hands null where the SDK hands a new device.
 */
public class CognitoDevice {
}
