/*
 * Loads a user's locked trophies through UserInteractor and exposes the list, a loading flag and
 * any error as LiveData for the fragment to observe.
 */
package com.beltetia.ui.view.trophies.detail.cabinet.locked

import androidx.lifecycle.MutableLiveData
import com.beltetia.domain.interactor.UserInteractor
import com.beltetia.domain.models.trophies.Trophy
import com.beltetia.lib.RxViewModel
import com.beltetia.ui.util.call
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TrophiesLockedViewModel @Inject constructor(
  val userAPIImpl: UserInteractor
) : RxViewModel() {

  /**
   * Null until init runs, and passed unchanged to the interactor, even when the fragment arguments
   * held no slug.
   */
  private var userSlug: String? = null
  var liveData: MutableLiveData<List<Trophy>> = MutableLiveData()
  var loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
  var errorLiveData: MutableLiveData<Throwable?> = MutableLiveData()

  fun init(userSlug: String?) {
    this.userSlug = userSlug
    loadData()
  }

  /**
   * Reuses the slug stored by init, so refresh and retry need no arguments. The call helper
   * receives the loading and error holders along with the list.
   */
  fun loadData() {
    liveData.call(userAPIImpl.getTrophyCabinetLocked(userSlug), loadingLiveData, errorLiveData)
  }
}
