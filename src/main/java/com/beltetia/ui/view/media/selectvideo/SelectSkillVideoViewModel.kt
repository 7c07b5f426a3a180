/*
 * Asks MediaInteractor to attach skills to a media item. Each result is observed on the main
 * thread and handed, together with mutator, to subscribeAndHandleError, which feeds the exposed
 * liveData. Subscriptions are kept in disposables. Either method can be called more than once, and
 * each call adds another subscription.
 */
package com.beltetia.ui.view.media.selectvideo

import com.beltetia.domain.interactor.MediaInteractor
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.StateLiveData
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.ui.extension.subscribeAndHandleError
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@HiltViewModel
class SelectSkillVideoViewModel @Inject constructor(val interactor: MediaInteractor)
    : RxViewModel() {
    /**
     * This is the only writer of liveData; the skill id list it carries is the result type of both
     * calls.
     */
    private val mutator = StateLiveData.Mutator<List<Int>>()
    val liveData = StateLiveData(mutator)

    fun addSkillToMediaItem(mediaItemId: String, skillId: Int?) {
        // skillId may be null and is passed to the interactor unchanged.
        interactor.addMediaItemToSkill(mediaItemId, skillId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeAndHandleError(mutator).addTo(disposables)
    }

    fun updateSkillsOnMediaItem(mediaItemId: String, skillIds: List<Int>?) {
        interactor.updateMediaItemUserSkills(mediaItemId, skillIds)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeAndHandleError(mutator).addTo(disposables)
    }
}
