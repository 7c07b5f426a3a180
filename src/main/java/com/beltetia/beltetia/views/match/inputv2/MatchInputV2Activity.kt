/*
 * Hosts one MatchInputV2Fragment in the fragment container and passes it the activity's intent
 * extras as its arguments. When that fragment emits a done output, the activity opens the match
 * output screen if a saved match output is present, then closes itself. The subscription is held
 * in a CompositeDisposable that onDestroy clears. Companion extension properties read and write
 * the match slug, team slug, source and flow target extras by key.
 */
package com.beltetia.beltetia.views.match.inputv2

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.lib.util.data.IntentExtraParcelable
import com.beltetia.lib.util.data.IntentExtraString
import com.beltetia.beltetia.R
import com.beltetia.beltetia.views.match.output.MatchOutputActivity
import com.beltetia.ui.util.annotations.AppDeepLink
import com.beltetia.ui.view.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

@AndroidEntryPoint
class MatchInputV2Activity : Hilt_MatchInputV2Activity() {

    private val disposables = CompositeDisposable()

    @SuppressLint("RxSubscribeOnError")
    private fun addInitialFragment() {
        // After a configuration change the fragment manager has already restored the fragment, so
        // it is reused rather than added a second time. The subscription below is still made again
        // because the old one was cleared in onDestroy.
        val restoredFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as? MatchInputV2Fragment
        val inputFragment = restoredFragment ?: MatchInputV2Fragment()
        // Only a new fragment is given arguments and added; a restored fragment keeps the
        // arguments it was saved with.
        if (restoredFragment == null) {
            inputFragment.arguments = intent.extras
            supportFragmentManager
                .beginTransaction()
                .add(R.id.fragment_container, inputFragment)
                .commit()
        }

        // finish runs on every emission, so when matchOutput is null the activity closes without
        // opening the output screen.
        val disposable = inputFragment.doneActionOutput.outputs.subscribe { output ->
            output.matchOutput?.let {
                MatchOutputActivity.start(this, it, ViewOrigin.MATCH_INPUT)
            }
            finish()
        }
        disposables += disposable
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addInitialFragment()
    }

    object DeeplinkIntents {

        /**
         * Builds the same intent as the match input deep link and adds a MOTM_VOTING target extra,
         * which Intent.target can read back; the Parcelable cast selects the Parcelable overload
         * of putExtra.
         */
        @AppDeepLink(value = ["/matches/{match_slug}/teams/{team_slug}/motm_vote"])
        @JvmStatic
        fun motmVoting(context: Context, extras: Bundle): Intent =
            matchInput(context, extras)
                .putExtra(
                    "target",
                    MatchInputFlowViewModel.FlowTarget.MOTM_VOTING as Parcelable
                )

        @AppDeepLink(value = ["/matches/{match_slug}/teams/{team_slug}/match_input"])
        @JvmStatic
        fun matchInput(context: Context, extras: Bundle): Intent =
            Intent(context, MatchInputV2Activity::class.java)
                .putExtras(extras)

    }

    companion object {

        var Intent.matchSlug: String? by IntentExtraString(name = "match_slug")
        var Intent.teamSlug: String? by IntentExtraString(name = "team_slug")
        var Intent.source: Origin? by IntentExtraParcelable(name = "source")
        var Intent.target: MatchInputFlowViewModel.FlowTarget? by IntentExtraParcelable(name = "target")

        @JvmStatic
        fun newIntent(
            context: Context,
            matchSlug: String?,
            teamSlug: String?,
            didYouPlay: Boolean? = null,
            source: Origin?
        ): Intent {
            // The extras come from the fragment's own argument builder, so the keys the fragment
            // reads match the keys written here.
            val extras = MatchInputV2Fragment.arguments(
                matchSlug = matchSlug,
                teamSlug = teamSlug,
                source = source,
                didYouPlay = didYouPlay
            )
            return Intent(context, MatchInputV2Activity::class.java)
                .putExtras(extras)
        }
    }

    override fun onDestroy() {
        // Disposing the subscription here stops done outputs from reaching the activity once it is
        // destroyed.
        disposables.clear()
        super.onDestroy()
    }
}
