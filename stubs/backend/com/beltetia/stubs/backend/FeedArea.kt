// Backend stand-in (the app's backend can't be had): the calls of the feed, posts, stories, search, explore and sharing.
package com.beltetia.stubs.backend

internal class FeedArea(store: BackendStore) : Area(store)
