// Backend stand-in (the app's backend can't be had): the calls of matches, match input, Man of the Match and training.
package com.beltetia.stubs.backend

internal class MatchesArea(store: BackendStore) : Area(store)
