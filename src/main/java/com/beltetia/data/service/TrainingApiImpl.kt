/*
 * Creates, updates and reads training sessions through TrainingGqlApi and maps the GraphQL results
 * into domain values. Create and update share toGqlInput, so both send the same input shape built
 * from a TrainingInput. Every call applies ApiScheduler's shared Single transformer, then casts
 * the response payload to a nullable type and walks it with safe calls. Whenever the expected
 * value is absent, the branch fails the Single with an IllegalStateException naming the missing value.
 */
package com.beltetia.data.service

import com.beltetia.data.retrofit.service.CreateTrainingInput
import com.beltetia.data.retrofit.service.SportActivityInputAttributes
import com.beltetia.data.retrofit.service.TrainingGqlApi
import com.beltetia.data.retrofit.service.createTraining
import com.beltetia.data.retrofit.service.getSportActivity
import com.beltetia.data.retrofit.service.getTotalActivityMinutes
import com.beltetia.data.retrofit.service.toDomain
import com.beltetia.data.retrofit.service.updateTraining
import com.beltetia.data.util.ApiScheduler
import com.beltetia.domain.interactor.TrainingInteractor
import com.beltetia.domain.interactor.TrainingInteractor.TrainingInput
import com.beltetia.domain.models.activity.SportActivity
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TrainingApiImpl @Inject constructor(
    private val trainingGqlApi: TrainingGqlApi,
) : TrainingInteractor {

    /**
     * trainingType stays at the top level, while minutes, effort rank and reflection text go into
     * the nested SportActivityInputAttributes.
     */
    private fun TrainingInput.toGqlInput(): CreateTrainingInput {
        return CreateTrainingInput(
            trainingType = trainingType,
            sportActivityInput = SportActivityInputAttributes(
                minutes = minutes,
                physicalEffort = physicalEffortRank,
                reflectionText = reflectionText
            )
        )
    }

    override fun createTraining(input: TrainingInput): Single<SportActivity> {
        return trainingGqlApi.createTraining(input.toGqlInput())
            .compose(ApiScheduler.singleSchedulers())
            .map { result ->
                val data = result.data as TrainingGqlApi.CreateTrainingResponse?
                val mutationResult = data?.createTraining
                // success must be exactly true; a missing mutation result or a null success takes
                // the failure branch.
                if (mutationResult?.success == true) {
                    val hashid = mutationResult.sportActivity?.hashid
                    if (hashid != null) {
                        // Only the hashid is filled and the other five fields are null; callers
                        // needing the full activity can load it with getSportActivity.
                        SportActivity(hashid, null, null, null, null, null)
                    } else {
                        error("createTraining returned no activity id")
                    }
                } else {
                    error("createTraining failed")
                }
            }
    }

    override fun getSportActivity(id: String): Single<SportActivity> {
        return trainingGqlApi.getSportActivity(id)
            .compose(ApiScheduler.singleSchedulers())
            .map { result ->
                val data = result.data as TrainingGqlApi.SportActivityResponse?
                data?.sportActivity?.toDomain() ?: run {
                    error("sportActivity returned null")
                }
            }
    }

    override fun getTotalActivityMinutes(): Single<Int> {
        return trainingGqlApi.getTotalActivityMinutes()
            .compose(ApiScheduler.singleSchedulers())
            .map { result ->
                val data = result.data as TrainingGqlApi.TotalActivityMinutesResponse?
                data?.me?.playerStats?.totalActivityMinutes ?: run {
                    error("totalActivityMinutes returned null")
                }
            }
    }

    override fun updateTraining(id: String, input: TrainingInput): Single<SportActivity> {
        return trainingGqlApi.updateTraining(id, input.toGqlInput())
            .compose(ApiScheduler.singleSchedulers())
            .map { result ->
                val data = result.data as TrainingGqlApi.UpdateTrainingResponse?
                val mutationResult = data?.updateTraining
                // Unlike createTraining, a success without a returned hashid still yields an
                // activity.
                if (mutationResult?.success == true) {
                    // Falls back to the requested id when the response carries none
                    SportActivity(mutationResult.sportActivity?.hashid ?: id, null, null, null, null, null)
                } else {
                    error("updateTraining failed")
                }
            }
    }
}
