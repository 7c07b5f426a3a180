package com.beltetia.data.retrofit.service

import com.beltetia.domain.models.activity.SportActivity
import io.github.wax911.library.model.request.QueryContainerBuilder

/**
 * Post count at which hasReachedUploadLimit turns true: 7 or more posts gives true, 6 gives false.
 */
private const val MAX_POSTS = 7

fun TrainingGqlApi.SportActivityData.toDomain(): SportActivity {
    val posts: List<SportActivity.Post> =
        (activityStreamPosts?.nodes?.map {
            SportActivity.Post(
                id = it.id,
                previewUrl = it.mediaItem?.thumbnailUrl,
                originalUrl = it.mediaItem?.url,
                processingStatus = it.mediaItem?.status
            )
        }) ?: emptyList()
    return SportActivity(
        hashid = hashid.orEmpty(),
        trainingType = detailable?.trainingType,
        minutes = myInput?.minutes,
        physicalEffort = myInput?.physicalEffort,
        reflectionText = myInput?.reflectionText,
        startedAt = startsAt,
        posts = posts,
        hasReachedUploadLimit = posts.size >= MAX_POSTS
    )
}

fun TrainingGqlApi.getTotalActivityMinutes() =
    getTotalActivityMinutes(QueryContainerBuilder())

fun TrainingGqlApi.getSportActivity(id: String) =
    getSportActivity(QueryContainerBuilder().putVariable("id", id))

fun TrainingGqlApi.createTraining(input: CreateTrainingInput) =
    createTraining(QueryContainerBuilder().putVariable("input", input))

fun TrainingGqlApi.updateTraining(sportActivityId: String, input: CreateTrainingInput) =
    updateTraining(
        QueryContainerBuilder()
            .putVariable("sportActivityId", sportActivityId)
            .putVariable("input", input)
    )
