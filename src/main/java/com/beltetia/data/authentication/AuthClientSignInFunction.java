/*
 * Maps each SignInResult through one of four AuthClient static steps, chosen by the id given at
 * construction and always called with the stored client. Ids 0 to 2 pick their own case, and any
 * other id runs the default Firebase-named step.
 */
package com.beltetia.data.authentication;

import com.beltetia.domain.models.SignInResult;

import io.reactivex.functions.Function;

// Shared Rx function; the id selects which AuthClient sign-in step handles the result.
public final class AuthClientSignInFunction implements Function {
  public final int id;
  public final AuthClient client;

  public AuthClientSignInFunction(AuthClient object, int id) {
    this.id = id;
    this.client = object;
  }

  @Override
  public final Object apply(Object value) {
    switch (id) {
      case 0: return AuthClient.bridgeZipCredentials(client,(SignInResult) value);
      case 1: return AuthClient.bridgeGoogleSignIn(client,(SignInResult) value);
      case 2: return AuthClient.bridgeFacebookSignIn(client,(SignInResult) value);
      default: return AuthClient.bridgeFirebaseSignIn(client,(SignInResult) value);
    }
  }
}
