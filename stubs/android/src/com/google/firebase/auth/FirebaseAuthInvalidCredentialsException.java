// Stand-in for Firebase Auth's FirebaseAuthInvalidCredentialsException (bad phone number or wrong SMS code).
package com.google.firebase.auth;

public class FirebaseAuthInvalidCredentialsException extends FirebaseAuthException {

    public FirebaseAuthInvalidCredentialsException(String errorCode, String detailMessage) {
        super(errorCode, detailMessage);
    }
}
