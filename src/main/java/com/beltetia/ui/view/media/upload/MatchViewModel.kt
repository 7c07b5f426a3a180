/*
 * Loads the teams of one match, identified by its slug, and exposes them through liveData, which
 * mutator fills from the interactor's stream.
 */
package com.beltetia.ui.view.media.upload

import com.beltetia.domain.interactor.MatchesInteractor
import com.beltetia.domain.models.match.Match
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.StateLiveData
import com.beltetia.lib.subscribe
import com.beltetia.lib.extension.rxjava.addTo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MatchViewModel @Inject constructor(private val matchesInteractor: MatchesInteractor) : RxViewModel() {
  lateinit var matchSlug: String
  private val mutator = StateLiveData.Mutator<Match>()
  val liveData = StateLiveData(mutator)

  fun init(matchSlug: String) {
    // Only the first slug is kept, so calling init again neither switches the match nor reloads.
    if (this::matchSlug.isInitialized) return

    this.matchSlug = matchSlug
    load()
  }

  fun load() {
    // Does nothing until init has set the slug. Each later call starts a new request, and its
    // subscription is added to disposables.
    if (!this::matchSlug.isInitialized) return

    this.matchesInteractor.getMatchTeams(matchSlug)
      .subscribe(mutator)
      .addTo(disposables)
  }
}
