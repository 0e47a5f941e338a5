// Stand-in for Firebase Auth's FirebaseAuth (a sign-in service): a phone credential signs in only with the code
// the stand-in PhoneAuthProvider "sent" for its verification id.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    /**
     * Needs no initialized FirebaseApp in this stub; the real getInstance throws
     * IllegalStateException without one.
     */
    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        if (credential instanceof PhoneAuthCredential
                && PhoneAuthProvider.isSentCode(((PhoneAuthCredential) credential).verificationId,
                ((PhoneAuthCredential) credential).getSmsCode())) {
            source.setResult(new AuthResult() { });
        } else {
            source.setException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_VERIFICATION_CODE",
                    "The SMS verification code is invalid."));
        }
        return source.getTask();
    }
}
