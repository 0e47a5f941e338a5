// Stand-in for Firebase Auth's PhoneAuthProvider (a sign-in service): instead of an SMS it logs a random 6-digit
// code (tag PhoneAuthStandIn) and keeps it for getLastSentCode(); answers arrive on the main looper.
package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public class PhoneAuthProvider {

    private static final String TAG = "PhoneAuthStandIn";
    private static final PhoneAuthProvider INSTANCE = new PhoneAuthProvider();
    private static final Map<String, String> SENT_CODES = new ConcurrentHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static volatile String lastSentCode;

    public static PhoneAuthProvider getInstance() {
        return INSTANCE;
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    /** Stand-in only: the code most recently "sent" by SMS, or null. */
    public static String getLastSentCode() {
        return lastSentCode;
    }

    static boolean isSentCode(String verificationId, String smsCode) {
        return verificationId != null && smsCode != null && smsCode.equals(SENT_CODES.get(verificationId));
    }

    /**
     * timeout and unit are ignored: this stub never calls onVerificationCompleted, while the real
     * provider may verify without a typed code.
     */
    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  OnVerificationStateChangedCallbacks callbacks) {
        Runnable answer;
        if (phoneNumber != null && phoneNumber.matches("\\+[0-9]{8,15}")) {
            String verificationId = UUID.randomUUID().toString();
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            SENT_CODES.put(verificationId, code);
            lastSentCode = code;
            Log.i(TAG, "SMS code " + code + " sent to " + phoneNumber);
            answer = () -> callbacks.onCodeSent(verificationId, new ForceResendingToken());
        } else {
            answer = () -> callbacks.onVerificationFailed(new FirebaseAuthInvalidCredentialsException(
                    "ERROR_INVALID_PHONE_NUMBER", "The format of the phone number provided is incorrect."));
        }
        // Like the real provider, callbacks bound to an activity are dropped once it is destroyed.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!activity.isDestroyed()) answer.run();
        });
    }

    public static class ForceResendingToken {
    }

    public abstract static class OnVerificationStateChangedCallbacks {

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException exception);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }
}
