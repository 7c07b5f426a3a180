// Backend stand-in (the app's backend can't be had): the calls of capture, upload, galleries, skills and endorsements.
package com.beltetia.stubs.backend

internal class MediaArea(store: BackendStore) : Area(store)
