/*
 * Names three kinds of match change: created, deleted or updated.
 */
package com.beltetia.domain.models.match.event

enum class MatchChangedType {
    CREATED,
    DELETED,
    UPDATED,
}
