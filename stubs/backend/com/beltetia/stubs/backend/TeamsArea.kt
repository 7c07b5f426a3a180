// Backend stand-in (the app's backend can't be had): the calls of teams, clubs, leagues and coaching.
package com.beltetia.stubs.backend

internal class TeamsArea(store: BackendStore) : Area(store)
