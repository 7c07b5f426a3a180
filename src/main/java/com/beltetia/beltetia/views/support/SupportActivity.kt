/*
 * Runs the support flow. The activity reads the source, target and payload from its launching
 * intent. It passes them, with the injected interactors, to a SupportFlowController that fills the
 * container view, and it finishes when the controller's done action emits. Callers build the
 * intent through start, whose extra keys match the delegated Intent properties read back here. The
 * subscription and the controller are both released in onDestroy.
 */
package com.beltetia.beltetia.views.support

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.beltetia.domain.interactor.MeInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.lib.R
import com.beltetia.lib.util.data.IntentExtraParcelable
import com.beltetia.lib.util.data.IntentExtraSerializable
import com.beltetia.ui.extension.handle
import com.beltetia.ui.model.support.SupportOption
import com.beltetia.ui.util.annotations.AppDeepLink
import com.beltetia.ui.util.controllers.IntercomMessages
import com.beltetia.utils.TLog
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import java.io.Serializable
import javax.inject.Inject
import jonathanfinerty.once.Once

@AppDeepLink("/support")
@AndroidEntryPoint
class SupportActivity : Hilt_SupportActivity() {

    @Inject
    lateinit var meInteractor: MeInteractor
    @Inject
    lateinit var intercomMessages: IntercomMessages

    private lateinit var flowController: SupportFlowController
    private var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing source becomes Origin.UNKNOWN, while the target may come from either of two
        // extras.
        flowController = SupportFlowController(
            this,
            R.id.container,
            intent.source ?: Origin.UNKNOWN,
            intent.target,
            intent.payload,
            meInteractor,
            intercomMessages
        )
        // Any done emission closes the activity, and an error is passed to handle and leaves it
        // open.
        disposable = flowController.doneAction.outputs.subscribe({ finish() }, { it.handle() })
        flowController.startFlow()
    }

    // region Lifecycle

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Request whose result may report a change to the coach role
            515 -> {
                // Only RESULT_OK with as_coach set to true counts as a change, so a null data
                // intent or a missing extra counts as unchanged.
                val changed = resultCode == Activity.RESULT_OK
                        && data?.getBooleanExtra("as_coach", false) == true

                if (changed) {
                    Once.markDone("HAS_CHANGED_ROLE_ONCE")
                    TLog.d("Once.markDone(Keys.HAS_CHANGED_ROLE_ONCE) ")
                }

                // Request 515 finishes the activity whatever its result, and other request codes
                // are ignored here.
                finish()
            }
        }
    }

    override fun onDestroy() {
        // The subscription is disposed before the controller, so a done emission during controller
        // teardown no longer reaches finish.
        disposable?.dispose()
        flowController.dispose()

        super.onDestroy()
    }

    // endregion

    // region Helper types

    companion object {

        private const val KEY_PAYLOAD = "SupportActivity.KEY_PAYLOAD"

        @JvmStatic
        @JvmOverloads
        fun start(
            context: Context,
            source: Origin,
            target: SupportOption? = null,
            payload: Parcelable? = null
        ) {
            val intent = Intent(context, SupportActivity::class.java).apply {
                putExtra("source", source)
                // A target that is not Serializable is stored as null.
                putExtra("target", target as? Serializable)
                // With no payload the extra is left out, so Intent.payload reads null.
                if (payload != null) {
                    putExtra(KEY_PAYLOAD, payload)
                }
            }

            context.startActivity(intent)
        }

        // region Intent extras

        var Intent.source by IntentExtraParcelable<Origin>("source")

        /**
         * The target getter reads this first and uses target_option only when it is null.
         */
        var Intent.targetOption by IntentExtraSerializable<SupportOption>("target")

        // Falls back to the option name passed as a string extra
        val Intent.target: SupportOption?
            get() {
                // An explicit "target" extra wins. Otherwise "target_option" must hold an exact
                // SupportOption constant name; any other string yields no target.
                return targetOption ?: getStringExtra("target_option")?.let { name ->
                    SupportOption.values().firstOrNull { it.name == name }
                }
            }

        /**
         * Uses KEY_PAYLOAD, the key start writes, so a payload put in by start reads back here.
         */
        var Intent.payload by IntentExtraParcelable<Parcelable>(KEY_PAYLOAD)

        // endregion
    }

    // endregion
}
