/*
 * Declares creating, updating and fetching training sessions as sport activities, plus a total of
 * activity minutes; create and update take the same TrainingInput, in which only the reflection
 * text may be null.
 */
package com.beltetia.domain.interactor

import com.beltetia.domain.models.activity.SportActivity
import io.reactivex.Single

interface TrainingInteractor {

    fun createTraining(input: TrainingInput): Single<SportActivity>

    fun updateTraining(id: String, input: TrainingInput): Single<SportActivity>

    fun getSportActivity(id: String): Single<SportActivity>

    fun getTotalActivityMinutes(): Single<Int>

    data class TrainingInput(
            val trainingType: String,
            val minutes: Int,
            val physicalEffortRank: Int,
            val reflectionText: String?
    )
}
