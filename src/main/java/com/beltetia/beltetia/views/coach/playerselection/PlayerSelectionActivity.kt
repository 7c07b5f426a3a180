/*
 * Shows a coach's player list for one match and team, where the coach selects players, adds
 * players by name, removes added entries, picks a publish date and time, and submits the
 * selection. State flows from PlayerSelectionViewModel's LiveData into handleDataState, which
 * drives the refresh indicator, the adapter contents and the toolbar count. Adapter callbacks come
 * back through the Listener overrides. onCreate must create the view model and adapter before
 * onStart attaches observers that call into both. Submitting calls viewModel.done, and the DONE
 * status either opens the share screen for a result or finishes with RESULT_OK carrying the match
 * slug.
 */
package com.beltetia.beltetia.views.coach.playerselection

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding3.widget.textChanges
import com.beltetia.controllers.KeyboardController
import com.beltetia.controllers.ScreenParameters
import com.beltetia.domain.models.card.elements.coach.playerselection.CoachSelectionType
import com.beltetia.domain.models.card.elements.coach.playerselection.PlayerSelection
import com.beltetia.domain.models.card.elements.coach.playerselection.PlayerSelectionHeader
import com.beltetia.lib.extension.android.toast
import com.beltetia.lib.extension.then
import com.beltetia.lib.livedata.Status
import com.beltetia.beltetia.App
import com.beltetia.beltetia.R
import com.beltetia.beltetia.views.card.elementviews.playerselection.ShareCoachPlayerSelectionCtaActivity
import com.beltetia.ui.extension.getDisplayMessage
import com.beltetia.ui.util.annotations.AppDeepLink
import com.beltetia.ui.util.decorations.PaddingTopItemDecoration
import com.beltetia.ui.view.base.BaseActivity
import com.beltetia.utils.TToast
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_player_select.*
import java.util.Calendar
import java.util.Date

/**
 * The path placeholders match_slug and team_slug use the same keys that this activity reads from
 * its intent extras.
 */
@AppDeepLink("/matches/{match_slug}/teams/{team_slug}/coach_player_list")
class PlayerSelectionActivity : BaseActivity(R.layout.activity_player_select), PlayerSelectionAdapter.Listener {
    companion object {
        /**
         * Request code for ShareCoachPlayerSelectionCtaActivity. onActivityResult matches only
         * this code and ignores the result code that comes back.
         */
        const val SHARE_CTA_ACTIVITY = 1337

        /**
         * Builds an explicit intent whose extras use the keys read in onCreate and
         * observePlayerList.
         */
        private fun getIntent(context: Context,
                              matchSlug: String,
                              teamSlug: String,
                              type: String): Intent {
            return Intent(context, PlayerSelectionActivity::class.java).apply {
                putExtra("match_slug", matchSlug)
                putExtra("team_slug", teamSlug)
                putExtra("type", type)
            }
        }

        /**
         * Launches with startActivity rather than for a result, so the result intents this
         * activity sets are not delivered to a caller started this way.
         */
        fun start(context: Context,
                  matchSlug: String,
                  teamSlug: String,
                  type: String) {
            context.startActivity(getIntent(context, matchSlug, teamSlug, type))
        }
    }

    /**
     * Read before super.onCreate and defaulted to an empty string when absent. It is echoed back
     * in every RESULT_OK intent.
     */
    private lateinit var matchSlug: String
    private lateinit var viewModel: PlayerSelectionViewModel
    private lateinit var adapter: PlayerSelectionAdapter
    /**
     * Holds the text-change subscription so onDestroy can dispose it.
     */
    private var playerNameChangeDisposable: Disposable? = null
    /**
     * Becomes true on the first item selection and is never reset. While it is true, back presses
     * ask before discarding.
     */
    private var hasChanges: Boolean = false

