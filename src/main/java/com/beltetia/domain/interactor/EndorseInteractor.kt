/*
 * Declares endorsement and highlighted-skill calls that return nothing and report results only
 * through an optional Listener, so a null listener means the caller ignores the outcome.
 */
package com.beltetia.domain.interactor

import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.interfaces.Endorsable
import com.beltetia.domain.models.skill.UserSkill

interface EndorseInteractor {
    fun endorse(
        endorsable: Endorsable,
        isPlayerTypeSKill: Boolean,
        source: Origin,
        endorseListener: Listener<Endorsable>?
    )

    fun getHighlightedUserSkills(userSlug: String?, listener: Listener<List<UserSkill>>?)
    fun postHighlightedSkills(userSlug: String?, skillIdList: List<Int?>?, source: Origin?, listener: Listener<*>?)

    interface Listener<T> {
        fun onSuccess(value: T?)
        // onFailed receives a possibly null value as well as the throwable.
        fun onFailed(value: T?, throwable: Throwable)
    }
}
