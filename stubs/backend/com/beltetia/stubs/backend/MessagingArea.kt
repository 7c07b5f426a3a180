// Backend stand-in (the app's backend can't be had): the calls of push notifications, support chat, reporting a player, analytics and impressions.
package com.beltetia.stubs.backend

internal class MessagingArea(store: BackendStore) : Area(store)
