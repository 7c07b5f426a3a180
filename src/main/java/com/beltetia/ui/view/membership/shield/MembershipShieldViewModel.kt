/*
 * Loads the first pro shield type for display and, on request, patches the user's shield with it,
 * reporting completion through continuePressed.
 */
package com.beltetia.ui.view.membership.shield

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.beltetia.domain.interactor.MeInteractor
import com.beltetia.domain.models.shield.ShieldType
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.utils.TLog
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MembershipShieldViewModel @Inject constructor (
    val meAPIImpl: MeInteractor
) : RxViewModel() {
    private val _shieldType = MutableLiveData<ShieldType>()
    val shieldType: LiveData<ShieldType> = _shieldType

    private val _continuePressed = MutableLiveData<ShieldType?>()
    val continuePressed: LiveData<ShieldType?> = _continuePressed

    init {
       meAPIImpl
            .shieldTypesPro
            .map { it.types?.first() }
            .subscribe(
                { _shieldType.value = it },
                { TLog.d("Error $it") }
            )
            .addTo(disposables)
    }

    fun patchShield() {
        val shield = _shieldType.value ?: return
        meAPIImpl.patchShield(shield).subscribe(
            {
                _continuePressed.value = shield
            },
            {
                _continuePressed.value = shield
            }
        ).addTo(disposables)
    }
}
