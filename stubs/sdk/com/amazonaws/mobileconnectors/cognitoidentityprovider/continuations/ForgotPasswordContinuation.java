package com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations;

/**
 * Stand-in for the AWS SDK's ForgotPasswordContinuation (outside service: AWS Cognito user pool):
 * handed to ForgotPasswordHandler.getResetCode once the reset code is sent. The app confirms the
 * code with CognitoUser.confirmPasswordInBackground instead of through this object.
 */
public class ForgotPasswordContinuation {
}
