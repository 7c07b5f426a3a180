package com.beltetia.domain.models.profile

/**
 * A null matchDate counts as epoch zero, so it reads "Done".
 */
val ComparePlayers.status: String
    get() {
        val now = System.currentTimeMillis()
        val before = matchDate?.time ?: 0L
        val status = if (before <= now) "Done" else "Ongoing"
        return status
    }
