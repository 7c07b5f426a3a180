// Backend stand-in (the app's backend can't be had): the calls of membership, billing, paywalls and supporters.
package com.beltetia.stubs.backend

internal class MembershipArea(store: BackendStore) : Area(store)
