// Stand-in for Firebase Auth's FirebaseAuthException.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthException extends FirebaseException {

    public FirebaseAuthException(String errorCode, String detailMessage) {
        // The errorCode is dropped here; Firebase's getErrorCode returns it.
        super(detailMessage);
    }
}
