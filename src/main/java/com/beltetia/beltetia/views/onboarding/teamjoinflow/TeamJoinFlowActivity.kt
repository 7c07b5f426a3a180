/*
 * Hosts the team-join flow, which the injected TeamJoinFlowController presents into the fragment
 * container using the launching intent's extras and a shared loading subject. Boolean values the
 * controller pushes into that subject show or cancel a progress dialog. While the activity is
 * started, it listens to the controller's done output and finishes: a joined team yields RESULT_OK
 * with "team" and "as_coach" extras plus a toast, and any other result yields RESULT_CANCELED.
 * Intent extension properties read the extras, and the static helpers build the launching intent,
 * setting only source, role and team slug.
 */
package com.beltetia.beltetia.views.onboarding.teamjoinflow

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.hannesdorfmann.mosby.mvp.MvpView
import com.beltetia.data.service.MeApiImpl
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.role.UserRole
import com.beltetia.domain.models.team.JoinResult
import com.beltetia.domain.models.team.Team
import com.beltetia.lib.util.data.IntentExtraBoolean
import com.beltetia.lib.util.data.IntentExtraParcelable
import com.beltetia.lib.util.data.IntentExtraSerializable
import com.beltetia.lib.util.data.IntentExtraString
import com.beltetia.lib.view.base.BackHandler
import com.beltetia.beltetia.App
import com.beltetia.beltetia.R
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.ui.util.annotations.AppDeepLink
import com.beltetia.ui.view.intercom.IntercomFaqDialog
import com.beltetia.utils.TToast
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@AndroidEntryPoint
@AppDeepLink("/teams/{team_slug}/preview", "/me/select_team")
class TeamJoinFlowActivity : Hilt_TeamJoinFlowActivity(), IntercomFaqDialog.VisibilityListener, MvpView {

    /**
     * Handed to the controller in initRouter and subscribed in onCreate, so the flow decides when
     * the progress dialog appears.
     */
    private val loadingPublishSubject: PublishSubject<Boolean> = PublishSubject.create()

    private var loadingDisposable: Disposable? = null

    @Inject
    lateinit var meAPI: MeApiImpl

    companion object {
        /**
         * Each property reads and writes its intent extra under the same key string that getIntent
         * uses.
         */
        var Intent.source: Origin? by IntentExtraParcelable("source")
        var Intent.preselectedRoleType: UserRole.Type? by IntentExtraSerializable("role")
        var Intent.teamSlug: String? by IntentExtraString("team_slug")
        var Intent.clubSlug: String? by IntentExtraString("club_slug")
        var Intent.fromInvite: Boolean? by IntentExtraBoolean("from_invite")

        @JvmStatic
        fun getIntent(context: Context?, origin: Origin, teamSlug: String? = null, preselectedRoleType: UserRole.Type? = null): Intent {
            // The casts pick the Parcelable and Serializable putExtra overloads; a null role is
            // stored as a null extra.
            val intent = Intent(context, TeamJoinFlowActivity::class.java)
                    .putExtra("source", origin as Parcelable)
                    .putExtra("role", preselectedRoleType as java.io.Serializable?)
            // The slug extra is written only when non-null, so teamSlug reads null on launches
            // without one.
            teamSlug?.let { intent.putExtra("team_slug", it) }
            return intent
        }

        @JvmStatic
        fun start(context: Context, origin: Origin, teamSlug: String? = null, preselectedRoleType: UserRole.Type? = null) {
            context.startActivity(getIntent(context, origin, teamSlug, preselectedRoleType))
        }

        @JvmStatic
        fun startForResult(activity: Activity, origin: Origin, requestCode: Int, teamSlug: String? = null, preselectedRoleType: UserRole.Type? = null) {
            activity.startActivityForResult(getIntent(activity, origin, teamSlug, preselectedRoleType), requestCode)
        }

        @JvmStatic
        fun startForResult(fragment: Fragment, origin: Origin, requestCode: Int, teamSlug: String? = null, preselectedRoleType: UserRole.Type? = null) {
            fragment.startActivityForResult(getIntent(fragment.context, origin, teamSlug, preselectedRoleType), requestCode)
        }
    }

    private var progressDialog: ProgressDialog? = null

