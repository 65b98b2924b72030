package com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations;

/**
 * Stand-in for the AWS SDK's ChallengeContinuation (outside service: AWS Cognito user pool). The
 * pool stand-in sets no sign-in challenges, so none is ever handed out.
 */
public class ChallengeContinuation {

    /**
     * Does nothing, unlike the SDK, which sends the challenge answer.
     */
    public void continueTask() {
    }
}
