/*
 * Derives a profile's progress state from two optional flags, treating null as false.
 */
package com.beltetia.domain.models.user

enum class ProfileProgressState {
    INCOMPLETE,
    COMPLETE,
    UPDATE;

    companion object {
        /**
         * requiresUpdate counts only when isComplete is true: (true, true) gives UPDATE, (true,
         * null) gives COMPLETE, and (false, true) gives INCOMPLETE.
         */
        fun getProfileState(isComplete: Boolean?, requiresUpdate: Boolean?): ProfileProgressState {
            return when (isComplete == true) {
                true -> when (requiresUpdate == true) {
                    true -> UPDATE
                    false -> COMPLETE
                }
                false -> INCOMPLETE
            }
        }
    }
}
