// Backend stand-in (the app's backend can't be had): the calls of opportunities, events, partner channels, offers, shortlists, brand placements and the United tab.
package com.beltetia.stubs.backend

internal class PartnersArea(store: BackendStore) : Area(store)
