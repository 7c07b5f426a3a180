// Stand-in for firebase-auth (com.google.firebase.auth, phone sign-in service, not served by any
// registry here): the ID token of the signed-in user.
package com.google.firebase.auth;

public class GetTokenResult {
    private final String token;

    GetTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
