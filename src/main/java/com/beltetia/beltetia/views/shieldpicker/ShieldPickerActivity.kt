/*
 * Screen where a user previews and applies a shield type. onCreate wires the close and apply
 * buttons and subscribes to the view model's doneAction streams for the result, errors and busy
 * state. It also observes the user and selection LiveData to redraw the PlayerShieldView, and
 * fills a four-column grid from shieldPreviewsLiveData. The intent extras set by the companion
 * start methods are handed to setData only after all observers and subscriptions exist. Once a
 * shield is applied, the activity may open a share offer and then always finishes.
 */
package com.beltetia.beltetia.views.shieldpicker

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.beltetia.controllers.ScreenParameters
import com.beltetia.data.UserCache
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.shield.PlayerShield
import com.beltetia.domain.models.shield.ShieldType
import com.beltetia.domain.models.user.User
import com.beltetia.lib.livedata.Resource
import com.beltetia.lib.util.ExternalApps
import com.beltetia.lib.util.itemdecorations.GridSpacingItemDecoration
import com.beltetia.beltetia.R
import com.beltetia.beltetia.views.profile.sharesnapchatproposition.ShareShieldToSnapChatPropositionActivity
import com.beltetia.ui.Tracker
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.ui.model.shield.getBackgroundRes
import com.beltetia.ui.util.annotations.AppDeepLink
import com.beltetia.ui.view.widget.PlayerShieldView
import com.beltetia.ui.view.widget.recycler.EmptyRecyclerView
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable

@AndroidEntryPoint
@AppDeepLink("/shield_picker")
class ShieldPickerActivity : Hilt_ShieldPickerActivity() {

    /**
     * Scoped to this activity by viewModels(), so it survives configuration changes; the grid
     * adapter gets the same instance to report taps.
     */
    val viewModel: ShieldPickerViewModel by viewModels()

    private var gridLayoutManager: GridLayoutManager? = null
    /**
     * Each doneAction subscription is kept so that onDestroy can dispose it.
     */
    private var applyDisposable: Disposable? = null
    private var applyErrorsDisposable: Disposable? = null
    private var applyExecutingDisposable: Disposable? = null

    @SuppressLint("RxSubscribeOnError")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<AppCompatImageButton>(R.id.close_ibtn).setOnClickListener {
            onCloseClick()
        }

        findViewById<Button>(R.id.apply_btn).setOnClickListener {
            onApplyClick()
        }

        // outputs delivers the applied PlayerShield, errors any failure, and executing a busy flag
        // that turns the apply button off while true.
        applyDisposable = viewModel.doneAction.outputs.subscribe(::finishWithShield)
        applyErrorsDisposable = viewModel.doneAction.errors.subscribe(::handleError)
        applyExecutingDisposable = viewModel.doneAction.executing.subscribe(::setApplyEnabled)

        viewModel.userLiveData.observe(this) {
            bindShieldFromUser(it)
        }

        viewModel.shieldSelectionLiveData.observe(this) {
            updateShieldBackground(it)
        }

        initRecyclerView()

        // A missing extras bundle becomes an empty Bundle, so setData never gets null.
        viewModel.setData(intent.extras ?: Bundle())

