/*
 * Hosts a nested picker flow for one BioFandomType and returns the picked BioFandom to the caller.
 * The type travels in the launching intent under "type" and is read back through the pickerType
 * extension property. onCreate sets up two ways to close: a back-stack listener that finishes once
 * the fragment container is empty, and a subscription to the flow controller's doneAction that
 * sets the result and finishes. Only after both are in place is the flow presented, and onDestroy
 * disposes the subscription.
 */
package com.beltetia.beltetia.views.profile.fullview.bio.edit.nestedpicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.FragmentManager

import com.beltetia.domain.models.bio.BioFandom
import com.beltetia.domain.models.bio.BioFandomType
import com.beltetia.lib.util.data.IntentExtraParcelable
import com.beltetia.beltetia.R

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.disposables.Disposable

import java.io.Serializable

import javax.inject.Inject

import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class BioNestedPickerActivity : Hilt_BioNestedPickerActivity() {

    // region -- properties --
    private var doneActionDisposable: Disposable? = null
    // endregion

    // region -- inject properties --
    @Inject lateinit var bioNestedPickerFlowController: BioNestedPickerFlowController
    // endregion

    // region -- activity setup --
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Popping the last fragment leaves the container empty, and the activity then finishes
        // instead of staying open with nothing in it.
        supportFragmentManager.addOnBackStackChangedListener(FragmentManager.OnBackStackChangedListener {
            if (supportFragmentManager.findFragmentById(FRAGMENT_CONTAINER_ID) == null) {
                finish()
            }
        })

        bioNestedPickerFlowController.init(R.id.fragment_container)

        doneActionDisposable = bioNestedPickerFlowController.doneAction.outputs
            .subscribe({ result: BioFandom? ->
                result?.also {
                    // A null result skips setResult, so the activity finishes with Android's
                    // default canceled result; a non-null one returns the picker type together
                    // with the chosen value.
                    setResult(
                        Activity.RESULT_OK,
                        Intent()
                            .putExtra("type", intent.pickerType as Serializable)
                            .putExtra("value", it)
                    )
                }
                finish()
            }, {
                // An error in the stream also just finishes, without setting a result.
                finish()
            })

        bioNestedPickerFlowController.presentFlow(intent.pickerType)
    }

    override fun onDestroy() {
        doneActionDisposable?.dispose()
        super.onDestroy()
    }
    // endregion

    // region -- companion
    companion object {

        private const val FRAGMENT_CONTAINER_ID = R.id.fragment_container

        var Intent.pickerType by IntentExtraParcelable<BioFandomType>("type")

        @JvmStatic
        fun getIntent(context: Context, type: BioFandomType): Intent {
            return Intent(context, BioNestedPickerActivity::class.java).also {
                it.putExtra("type", type as Parcelable)
            }
        }

        @JvmStatic
        fun start(
            context: Context,
            type: BioFandomType
        ) {
            context.startActivity(getIntent(context, type))
        }
    }
    // endregion
}