    @Inject lateinit var teamJoinFlowController: TeamJoinFlowController
    private var doneDisposable: Disposable? = null
    private var searchResultDisposable: Disposable? = null
    private var previewActionDisposable: Disposable? = null

    private fun initRouter() {
        // A missing source extra falls back to Origin.UNKNOWN; the remaining arguments are passed
        // unchanged.
        teamJoinFlowController.presentFlow(intent.preselectedRoleType, intent.teamSlug,
                R.id.fragment_container, loadingPublishSubject, intent.source ?: Origin.UNKNOWN,
                intent.fromInvite, true, true)
    }

    /**
     * The result is carried on the launching intent itself, so callers receive any extras it
     * already held plus the two added here.
     */
    private fun finishWithResult(team: Team?, asCoach: Boolean) {
        intent.putExtras(Bundle().apply {
            putBoolean("as_coach", asCoach)
            putParcelable("team", team)
        })
        // A null team means nothing was joined, so the caller sees RESULT_CANCELED even though the
        // extras are still attached.
        setResult(if (team == null) RESULT_CANCELED else RESULT_OK, intent)
        if (team != null) {
            // The team name is substituted into the localized message, with an empty string when
            // displayName is null.
            val localized = App.getLocalizedString(R.string.select_team_change_completed, "team" to team.displayName.orEmpty())
            TToast.executeShort(App.context, localized)
        }
        // Calling super skips this class's onSupportNavigateUp, which would overwrite the result
        // with RESULT_CANCELED; if no up navigation happens, the activity finishes directly.
        if (!super.onSupportNavigateUp()) {
            finish()
        }
    }

    /**
     * Each true value shows a new cancelable dialog and replaces the stored reference; false
     * cancels the one currently referenced.
     */
    private fun setProgressDialog(loading: Boolean) {
        if (loading) {
            progressDialog = ProgressDialog.show(this, null, App.getLocalizedString(R.string.utility_loading), true)
            progressDialog?.setCancelable(true)
        } else {
            progressDialog?.cancel()
        }
    }

    private fun tintSystemBar(isDialogShown: Boolean) {
        val window = this.getWindow()
        // The status bar color set below only takes effect when the window draws system bar
        // backgrounds and the status bar is not translucent.
        window.addFlags(
            WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        )
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // Black while the FAQ dialog is visible, the primary color otherwise.
        window.statusBarColor = if (isDialogShown) ContextCompat.getColor(
            this,
            R.color.black
        ) else ContextCompat.getColor(
            this,
            R.color.colorPrimary
        )
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
        // The current fragment may consume back first, but only if it implements BackHandler and
        // returns true.
        if ((fragment as? BackHandler)?.onBackPressed() == true) return
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        initRouter()
        // Errors on the loading stream are displayed through handleAndDisplay instead of crashing.
        loadingDisposable = loadingPublishSubject.subscribe({ setProgressDialog(it) },
                { it.handleAndDisplay() })
    }

    override fun onDestroy() {
        // Dismissing here keeps a still-visible progress dialog from outliving its window.
        progressDialog?.dismiss()
        searchResultDisposable?.dispose()
        previewActionDisposable?.dispose()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Subscribed in onStart and disposed in onStop, so done results are handled only while the
        // activity is started. For example, a JoinResult.Team with asCoach true returns RESULT_OK,
        // while any other result launched with role COACH returns RESULT_CANCELED with as_coach
        // true.
        doneDisposable = teamJoinFlowController.doneAction.outputs.subscribe(
                { result ->
                    when (result) {
                        is JoinResult.Team -> finishWithResult(result.team, result.asCoach)
                        else -> finishWithResult(null,
                                intent?.preselectedRoleType == UserRole.Type.COACH)
                    }
                }, { it.handleAndDisplay() })
    }

    override fun onStop() {
        doneDisposable?.dispose()
        super.onStop()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Any up navigation the user triggers is reported as a cancellation.
        setResult(Activity.RESULT_CANCELED, intent)
        return super.onSupportNavigateUp()
    }

    /**
     * Called by the FAQ dialog when its visibility changes, keeping the status bar tint in step
     * with it.
     */
    override fun onIntercomFaqDialogVisibilityChanged(isVisible: Boolean) {
        tintSystemBar(isVisible)
    }
}
