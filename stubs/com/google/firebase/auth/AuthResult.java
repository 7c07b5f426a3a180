// Stand-in for firebase-auth (com.google.firebase.auth, phone sign-in service, not served by any
// registry here): the result of a sign-in.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
