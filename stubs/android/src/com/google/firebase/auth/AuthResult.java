// Stand-in for Firebase Auth's AuthResult (the app reads nothing from it).
package com.google.firebase.auth;

public interface AuthResult {
}
