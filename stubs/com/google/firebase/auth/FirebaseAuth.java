// Stand-in for firebase-auth (com.google.firebase.auth, phone sign-in service, not served by any
// registry here): the sign-in state of this app: verification ids it issued for phone
// numbers, and the user signed in with one of them.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private final Map<String, String> issuedVerificationIds = new HashMap<>();
    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** The SMS language would follow the app's; no SMS is sent. */
    public void useAppLanguage() {
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    /** Signs in the phone number a verification id was issued for; any other id is refused. */
    public synchronized Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        String phoneNumber = issuedVerificationIds.get(credential.getVerificationId());
        if (phoneNumber == null) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                    "ERROR_INVALID_VERIFICATION_ID", "The verification id was not issued by this sign-in"));
        }
        final FirebaseUser user = new FirebaseUser(UUID.nameUUIDFromBytes(phoneNumber.getBytes()).toString(), phoneNumber);
        currentUser = user;
        return Tasks.forResult(() -> user);
    }

    synchronized String issueVerificationId(String phoneNumber) {
        String verificationId = UUID.randomUUID().toString();
        issuedVerificationIds.put(verificationId, phoneNumber);
        return verificationId;
    }
}