    /**
     * Order matters here: initRecyclerView creates the adapter that the done button and the
     * onStart observers later use.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        matchSlug = intent.extras?.getString("match_slug") ?: ""
        super.onCreate(savedInstanceState)
        initViewModel()
        initViews()
        initRecyclerView()
        initAddPlayerView()
    }

    override fun onDestroy() {
        playerNameChangeDisposable?.dispose()
        super.onDestroy()
    }

    private fun initViewModel() {
        // NewInstanceFactory builds the view model through its no-argument constructor, and the
        // same instance is returned while this activity's ViewModelStore lives.
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(PlayerSelectionViewModel::class.java)
    }

    /**
     * onStart can run many times per instance. The observe methods skip re-registering when
     * observers already exist, but setInitialData is still called on every start.
     */
    override fun onStart() {
        super.onStart()
        observePlayerList()
        observeHeaderChanges()
    }

    private fun onNavigationClicked(view: View) {
        onBackPressed()
    }

    private fun onRefreshRequested() {
        viewModel.retry()
    }

    private fun initViews() {
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { onNavigationClicked(it) }
        supportActionBar?.setHomeAsUpIndicator(R.drawable.intercom_close)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        swipe_refresh_layout.setOnRefreshListener { onRefreshRequested() }
        // The extra is a string: "true" in any letter case gives true, and a missing extra or any
        // other text gives false.
        val upgrade = intent.extras?.getString("upgrade", "false")?.toBoolean() ?: false
        // With upgrade set, submission waits for the confirm dialog, whose positive button calls
        // the same viewModel.done.
        done_button.setOnClickListener {
            if (upgrade) {
                showUpgradeAlertDialog()
            } else {
                viewModel.done(adapter.getSelectedPlayers())
            }
        }
    }

