/*
 * Runs the screen for creating or editing a match. It reads team, slug, match, date and origin
 * extras from the launching Intent, hands them to the presenter, and draws whatever match the
 * presenter pushes back through setMatch. View clicks go through static companion handlers to
 * presenter methods. The presenter calls back into view methods that open the opponent picker, the
 * date and time pickers, the result dialog and warning dialogs, and that end the screen through
 * finishWithResult or didDeleteMatch. Kickoff picking is chained: the date picker's choice is
 * merged into a stored Date, that Date opens the time picker, and the time picker sends the final
 * Date to the presenter.
 */
package com.beltetia.beltetia.views.creatematch

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import bolts.AppLinks
import com.beltetia.data.UserCache
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.card.elements.MatchResultElement
import com.beltetia.domain.models.match.NewMatch
import com.beltetia.domain.models.match.getMatchDateText
import com.beltetia.domain.models.match.isInFuture
import com.beltetia.domain.models.team.Team
import com.beltetia.lib.util.StringUtils
import com.beltetia.beltetia.App
import com.beltetia.beltetia.R
import com.beltetia.beltetia.utils.extensions.getBoolean
import com.beltetia.beltetia.views.base.BaseMvpFragmentActivity
import com.beltetia.beltetia.views.match.details.MatchDetailsActivity
import com.beltetia.beltetia.views.match.inputv2.MatchInputV2Activity
import com.beltetia.ui.Tracker
import com.beltetia.ui.animation.ReboundAnimation
import com.beltetia.ui.extension.TextViewFactory
import com.beltetia.ui.extension.getAwayDisplayName
import com.beltetia.ui.extension.getDisplayText
import com.beltetia.ui.extension.getHomeDisplayName
import com.beltetia.ui.util.annotations.AppDeepLink
import com.beltetia.ui.view.match.resultdialog.MatchResultDialog
import com.beltetia.utils.TResources
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import kotlinx.android.synthetic.main.fragment_create_match.*
import java.io.Serializable
import java.util.Calendar
import java.util.Date
import java.util.Locale

