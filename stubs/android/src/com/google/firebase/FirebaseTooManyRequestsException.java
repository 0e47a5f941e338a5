// Stand-in for com.google.firebase.FirebaseTooManyRequestsException (firebase-common); FirebaseException itself
// comes from the real play-services-basement.
package com.google.firebase;

public class FirebaseTooManyRequestsException extends FirebaseException {

    public FirebaseTooManyRequestsException(String message) {
        super(message);
    }
}