    private fun initRecyclerView() {
        with(recycler_view) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@PlayerSelectionActivity)
            // Adds top padding of 48 passed through ScreenParameters.toPx before it reaches the
            // decoration.
            addItemDecoration(PaddingTopItemDecoration(ScreenParameters.toPx(48f)))
        }
        adapter = PlayerSelectionAdapter(this)
        recycler_view.adapter = adapter
    }

    private fun initAddPlayerView() {
        // RxBinding's textChanges emits the current text on subscribe, so the add button starts
        // disabled when the field is empty.
        playerNameChangeDisposable = add_player_name_et.textChanges()
                .subscribe({ onPlayerNameChanged(it) }, ::onPlayerNameError)
        add_player_name_button.setOnClickListener { onAddPlayerClicked(it) }
    }

    private fun onPlayerNameError(e: Throwable) {
        e.printStackTrace()
    }

    private fun onPlayerNameChanged(charSequence: CharSequence) {
        val nameIsEmpty = charSequence.isEmpty()
        add_player_name_button.isEnabled = !nameIsEmpty
        add_player_name_button.alpha = if (nameIsEmpty) 0.3f else 1.0f
    }

    /**
     * Clearing the field emits an empty text change, which disables the add button again until a
     * new name is typed.
     */
    private fun onAddPlayerClicked(view: View) {
        val text = add_player_name_et.text.toString()
        viewModel.addFakeUser(text)
        add_player_name_et.setText("")
        add_player_name_et.clearFocus()
        KeyboardController.hideKeyboard(this)
    }

    private fun observePlayerList() {
        // A missing list type falls back to the squad type, and missing slugs become empty
        // strings.
        val tag = intent.extras?.getString("coach_player_list_type") ?: CoachSelectionType.SQUAD.type
        val matchSlug = intent.extras?.getString("match_slug") ?: ""
        val teamSlug = intent.extras?.getString("team_slug") ?: ""
        val upgrade = intent.extras?.getString("upgrade")?.toBoolean() ?: false
        viewModel.setInitialData(tag, matchSlug, teamSlug, upgrade)
        // Without this guard, each onStart would add another observer and every state change would
        // be handled more than once.
        if (viewModel.getPlayerList().hasObservers()) return
        viewModel.getPlayerList().observe(this, Observer {
            it?.apply {
                handleDataState(this.status, this.data, this.error?.getDisplayMessage())
            }
        })
    }

    override fun onSetPublishTimeClicked(maxmiumPublishDate: Date, date: Date) {
        showDatePicker(maxmiumPublishDate, date)
    }

    override fun onRemoveFakeItemClicked(item: PlayerSelection) {
        viewModel.removeFakeUser(item)
    }

    private fun observeHeaderChanges() {
        if (viewModel.getSelectionTypeAndPublishedTime().hasObservers()) return
        viewModel.getSelectionTypeAndPublishedTime().observe(this, Observer {
            it?.run { onHeaderChanged(this) }
        })
    }

    private fun onHeaderChanged(header: PlayerSelectionHeader?) {
        header?.let { setHeaderData(header) }
    }

    /**
     * SUCCESS requires non-null data, because the !! throws otherwise. An ERROR without a message
     * is passed on as an empty string.
     */
    private fun handleDataState(status: Status, data: List<PlayerSelection?>?, message: String?) {
        when (status) {
            Status.LOADING -> {
                setupViewForLoading(true)
            }
            Status.SUCCESS -> {
                setupViewForSuccess(data!!)
            }
            Status.DONE -> {
                handleDoneState()
            }
            Status.EMPTY -> {
                setupViewForEmpty()
            }
            Status.ERROR -> {
                setupViewForError(true, message ?: "")
            }
            else -> Unit
        }
    }

    /**
     * When the view model has a remote selection, the share screen opens and onActivityResult
     * finishes later. Otherwise, this activity finishes at once with RESULT_OK.
     */
    private fun handleDoneState() {
        TToast.executeShort(App.context, App.getLocalizedString(R.string.utility_done))
        val remoteSelection = viewModel.getRemoteSelection()
        if (remoteSelection != null) {
            ShareCoachPlayerSelectionCtaActivity.startForResult(this, remoteSelection, SHARE_CTA_ACTIVITY)
        } else {
            val result = Intent().apply { putExtra("match_slug", matchSlug) }
            setResult(Activity.RESULT_OK, result)
            finish()
        }
    }

    private fun setupViewForLoading(isLoading: Boolean) {
        swipe_refresh_layout.isRefreshing = isLoading
    }

    /**
     * Clears the spinner and error first. The null message makes setupViewForError show no toast.
     */
    private fun setupViewForSuccess(data: List<PlayerSelection?>) {
        setupViewForLoading(false)
        setupViewForError(false, null)
        adapter.set(data)
        if (recycler_view.adapter == null) {
            recycler_view.adapter = adapter
        }

        updateToolbarTitle()
    }

    private fun setHeaderData(playerSelectionHeader: PlayerSelectionHeader) {
        adapter.setHeaderData(playerSelectionHeader)
    }

    private fun setupViewForEmpty() {

    }

    private fun setupViewForError(shouldShow: Boolean, message: String?) {
        setupViewForLoading(false)
        if (message != null) {
            shouldShow then toast(message)
        }
    }

    /**
     * The calendar starts from the current publish date, so picking a day replaces only the year,
     * month and day and keeps the old time. The time dialog then opens.
     */
    private fun showDatePicker(maxPublishDate: Date, date: Date) {
        val result = Calendar.getInstance().apply { time = date }
        val datePickerDialog = DatePickerDialog.newInstance({ _view, year, monthOfYear, dayOfMonth ->
            result.set(Calendar.YEAR, year)
            result.set(Calendar.MONTH, monthOfYear)
            result.set(Calendar.DATE, dayOfMonth)
            showTimerDialog(maxPublishDate, result.time)
        })

        // Dates after maxPublishDate's day cannot be chosen, and minDate, set from the current
        // time, blocks past days.
        val maxDate = Calendar.getInstance().apply {
            time = maxPublishDate
        }

        datePickerDialog.arguments = Bundle().apply { putSerializable("date", date) }
        datePickerDialog.setThemeDark(true)
        datePickerDialog.minDate = Calendar.getInstance()
        datePickerDialog.maxDate = maxDate
        datePickerDialog.show(supportFragmentManager, DatePickerDialog::class.java.name)
    }

    /**
     * The picker opens at the date's hour and minute in 24-hour mode. Confirming replaces only the
     * hour and minute and leaves seconds unchanged.
     */
    private fun showTimerDialog(maxPublishDate: Date, date: Date) {
        val result = Calendar.getInstance().apply { time = date }
        val timePickerDialog = TimePickerDialog.newInstance({ _view, newHour, newMinute, _second ->
            result[Calendar.HOUR_OF_DAY] = newHour
            result[Calendar.MINUTE] = newMinute
            // The new date is pushed to both the view model and the adapter, so the value that is
            // submitted and the value that is shown stay in step.
            viewModel.setPublishDate(result.time)
            adapter.updatePublishDate(result.time)
        }, result[Calendar.HOUR_OF_DAY], result[Calendar.MINUTE], true)

        timePickerDialog.arguments = Bundle().apply { putSerializable("date", date) }
        val matchStart = Calendar.getInstance().apply { time = maxPublishDate }

        // The calendar day is compared. When it matches maxPublishDate's day, the time is
        // capped, e.g. a limit at 18:30 on the 12th and a pick on the 12th allows at most 18:30.
        if (result[Calendar.YEAR] == matchStart[Calendar.YEAR] &&
                result[Calendar.DAY_OF_YEAR] == matchStart[Calendar.DAY_OF_YEAR]) {
            timePickerDialog.setMaxTime(matchStart[Calendar.HOUR_OF_DAY], matchStart[Calendar.MINUTE], 0)
        }
        timePickerDialog.setThemeDark(true)
        // The minute wheel steps by 5, so for example 18:32 cannot be picked, but 18:30 and 18:35
        // can.
        timePickerDialog.setTimeInterval(1, 5)
        timePickerDialog.show(supportFragmentManager, TimePickerDialog::class.java.name)
    }

    /**
     * Button colours are set after show(), because AlertDialog creates its buttons only when
     * shown, and getButton returns null before that.
     */
    private fun showUnsavedChangesDialog() {
        val dialog = AlertDialog.Builder(this, R.style.AlertDialogThemeLight)
                .setTitle(R.string.match_input_discard_changes)
                .setNegativeButton(R.string.utility_cancel, { dialog, which -> onKeepEditingClicked(dialog, which) })
                .setPositiveButton(R.string.utility_discard) { dialog, which -> onDiscardChangesClicked(dialog, which) }
                .create()

        dialog.show()
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK)
    }

    private fun showUpgradeAlertDialog() {
        val dialog = AlertDialog.Builder(this, R.style.AlertDialogThemeLight)
                .setMessage(App.getLocalizedString(R.string.coach_player_lineup_upgrade_alert_subtitle))
                .setNegativeButton(R.string.utility_no) { dialog, which -> onUpgradeCancelClicked(dialog, which) }
                .setPositiveButton(R.string.utility_yes) { dialog, which -> onUpgradeConfirmClicked(dialog, which) }
                .create()

        dialog.show()
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK)
    }

    private fun onKeepEditingClicked(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    private fun onUpgradeCancelClicked(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    /**
     * Discarding leaves with RESULT_CANCELED and no extras, the same as a back press without
     * changes.
     */
    private fun onDiscardChangesClicked(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    private fun onUpgradeConfirmClicked(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        viewModel.done(adapter.getSelectedPlayers())
    }

    /**
     * The denominator is one less than the adapter's row count. For example, 12 rows with 4
     * selected gives "4/11". The done button is enabled only while at least one item is selected.
     */
    private fun updateToolbarTitle() {
        val selectedItemCount = adapter.selectedItemCount
        val selectedItem = "$selectedItemCount/"
        val max = adapter.itemCount - 1

        done_button.isEnabled = selectedItemCount != 0

        var title = App.getLocalizedString(R.string.coach_player_list_nav_title, Pair("value", "$selectedItem$max"))

        supportActionBar?.title = title
    }

    /**
     * Any selection callback marks the screen as changed, even when it deselects an item back to
     * the original state.
     */
    override fun onItemSelected(item: PlayerSelection) {
        hasChanges = true
        updateToolbarTitle()
    }

    /**
     * Whatever the share screen returns, this activity finishes with RESULT_OK and the match slug.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == SHARE_CTA_ACTIVITY) {
            val result = Intent()
            result.putExtra("match_slug", matchSlug)
            setResult(Activity.RESULT_OK, result)
            finish()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * With changes pending, the dialog decides the outcome. Otherwise, RESULT_CANCELED is set
     * before the default back handling finishes the activity.
     */
    override fun onBackPressed() {
        if (hasChanges) {
            showUnsavedChangesDialog()
        } else {
            setResult(Activity.RESULT_CANCELED)
            super.onBackPressed()
        }
    }
}
