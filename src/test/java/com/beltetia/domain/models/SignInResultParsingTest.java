/*
 * Checks that a JSON sign-in reply yields its token and its new_user flag as newUser, and that a
 * reply without new_user yields false.
 */
package com.beltetia.domain.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import org.junit.Test;

/** The sign-in reply is read through the generated Moshi adapter that Moshi finds for SignInResult. */
public class SignInResultParsingTest {
    private final JsonAdapter<SignInResult> adapter = new Moshi.Builder().build().adapter(SignInResult.class);

    @Test
    public void readsTokenAndNewUserFlag() throws Exception {
        // The extra key "other" shows that a key SignInResult doesn't declare doesn't make
        // fromJson throw.
        SignInResult result = adapter.fromJson("{\"token\":\"abc\",\"new_user\":true,\"other\":1}");
        assertEquals("abc", result.token);
        assertTrue(result.newUser);
    }

    @Test
    public void missingNewUserDefaultsToReturningUser() throws Exception {
        SignInResult result = adapter.fromJson("{\"token\":\"abc\"}");
        assertEquals("abc", result.token);
        assertFalse(result.newUser);
    }
}
