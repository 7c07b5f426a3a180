/*
 * Loads static data as soon as the view model is created and keeps only the age groups that fit
 * the gender in the navigation params. It hands the filtered list to a state live data through a
 * mutator. The params are read from the saved state handle on every access. A separate live data
 * holds the age group the user picks.
 */
package com.beltetia.ui.view.onboarding.agegroup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.beltetia.domain.interactor.StaticDataInteractor
import com.beltetia.domain.models.staticdata.AgeGroup
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.StateLiveData
import com.beltetia.lib.subscribe
import com.beltetia.lib.extension.toLowerCase
import com.beltetia.lib.extension.android.post
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.util.params
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class SelectAgeGroupViewModel @Inject constructor(
    val interactor: StaticDataInteractor,
    val state: SavedStateHandle
) : RxViewModel() {

    private val mutator = StateLiveData.Mutator<List<AgeGroup>>()
    /**
     * Views observe this while load writes into it through the mutator.
     */
    val liveData: StateLiveData<List<AgeGroup>> = StateLiveData(mutator)
    /**
     * Exposed as read-only LiveData, yet selectAgeGroup still posts to it through the post
     * extension.
     */
    val selectedLiveData: LiveData<AgeGroup> = MutableLiveData()

    init {
        load()
    }

    /**
     * Read from the saved state on each access, so the loop in load reads it again for every age
     * group.
     */
    val params: SelectAgeGroupParams get() = state.params()

    fun load() {
        interactor.getStaticData()
            .map { staticData ->
                // Keep age groups matching the selected gender, or mixed ones
                val ageGroups = ArrayList<AgeGroup>()

                for (ageGroup in staticData.ageGroups) {
                    val selectedGender = params.gender?.toLowerCase()
                    // With no gender in the params, every age group is kept.
                    if (selectedGender != null) {
                        // An age group without a gender counts as "mixed", so it passes any
                        // selected gender. A group whose lowercased gender differs from the
                        // selection and is not "mixed" is skipped.
                        val gender = ageGroup.gender?.lowercase(Locale.ROOT) ?: "mixed"

                        if (gender != selectedGender && gender != "mixed") {
                            continue
                        }
                    }

                    ageGroups.add(ageGroup)
                }

                // Widens the ArrayList to the read-only List type the mutator is declared with.
                ageGroups as List<AgeGroup>
            }
            .subscribe(mutator)
            .addTo(disposables)
    }

    fun selectAgeGroup(ageGroup: AgeGroup?) {
        // A null age group is posted unchanged.
        selectedLiveData.post(ageGroup)
    }
}