@AppDeepLink("/teams/{team_slug}/matches/create")
class CreateMatchActivity : BaseMvpFragmentActivity<CreateMatchMvpView, CreateMatchPresenter>(), CreateMatchMvpView,
    DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    private var creatingTeamSlug: String? = null
    private var team: Team? = null
    private var match: NewMatch? = null
    private var matchSlug: String? = null
    /**
     * Holds the open result dialog so its dismiss listener can drop the reference once a match
     * comes back.
     */
    private var matchResultDialog: MatchResultDialog? = null
    /**
     * Kept so that setSaving(false) can dismiss the progress dialog that setSaving(true) showed.
     */
    private var progress: ProgressDialog? = null
    /**
     * The delete confirmation currently shown; onDeleteDialogClick clears it after either button.
     */
    private var alertDialog: AlertDialog? = null

    override fun getLayoutRes(): Int = R.layout.fragment_create_match

    companion object {

        /**
         * Result code set by didDeleteMatch, kept apart from RESULT_OK, which finishWithResult
         * uses for a save, so the caller can tell a deletion from a saved match.
         */
        const val RESULT_DELETED = 1000

        /**
         * Builds a create-mode Intent with "create" set to true. The team extra holds the team
         * only when it is Serializable, and null otherwise. The date defaults to the current time.
         * createPresenter reads these same keys back.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            context: Context,
            creatingTeam: Team?,
            teamSlug: String?,
            date: Date = Date(),
            source: Origin,
        ): Intent {
            val intent = Intent(context, CreateMatchActivity::class.java)
            intent.putExtra("team", creatingTeam as? Serializable)
            intent.putExtra("team_slug", teamSlug)
            intent.putExtra("create", true)
            intent.putExtra("date", date)
            intent.putExtra("source", source)
            return intent
        }

        @JvmStatic
        @JvmOverloads
        fun start(context: Context, creatingTeam: Team?, teamSlug: String?, date: Date = Date(), source: Origin) {
            // Starts the Intent built by newInstance directly, without waiting for a result.
            context.startActivity(CreateMatchActivity.newInstance(context, creatingTeam, teamSlug, date, source))
        }

        /**
         * Builds an edit-mode Intent with "create" set to false. Either the match slug or the
         * match itself may be supplied. No "date" extra is written, so createPresenter passes a
         * null date in edit mode.
         */
        @JvmStatic
        fun editMatch(
            context: Context,
            matchSlug: String? = null,
            match: NewMatch? = null,
            userTeamSlug: String,
            source: Origin,
        ): Intent {
            val intent = Intent(context, CreateMatchActivity::class.java)
            intent.putExtra("match_slug", matchSlug)
            intent.putExtra("match", match)
            intent.putExtra("team_slug", userTeamSlug)
            intent.putExtra("create", false)
            intent.putExtra("source", source)
            return intent
        }

        /**
         * The companion handlers take the activity as a parameter and forward to its presenter or
         * its private helpers; init wires them to the views with this.
         */
        @JvmStatic
        fun onTypeClick(activity: CreateMatchActivity, view: View) {
            activity.showTypePopupMenu()
        }

        @JvmStatic
        fun onSwitchSidesClick(activity: CreateMatchActivity, view: View) {
            // Rotates the button half a turn around its own centre; for a 48x48 view the pivot is
            // (24, 24).
            val anim: Animation = RotateAnimation(0f, 180f, (view.width / 2).toFloat(), (view.height / 2).toFloat())
            // fillAfter holds the end frame, and each click starts again from 0 degrees, so the
            // arrow never turns past 180.
            anim.fillAfter = true
            anim.interpolator = AccelerateDecelerateInterpolator()
            anim.duration = 400
            view.startAnimation(anim)
            // The swap itself happens in the presenter; the animation only decorates the click.
            activity.presenter.onSwitchSidesClicked()
        }

        @JvmStatic
        fun onEditDateClick(activity: CreateMatchActivity, view: View) {
            activity.presenter.onEditDateClicked()
        }

        /**
         * Positive button of the reduced-scores warning from showDeleteDataWarning; accepting it
         * goes ahead with the save.
         */
        @JvmStatic
        fun onDeleteWarningConfirm(activity: CreateMatchActivity, di: DialogInterface, i: Int) {
            activity.presenter.onSaveMatchConfirm()
        }

        /**
         * Positive button of the future-kickoff dialog; it lets the presenter apply the future
         * kickoff it was holding back.
         */
        @JvmStatic
        fun onFutureMatchConfirm(activity: CreateMatchActivity, di: DialogInterface, i: Int) {
            activity.presenter.setKickoffToFutureConfirmed()
        }

        @JvmStatic
        fun onDeleteButtonClick(activity: CreateMatchActivity, view: View) {
            // One listener serves both buttons; only the positive one deletes
            val listener = DialogInterface.OnClickListener { di, i -> onDeleteDialogClick(activity, di, i) }
            // Stored on the activity so that onDeleteDialogClick can clear the reference whichever
            // button is pressed.
            activity.alertDialog = AlertDialog.Builder(activity, R.style.AlertDialogThemeDark)
                .setTitle(R.string.edit_match_delete_match_confirmation_title)
                .setMessage(R.string.edit_match_delete_match_confirmation_message)
                .setNegativeButton(R.string.utility_cancel, listener)
                .setPositiveButton(R.string.utility_ok, listener)
                .create()
            // The user must pick a button; touching outside the dialog does not close it.
            activity.alertDialog?.setCanceledOnTouchOutside(false)
            activity.alertDialog?.show()
        }

        @JvmStatic
        fun onDeleteDialogClick(activity: CreateMatchActivity, di: DialogInterface, i: Int) {
            // Only OK deletes; Cancel just closes the dialog.
            if (i == DialogInterface.BUTTON_POSITIVE) {
                activity.presenter.deleteMatch()
            }
            activity.alertDialog = null
        }

        @JvmStatic
        fun onSaveClick(activity: CreateMatchActivity, view: View) {
            activity.presenter.onRequestSaveMatch()
        }

        @JvmStatic
        fun onHomeTeamClick(activity: CreateMatchActivity, view: View) {
            activity.presenter.onHomeTeamClicked()
        }

        @JvmStatic
        fun onAwayTeamClick(activity: CreateMatchActivity, view: View) {
            activity.presenter.onAwayTeamClicked()
        }

        @JvmStatic
        fun onResultClick(activity: CreateMatchActivity, view: View) {
            activity.presenter.onResultClicked()
        }

        @JvmStatic
        fun onTypeMenuItemClick(activity: CreateMatchActivity, item: MenuItem): Boolean {
            // Menu item ids are Type ordinals, set in showTypePopupMenu, so indexing values() maps
            // back: the CUP item's id is CUP.ordinal and yields CUP.
            activity.presenter.onTypeChanged(NewMatch.Type.values()[item.itemId])
            return false
        }

        /**
         * Closes the warning without telling the presenter, so nothing is saved.
         */
        @JvmStatic
        fun onDeleteWarningCancel(di: DialogInterface, i: Int) {
            di.dismiss()
        }
    }

    /**
     * Overwritten in onCreate and createPresenter from the "source" extra, and it becomes null if
     * that extra is missing.
     */
    private var origin: Origin? = Origin.UNKNOWN

    /**
     * Called from onCreate after super.onCreate and after origin is read, because it logs the flow
     * start with origin and binds listeners on the layout's views.
     */
    fun init() {
        Tracker.createMatchFlowStarted(origin)

        delete_match_btn.setOnClickListener { onDeleteButtonClick(this, it) }
        // Deep links on the header are turned off so a tap goes through onResultClick and the
        // result editor.
        header_match_result_element_view.setDeeplinksEnabled(false)
        header_match_result_element_view.setOnClickListener {
            onResultClick(this, it)
        }

        create_match_home_team_name_parent_ll.setOnClickListener { onHomeTeamClick(this, it) }

        create_match_away_team_name_parent_ll.setOnClickListener { onAwayTeamClick(this, it) }

        switch_sides_ibtn.setOnClickListener { onSwitchSidesClick(this, it) }

        create_match_kickoff_parent_ll.setOnClickListener { onEditDateClick(this, it) }

        create_match_type_parent_ll.setOnClickListener { onTypeClick(this, it) }

        save_match_btn.setOnClickListener { onSaveClick(this, it) }
    }

    /**
     * Makes one of the child TextViews that setContentView adds to each team-name view: 16sp, bold
     * sans-serif, aligned to the end and centred vertically.
     */
    private fun createScoreTextView(): TextView {
        val textView = TextViewFactory.get(this)
        textView.textSize = 16f
        textView.setTextColor(TResources.getColor(this, R.color.textColor))
        textView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
        textView.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        return textView
    }

    /**
     * Redraws the whole form from the presenter's current match. The header element gets the
     * uppercased date text and a rebound animation on every update, and is re-enabled and fully
     * opaque. The team rows and the kickoff and type rows are filled in after it.
     */
    override fun setMatch(tempMatch: NewMatch) {
        header_match_result_element_view.element = MatchResultElement(
            tempMatch.getMatchDateText(this).uppercase(Locale.getDefault()),
            tempMatch,
            MatchResultElement.Theme.DARK,
            ViewOrigin.CREATE_MATCH_SUMMARY,
        )
        header_match_result_element_view.isEnabled = true
        header_match_result_element_view.isClickable = true
        header_match_result_element_view.alpha = 1f

        ReboundAnimation.apply(header_match_result_element_view)

        // The cast lines below then overwrite the current child's text, showing the
        // select-opponent prompt for any side whose team is null.
        create_match_home_team_name_tv?.setText(tempMatch.getHomeDisplayName())
        // The colour lines below dim a side to textColorLight when its team's slug is null or
        // blank, so a chosen team without a slug also looks unselected.
        create_match_away_team_name_tv?.setText(tempMatch.getAwayDisplayName())

        (create_match_home_team_name_tv?.currentView as TextView).text =
            if (tempMatch.homeTeam == null) App.getLocalizedString(R.string.select_opponent_title) else tempMatch.getHomeDisplayName()
        (create_match_away_team_name_tv?.currentView as TextView).text =
            if (tempMatch.awayTeam == null) App.getLocalizedString(R.string.select_opponent_title) else tempMatch.getAwayDisplayName()

        (create_match_home_team_name_tv?.currentView as TextView).setTextColor(
            ContextCompat.getColor(
                this,
                if (tempMatch.homeTeam?.slug.isNullOrBlank()) R.color.textColorLight else R.color.textColor,
            ),
        )
        (create_match_away_team_name_tv?.currentView as TextView).setTextColor(
            ContextCompat.getColor(
                this,
                if (tempMatch.awayTeam?.slug.isNullOrBlank()) R.color.textColorLight else R.color.textColor,
            ),
        )

        // Uses the same uppercased date text as the header element.
        create_match_kickoff_tv.text = tempMatch.getMatchDateText(this).uppercase(Locale.getDefault())
        create_match_type_tv?.text = tempMatch.matchType.getDisplayText()
    }

    /**
     * Reads the extras into fields before super.onCreate; origin must be set before init logs the
     * flow start.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val extras = intent.extras
        this.creatingTeamSlug = extras?.getString("team_slug")
        this.team = extras?.getSerializable("team") as Team?
        this.match = extras?.getParcelable("match")
        this.matchSlug = extras?.getString("match_slug")

        // Becomes null when the "source" extra is missing.
        this.origin = extras?.getParcelable("source")

        super.onCreate(savedInstanceState)

        init()

        setSupportActionBar(toolbar)
        setTitle(R.string.edit_match_title)

        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Capitalizes the existing label and adds the underline flag while keeping the paint flags
        // already set.
        delete_match_btn.setText(StringUtils.capitalize(delete_match_btn.text?.toString() ?: ""))
        delete_match_btn.setPaintFlags(delete_match_btn.paintFlags or Paint.UNDERLINE_TEXT_FLAG)
        // Create mode comes from the "create" extra. When it is false or absent, the app link's
        // target URL decides: a path such as /teams/x/matches/create ends in "create" and counts
        // as create mode.
        var create = intent.getBoolean("create", false)
        if (!create) {
            try {
                // Any exception, for example when there is no app link data, is swallowed and
                // leaves create false.
                create = AppLinks.getTargetUrl(getIntent()).lastPathSegment == "create"
            } catch (e: Exception) {
            }
        }
        // Logs the screen with the resolved mode, so deep-linked creation counts as create.
        Tracker.editMatchShown(create, origin)

        if (create) {
            // Create mode hides delete from the start; setDeleteButton can still change this
            // later.
            delete_match_btn.visibility = View.GONE
        }
    }

    /**
     * Reads the same extras again straight from the Intent. With no extras at all, every argument
     * is null. In edit mode the date is null because editMatch writes none, and "as? Date" also
     * gives null for a value of any other type.
     */
    override fun createPresenter(): CreateMatchPresenter {
        val team: Team?
        val teamSlug: String?
        val date: Date?
        val match: NewMatch?
        val matchSlug: String?
        val extras = intent.extras
        if (extras != null) {
            this.origin = intent.getParcelableExtra("source")
            team = intent.getSerializableExtra("team") as Team?
            teamSlug = intent.getStringExtra("team_slug")
            match = intent.getParcelableExtra("match")
            matchSlug = intent.getStringExtra("match_slug")
            date = intent.getSerializableExtra("date") as? Date
        } else {
            team = null
            teamSlug = null
            date = null
            match = null
            matchSlug = null
        }

        return CreateMatchPresenter(
            match,
            matchSlug,
            team,
            teamSlug,
            date,
        )
    }

    /**
     * Starts from the Date that showTimePickerDialog stored in the arguments, which already
     * carries the chosen day. It replaces hour and minute and zeroes the seconds. For example, a
     * stored 09:12:47 with 14 and 35 picked becomes 14:35:00 on that day. With no stored date, the
     * current day is used.
     */
    override fun onTimeSet(view: TimePickerDialog, hourOfDay: Int, minute: Int, second: Int) {
        val date = if (view.arguments?.containsKey("date") == true) {
            view.requireArguments().getSerializable("date") as Date
        } else {
            Date()
        }
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar[Calendar.HOUR_OF_DAY] = hourOfDay
        calendar[Calendar.MINUTE] = minute
        calendar[Calendar.SECOND] = 0
        presenter.setKickoffDate(calendar.time)
    }

    /**
     * Adds two score TextViews to each team-name view as soon as the layout is set. setMatch casts
     * currentView to TextView, which depends on these children.
     */
    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)

        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        // Both children fill the parent and share the same end/centre gravity.
        params.gravity = Gravity.END or Gravity.CENTER_VERTICAL

        create_match_home_team_name_tv.addView(createScoreTextView(), params)
        create_match_home_team_name_tv.addView(createScoreTextView(), params)
        create_match_away_team_name_tv.addView(createScoreTextView(), params)
        create_match_away_team_name_tv.addView(createScoreTextView(), params)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the opponent picker's OK result is handled here.
        super.onActivityResult(requestCode, resultCode, data)

        // A result without a Team leaves the opponent unchanged.
        if (requestCode == SelectOpponentActivity.REQUEST_CODE_EDIT_OPPONENT && resultCode == Activity.RESULT_OK) {
            (data?.getSerializableExtra("team") as Team?)?.let {
                // The presenter decides which side gets the returned team.
                presenter.setOpponentTeam(it)
            }
        }
    }

    /**
     * The result comes back in onActivityResult under REQUEST_CODE_EDIT_OPPONENT.
     */
    override fun showOpponentPicker(userTeamSlug: String?) {
        startActivityForResult(
            SelectOpponentActivity.createIntent(this, userTeamSlug),
            SelectOpponentActivity.REQUEST_CODE_EDIT_OPPONENT,
        )
    }

    /**
     * Opens the result dialog on the given slug and match. Only a dismissal that returns a match
     * clears the dialog reference and hands that match to setMatchForEditing; a null dismissal
     * changes nothing.
     */
    override fun editMatchForResult(matchSlug: String?, match: NewMatch) {
        matchResultDialog = MatchResultDialog.newInstance(
            matchSlug,
            match,
            ViewOrigin.EDIT_MATCH_SUMMARY,
            true,
        )

        matchResultDialog?.setOnMatchResultDialogDismissListener(object : MatchResultDialog.OnDismissListener {
            override fun onDismissed(newMatch: NewMatch?) {
                newMatch?.let {
                    matchResultDialog = null
                    presenter.setMatchForEditing(newMatch)
                }
            }
        })

        // The class name is used as the fragment tag.
        matchResultDialog?.show(supportFragmentManager, MatchResultDialog::class.java.name)
    }

    /**
     * Keeps the time of day from the stored date and replaces year, month and day. monthOfYear is
     * the same zero-based month that showDatePickerDialog took from Calendar.MONTH, so it goes in
     * unchanged. The merged Date then opens the time picker.
     */
    override fun onDateSet(view: DatePickerDialog, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val defaultDate = if (view.arguments?.containsKey("date") == true) {
            view.arguments?.getSerializable("date") as Date
        } else {
            Date()
        }
        val calendar = Calendar.getInstance()
        calendar.time = defaultDate
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = monthOfYear
        calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
        showTimePickerDialog(calendar.time)
    }

    /**
     * ProgressDialog.show already displays an indeterminate dialog. Making it non-cancelable keeps
     * Back from closing it while a save runs, and setSaving(false) dismisses it.
     */
    override fun setSaving(saving: Boolean) {
        if (saving) {
            progress = ProgressDialog.show(this, null, App.getLocalizedString(R.string.utility_saving), true)
            progress?.setCancelable(false)
            progress?.show()
        } else {
            progress?.dismiss()
        }
    }

    /**
     * Shown before a save that reduces scores. OK goes on through onSaveMatchConfirm; Cancel only
     * closes the dialog.
     */
    override fun showDeleteDataWarning() {
        val alertDialog = AlertDialog.Builder(this, R.style.AlertDialogThemeDark)
            .setTitle(R.string.utility_warning)
            .setMessage(R.string.edit_match_with_reduced_scores_warning_message)
            .setPositiveButton(R.string.utility_ok) { di, i -> onDeleteWarningConfirm(this, di, i) }
            .setNegativeButton(R.string.utility_cancel) { di, i -> onDeleteWarningCancel(di, i) }
            .create()

        alertDialog.setCanceledOnTouchOutside(false)

        alertDialog.show()
    }

    /**
     * Has only one button, whose text resource is about removing the result, and outside touches
     * are ignored, so confirming is the only choice on screen.
     */
    override fun showFutureMatchConfirmDialog() {
        val dialog = AlertDialog.Builder(
            this,
            R.style.AlertDialogThemeDark,
        )
            .setTitle(R.string.error_generic_title)
            .setMessage(R.string.edit_future_match_with_result_error_message)
            .setPositiveButton(R.string.edit_future_match_with_result_error_remove_result) { di, i ->
                onFutureMatchConfirm(this, di, i)
            }
            .create()

        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * A null date starts the picker at the current time.
     */
    override fun showDatePickerDialog(dateIn: Date?) {
        val date = dateIn ?: Date()

        val calendar = Calendar.getInstance()
        calendar.time = date

        val datePickerDialog = DatePickerDialog.newInstance(
            this,
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH],
        )

        // The starting Date goes into the arguments so that onDateSet can keep its time of day.
        val bundle = Bundle()
        bundle.putSerializable("date", date)
        datePickerDialog.arguments = bundle
        datePickerDialog.isThemeDark = true
        datePickerDialog.setOnDateSetListener(this)
        datePickerDialog.show(supportFragmentManager, DatePickerDialog::class.java.name)
    }

    /**
     * Sets the name directly; the next setMatch overwrites it.
     */
    override fun setAwayTeamName(name: String) {
        create_match_away_team_name_tv?.setText(name)
    }

    override fun setHomeTeamName(name: String) {
        create_match_home_team_name_tv?.setText(name)
    }

    override fun setSaveButtonEnabled(enabled: Boolean) {
        save_match_btn?.isEnabled = enabled
    }

    /**
     * Enabled and visible are set separately, so delete can be shown but disabled.
     */
    override fun setDeleteButton(enabled: Boolean, visible: Boolean) {
        delete_match_btn?.isEnabled = enabled
        delete_match_btn?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Offers only friendly, cup and tournament. Each item's id and order is its ordinal, which
     * onTypeMenuItemClick indexes back into values().
     */
    private fun showTypePopupMenu() {
        val contextThemeWrapper = ContextThemeWrapper(this, R.style.PopupMenu_Light)
        val popup = PopupMenu(contextThemeWrapper, create_match_type_tv)
        popup.setOnMenuItemClickListener { onTypeMenuItemClick(this, it) }
        for (type in listOf(NewMatch.Type.FRIENDLY, NewMatch.Type.CUP, NewMatch.Type.TOURNAMENT)) {
            popup.menu.add(Menu.NONE, type.ordinal, type.ordinal, type.getDisplayText())
        }
        popup.show()
    }

    /**
     * Opens in 24-hour mode at the merged date's hour and minute, and stores that Date in the
     * arguments for onTimeSet.
     */
    private fun showTimePickerDialog(date: Date) {
        val calendar = Calendar.getInstance()
        calendar.time = date

        val timePickerDialog = TimePickerDialog.newInstance(
            this,
            calendar[Calendar.HOUR_OF_DAY],
            calendar[Calendar.MINUTE],
            true,
        )

        val bundle = Bundle()
        bundle.putSerializable("date", date)
        timePickerDialog.arguments = bundle
        timePickerDialog.isThemeDark = true
        // One-hour and five-minute steps, so the minutes offered are 0, 5, and so on up to 55.
        timePickerDialog.setTimeInterval(1, 5)
        timePickerDialog.setOnTimeSetListener(this)
        timePickerDialog.show(supportFragmentManager, TimePickerDialog::class.java.name)
    }

    /**
     * Returns the saved match as a Parcelable under "match" with RESULT_OK. A new match whose
     * kickoff is not in the future also opens a follow-up screen before finishing. An edited or
     * future match just finishes.
     */
    override fun finishWithResult(match: NewMatch, isNewMatch: Boolean) {
        val bundle = Bundle()
        bundle.putParcelable("match", match)
        setResult(Activity.RESULT_OK, Intent().putExtras(bundle))

        if (isNewMatch && !match.isInFuture) {
            // A user who coaches the match's team goes to match details; everyone else, including
            // a null current user, goes to the input screen.
            if (UserCache.getCurrentUser()?.isCoachingTeam(match.userTeam?.team?.slug) == true) {
                startActivity(
                    MatchDetailsActivity.createIntent(
                        this,
                        matchSlug = match.slug,
                        teamSlug = match.userTeam?.team?.slug,
                        source = ViewOrigin.CREATE_MATCH_SUMMARY,
                    ),
                )
            } else {
                startActivity(
                    MatchInputV2Activity.newIntent(
                        context = this,
                        matchSlug = match.slug,
                        teamSlug = match.userTeam?.team?.slug,
                        source = ViewOrigin.CREATE_MATCH_SUMMARY,
                    ),
                )
            }
        }

        finish()
    }

    /**
     * Reports deletion through RESULT_DELETED with no data Intent and closes the screen.
     */
    override fun didDeleteMatch() {
        setResult(RESULT_DELETED)
        finish()
    }
}
