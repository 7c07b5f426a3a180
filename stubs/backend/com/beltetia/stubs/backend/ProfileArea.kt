// Backend stand-in (the app's backend can't be had): the calls of one's profile, bio, profile insights, the You page and My Journey.
package com.beltetia.stubs.backend

internal class ProfileArea(store: BackendStore) : Area(store)
