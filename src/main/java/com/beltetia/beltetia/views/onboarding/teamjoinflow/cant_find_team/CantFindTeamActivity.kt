/*
 * Runs a screen where the user reports that a team can't be found: it shows a club's logo and
 * name, lets the user pick an age group from a bottom sheet, and then submits. onCreate reads the
 * club and origin from intent extras, and the view model is built lazily from that club. Each
 * emission of the view model's data rebuilds both buttons and closes any open sheet, and a picked
 * age group is passed back through onAgeGroupSelected. The done action's executing stream dims the
 * submit button, and its output stream ends the screen with RESULT_OK.
 */
package com.beltetia.beltetia.views.onboarding.teamjoinflow.cant_find_team

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.club.Club
import com.beltetia.beltetia.App
import com.beltetia.beltetia.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.view.base.BaseActivity
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_cant_find_team.*

class CantFindTeamActivity : BaseActivity(R.layout.activity_cant_find_team) {
    // Subscriptions to the done action's streams, released in onDestroy.
    private var doneActionDisposable: Disposable? = null
    private var doneActionExecutingDisposable: Disposable? = null
    private lateinit var club: Club
    private lateinit var source: Origin
    // The sheet currently on screen. It stops a second sheet from stacking on the first and lets
    // the sheet be closed when new data arrives.
    private var ageGroupFragment: AgeGroupBottomSheetDialogFragment? = null
    // Lazy because club is set only in onCreate; touching viewModel earlier would read an
    // uninitialized lateinit.
    private val viewModel: CantFindTeamViewModel by lazy {
        val factory = CantFindTeamViewModelFactory(club)
        ViewModelProvider(this, factory).get(CantFindTeamViewModel::class.java)
    }

    // Dismisses the sheet after 300 ms through a Handler on the current thread's looper.
    // dismissAllowingStateLoss lets it close even if state was saved during the delay. The
    // identity check clears the field only when no newer sheet has replaced it in the meantime.
    private fun closeBottomSheetFragment() {
        ageGroupFragment?.let {
            Handler().postDelayed(
                {
                    it.dismissAllowingStateLoss()
                    if (ageGroupFragment === it) ageGroupFragment = null
                },
                300
            )
        }
    }

    private fun initViews() {
        // Cancelling still returns the club, with RESULT_CANCELED.
        close_btn.setOnClickListener {
            Tracker.cantFindTeamFlowCancelled()
            val intent = Intent()
            intent.putExtra("club", club as Parcelable)
            setResult(Activity.RESULT_CANCELED, intent)
            finish()
        }

        // Runs only when a sheet already exists. Both cancel and dismiss on the interface passed
        // in restore the age-group button to enabled and full opacity.
        ageGroupFragment?.let {
            it.onDismiss(object : DialogInterface {
                override fun cancel() {
                    age_group_button.isEnabled = true
                    age_group_button.alpha = 1.0f
                }

                override fun dismiss() {
                    age_group_button.isEnabled = true
                    age_group_button.alpha = 1.0f
                }
            })
        }
    }

    // executing emits true while a submission runs, and outputs emits a Club when it finishes.
    @SuppressLint("RxSubscribeOnError")
    private fun observeDoneAction() {
        doneActionExecutingDisposable = viewModel.doneAction.executing
            .subscribe {
                onDoneActionExecuting(it)
            }

        doneActionDisposable = viewModel.doneAction.outputs
            .subscribe {
                onDoneActionOutput(it)
            }
    }

    private fun showBottomSheetFragment(ageGroupList: List<CantfindTeamModel.SelectAgeGroupModel>) {
        // `!= true` covers both having no sheet and having one that isn't attached, so a repeat
        // tap never opens a second sheet over one that is shown.
        if (ageGroupFragment?.isAdded != true) {
            ageGroupFragment = AgeGroupBottomSheetDialogFragment.show(this, ageGroupList) {
                viewModel.onAgeGroupSelected(it.id)
            }
        }
        // The button was dimmed when tapped and is restored here whether or not a new sheet
        // opened.
        age_group_button.isEnabled = true
        age_group_button.alpha = 1.0f
    }

    private fun observeData() {
        // Each emission starts from a reset state: it closes the sheet, sets the default button
        // text and disables submit, and only then applies the selection. For example, [U10
        // unselected, U12 selected] leaves the button reading "U12" with submit enabled.
        viewModel.data.observe(this) {
            it?.let { model ->
                logo_view.set(model.logoUrl)
                title_view.text = model.name

                closeBottomSheetFragment()

                age_group_button.text = App.getLocalizedString(R.string.select_age_group_title)
                age_group_button.isEnabled = true
                age_group_button.alpha = 1.0f
                age_group_button.setOnClickListener {
                    age_group_button.isEnabled = false
                    age_group_button.alpha = 0.6f
                    showBottomSheetFragment(model.ageGroupList)
                }

                submit_button.isEnabled = false
                submit_button.alpha = 0.6f
                // The listener is cleared as well, so a handler from an earlier emission can't
                // submit when nothing is selected.
                submit_button.setOnClickListener(null)

                if (model.ageGroupList.isNotEmpty()) {
                    model.ageGroupList.forEach {
                        // If several entries are selected, the last one sets the button text.
                        if (it.isSelected) {
                            age_group_button.text = it.ageGroup.name
                            submit_button.isEnabled = true
                            submit_button.alpha = 1.0f
                            submit_button.setOnClickListener { viewModel.onSubmitTapped() }
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both extras are read before super.onCreate. The cast throws if the club extra is
        // missing, while the origin falls back to UNKNOWN when it is absent or of another type.
        this.club = intent.extras?.get("club") as Club
        this.source = intent.extras?.get("source") as? Origin ?: Origin.UNKNOWN
        super.onCreate(savedInstanceState)
        initViews()
        observeData()
        observeDoneAction()
        Tracker.cantFindTeamFlowStarted(source)
        Tracker.cantFindTeamFlowAgeGroupSelectionShown()
    }

    override fun onDestroy() {
        doneActionDisposable?.dispose()
        doneActionExecutingDisposable?.dispose()
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun getIntent(context: Context, club: Club, source: Origin?): Intent {
            val intent = Intent(context, CantFindTeamActivity::class.java)
            // The club is stored as a Parcelable and cast back to Club in onCreate.
            intent.putExtra("club", club as Parcelable)
            intent.putExtra("source", source)
            return intent
        }

        @JvmStatic
        fun startForResult(activity: Activity, club: Club, source: Origin? = Origin.UNKNOWN, requestCode: Int) {
            activity.startActivityForResult(getIntent(activity, club, source), requestCode)
        }
    }

    // While a submission runs, the submit button is dimmed and disabled so it can't be tapped
    // twice.
    private fun onDoneActionExecuting(it: Boolean) {
        submit_button.alpha = if (it) 0.6f else 1.0f
        submit_button.isEnabled = !it
    }

    // Shows a thank-you toast, returns RESULT_OK carrying the club field, logs both completion
    // events and finishes.
    private fun onDoneActionOutput(it: Club) {
        Toast.makeText(App.getContext(), App.getLocalizedString(R.string.intercom_thanks_for_letting_us_know), Toast.LENGTH_SHORT).show()
        val intent = Intent()
        intent.putExtra("club", club as Parcelable)
        setResult(Activity.RESULT_OK, intent)
        Tracker.cantFindTeamFlowAgeGroupSelectionDone()
        Tracker.cantFindTeamFlowDone()
        finish()
    }
}
