// Backend stand-in (the app's backend can't be had): the data of the membership area, beside BackendData's accounts.
package com.beltetia.stubs.backend

internal object MembershipData {

    /** The support connections between players and supporters (by user id); a pending one waits for an answer. */
    const val SUPPORT_CONNECTIONS = """
[
  {"id": 2901, "player": "2901", "supporter": "2903", "state": "PENDING"},
  {"id": 2902, "player": "2902", "supporter": "2904", "state": "PENDING"},
  {"id": 2903, "player": "2902", "supporter": "2903", "state": "CONNECTED"}
]
"""

    /** The membership codes that can be claimed, each once: how many months of membership it gives. */
    const val PROMO_CODES = """
[
  {"code": "UNITED-3M", "months": 3}
]
"""

    /** The Play Store subscriptions that give the membership. */
    val PLAY_PRODUCTS = setOf("beltetia_supporter")
}
