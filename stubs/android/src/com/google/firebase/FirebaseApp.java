// Stand-in for com.google.firebase.FirebaseApp (firebase-common): initialising only records the context.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

    private static FirebaseApp instance;

    private final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        // Replaced on every call; Firebase returns the existing default app.
        instance = new FirebaseApp(context.getApplicationContext());
        return instance;
    }

    public Context getApplicationContext() {
        return context;
    }
}
