/*
 * Handles the two ways a post leaves the create screen. A text post goes through feedInteractor,
 * and its outcome is reported through createPostLiveData. A media post is handed to
 * MediaUploadService and is not tracked here. Subscriptions are added to disposables so that
 * onCleared can release them.
 */
package com.beltetia.ui.view.media.upload.post

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.CreatePost
import com.beltetia.domain.interactor.FeedInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.media.MediaAnnotations
import com.beltetia.domain.models.media.MediaForUpload
import com.beltetia.lib.BasicViewModelDisposables
import com.beltetia.lib.StateLiveData
import com.beltetia.lib.ViewModelDisposables
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.subscribe
import com.beltetia.lib.util.getFileName
import com.beltetia.ui.Tracker
import com.beltetia.ui.mediaCaptureDone
import com.beltetia.ui.view.media.upload.MediaUploadService
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@HiltViewModel
class CreatePostViewModel @Inject constructor(
    application: Application,
    private val feedInteractor: FeedInteractor,
    private val currUserInteractor: CurrentUserInteractor
) : AndroidViewModel(application), ViewModelDisposables {

    private val basicDisposables = BasicViewModelDisposables()
    override val disposables: CompositeDisposable get() = basicDisposables.disposables

    /**
     * Receives the completion or error of each text-post request, and createPostLiveData exposes
     * that state to observers.
     */
    private val createPostMutator = StateLiveData.Mutator<Unit>()
    val createPostLiveData = StateLiveData(createPostMutator)

    fun createTextPost(text: String, mediaAnnotations: MediaAnnotations) {
        val post = CreatePost.Text(text, mediaAnnotations)

        // ignoreElement drops the created post, so only success or failure reaches the mutator;
        // tracking runs right after subscribing, whatever the outcome.
        feedInteractor.createPost(post).ignoreElement().subscribe(createPostMutator).addTo(disposables)
        Tracker.mediaCaptureDone(post)
    }

    override fun onCleared() {
        basicDisposables.onCleared()
    }

    fun upload(
            context: Context,
            uriItems: CreatePostParams.UriItems,
            annotationsMap: Map<Uri, MediaAnnotations>,
            source: Origin
    ) {
        // Only URIs that are keys of annotationsMap are uploaded; uriItems contributes just its
        // clipData, and a missing file name is sent as an empty one.
        val itemsToSave: List<MediaForUpload> = annotationsMap.map { (uri, annotations) ->
            MediaForUpload(uri, uri.getFileName(context).orEmpty(), source, annotations)
        }

        // Started on the application, so the upload continues in the service after this view model
        // is cleared.
        getApplication<Application>().startService(MediaUploadService.newIntent(
                context,
                MediaUploadService.Params.Upload(itemsToSave),
                uriItems.clipData
        ))
    }

}
