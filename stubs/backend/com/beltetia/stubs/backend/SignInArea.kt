// Backend stand-in (the app's backend can't be had): the calls of sign-in with Google, Facebook and mock, and a new user's onboarding.
package com.beltetia.stubs.backend

internal class SignInArea(store: BackendStore) : Area(store)
