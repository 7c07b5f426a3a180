/*
 * Lists what any shareable item exposes: its origin plus editable tags, queries, title and
 * message.
 */
package com.beltetia.domain.models.share

import com.beltetia.domain.models.Origin

interface Sharable {
    val source: Origin
    var tags: List<String>?
    var queries: Map<String, String?>?
    var title: String?
    var message: String?
}
