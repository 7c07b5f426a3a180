/*
 * Builds one selectable option per ReportReason constant and sends the chosen reason through
 * LeagueInteractor.flag. The options list is changed in place and reposted on each selection, and
 * status turns true only after a successful flag call.
 */
package com.beltetia.beltetia.views.support.matchissues

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.beltetia.data.UserCache
import com.beltetia.domain.interactor.LeagueInteractor
import com.beltetia.domain.models.invite.ReportReason
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.extension.then
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.beltetia.App
import com.beltetia.beltetia.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.extension.handle
import com.beltetia.ui.model.match.getTextStringRes
import com.beltetia.utils.TToast
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class SupportMatchIssuesViewModel @Inject constructor(
    val leagueInteractor: LeagueInteractor
) : RxViewModel() {

    private val options = MutableLiveData<List<SupportMatchIssueOption>>()

    private val action = MutableLiveData<Boolean>()
    val status: LiveData<Boolean> get() = action

    init {
        // postValue delivers later on the main thread, so options.value is null until then and
        // onOptionSelected ignores taps made before it arrives.
        options.postValue(ReportReason.values().map {
            SupportMatchIssueOption(it.getTextStringRes(), type = it)
        })
    }

    fun getOptions(): LiveData<List<SupportMatchIssueOption>> = options

    private fun postMatchIssue() {
        val result = options.value
            ?.filter { it.isSelected }
        val leagueSlug = (result?.isNotEmpty() ?: false).then(result?.first()?.type)
        val cachedLeagueSlug = UserCache.getCurrentUser()?.team?.leagueSlug ?: ""

        // The reason is sent as its constant name in lowercase, so a constant named ABC_DEF goes
        // as abc_def; with no cached user the first argument is empty.
        leagueInteractor.flag(cachedLeagueSlug, leagueSlug?.name?.lowercase(Locale.getDefault()) ?: "")
            .subscribe({
                Tracker.supportMatchIssueSubmitted(leagueSlug)
                action.postValue(true)

                TToast.executeShort(App.context, R.string.utility_sent)
            }, { it.handle() })
            .addTo(disposables)
    }

    fun onOptionSelected(supportMatchIssueOption: SupportMatchIssueOption) {
        val opts = options.value
        if (opts != null) {
            // Selection is single choice by title: each option whose title equals the tapped one
            // is selected and all others are cleared.
            opts.forEach { option ->
                option.isSelected = option.title == supportMatchIssueOption.title
            }
            options.postValue(opts)
        }
    }

    fun onSubmitTapped() {
        postMatchIssue()
    }
}