        // source is read back from the extra put by getIntent; a missing or non-Origin value is
        // tracked as Origin.UNKNOWN.
        Tracker.shieldPickerShown(
            inForm = UserCache.currentUser?.inForm,
            source = intent?.extras?.get("source") as? Origin ?: Origin.UNKNOWN
        )
    }

    private fun initRecyclerView() {
        // The spacing decoration below is also given 4 columns; the two counts are kept equal.
        gridLayoutManager = GridLayoutManager(this, 4)
        val shieldsRv = findViewById<EmptyRecyclerView>(R.id.shields_rv)
        shieldsRv.layoutManager = gridLayoutManager!!
        shieldsRv.addItemDecoration(
            GridSpacingItemDecoration(4, ScreenParameters.toPx(2f), includeTopEdge = true, includeBottomEdge = true)
        )
        ViewCompat.setNestedScrollingEnabled(shieldsRv, false)
        val adapter = ShieldTypeAdapter(viewModel)
        viewModel.shieldPreviewsLiveData.observe(this) {
            // Resource.data is cast to a list of ShieldType; a null resource or null data passes
            // null to submitList.
            adapter.submitList(it?.data as List<ShieldType>?)
        }
        shieldsRv.adapter = adapter
    }

    private fun onApplyClick() {
        viewModel.onApplyClicked()
    }

    /**
     * Subscriptions are disposed before super.onDestroy so no doneAction callback reaches this
     * activity after it is gone.
     */
    override fun onDestroy() {
        applyExecutingDisposable?.dispose()
        applyErrorsDisposable?.dispose()
        applyDisposable?.dispose()

        super.onDestroy()
    }

    private fun finishWithShield(shield: PlayerShield) {
        onDone(shield)
    }

    /**
     * The share screen opens only when the app named by ExternalApps.App.SNAPCHAT is installed; in
     * both cases this activity then finishes.
     */
    private fun onDone(shield: PlayerShield) {
        if (ExternalApps.hasAppInstalled(this, ExternalApps.App.SNAPCHAT)) {
            ShareShieldToSnapChatPropositionActivity.start(
                this, shield, viewModel.shieldType, ViewOrigin.SHIELD_PICKER
            )
        }
        finish()
    }

    private fun onCloseClick() {
        finish()
    }

    private fun setApplyEnabled(executing: Boolean) {
        // While executing is true the button is disabled, so a second apply can't start during a
        // running one.
        findViewById<Button>(R.id.apply_btn).isEnabled = !executing
    }

    private fun handleError(it: Throwable) {
        it.handleAndDisplay()
    }

    private fun bindShieldFromUser(it: Resource<*>?) {
        // A null resource, null data or a user without a shield passes null to set.
        findViewById<PlayerShieldView>(R.id.player_shield_view).set((it?.data as User?)?.shield)
    }

    /**
     * Image-type shields load their background from imageUrl; any other type uses its background
     * resource, and no selection at all falls back to R.drawable.shield_normal.
     */
    private fun updateShieldBackground(it: Resource<*>?) {
        val item = (it?.data as ShieldType?)
        val playerShieldView = findViewById<PlayerShieldView>(R.id.player_shield_view)
        with(item?.type) {
            if (this == PlayerShield.Type.SHIELD_TYPE_IMAGE) {
                playerShieldView.setBackgroundFromUrl(item?.imageUrl, true)
            } else {
                playerShieldView.setShieldDrawable(this?.getBackgroundRes() ?: R.drawable.shield_normal)
            }
        }
    }

    companion object {

        /**
         * onCreate reads "source" back for tracking; both extras reach the view model inside the
         * bundle passed to setData.
         */
        private fun getIntent(context: Context?, source: Origin?, preselectedShieldId: String?): Intent {
            val intent = Intent(context, ShieldPickerActivity::class.java)
            intent.putExtra("source", source)
            intent.putExtra("preselected_shield_id", preselectedShieldId)
            return intent
        }

        @JvmStatic
        fun start(context: Context?, source: Origin) {
            // Delegates with no preselected shield.
            start(context, null, source)
        }

        @JvmStatic
        fun start(context: Context?, preselectedShieldId: String?, source: Origin) {
            // A null context makes the call do nothing instead of throwing.
            context?.let {
                context.startActivity(getIntent(context, source, preselectedShieldId))
            }
        }

        @JvmStatic
        fun startForResult(activity: Activity?, source: Origin, requestCode: Int) {
            // Delegates with no preselected shield.
            startForResult(activity, null, source, requestCode)
        }

        @JvmStatic
        fun startForResult(activity: Activity?, preselectedShieldId: String?, source: Origin, requestCode: Int) {
            // A null activity makes this do nothing; otherwise the caller later gets the outcome
            // in onActivityResult under requestCode.
            activity?.let {
                activity.startActivityForResult(
                    getIntent(activity, source, preselectedShieldId),
                    requestCode
                )
            }
        }
    }
}
