/*
 * Edits the scout biography free text. onCreate builds the view model, wires the views, then
 * observes the biography resource and passes the slug from the intent so the view model can load
 * text. Each posted status becomes a loading, success, error or finish state on screen. Back sends
 * the current text to the view model, and the screen closes only when a DONE status comes back.
 */
package com.beltetia.beltetia.views.profile.details.biography

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.beltetia.data.UserCache
import com.beltetia.lib.extension.then
import com.beltetia.lib.extension.android.toast
import com.beltetia.lib.livedata.Status
import com.beltetia.beltetia.R
import com.beltetia.ui.extension.displayMessage
import com.beltetia.ui.util.annotations.AppDeepLink
import com.beltetia.ui.view.base.BaseActivity

import kotlinx.android.synthetic.main.activity_biography_edit.*

@AppDeepLink("/me/scout_bio/edit")
class BiographyEditScoutFreetextActivity : BaseActivity(R.layout.activity_biography_edit) {

    private lateinit var scoutFreetextViewModel: BiographyEditScoutFreetextViewModel

    private fun handleDataState(
        status: Status,
        bioText: String?,
        errorMessage: String?
    ) {
        when (status) {
            Status.SUCCESS -> setupViewForSuccess(bioText ?: "")
            Status.EMPTY -> setupViewForSuccess("")
            // DONE arrives after the edited text is saved, and it is the only path here that calls
            // finish.
            Status.DONE -> finish()
            Status.LOADING -> setupViewForLoading(isLoading = true)
            Status.ERROR -> setupViewForError(true, errorMessage)
            else -> {
            }
        }
    }

    private fun initViewModel() {
        val viewModelProvider =
            ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
        scoutFreetextViewModel =
            viewModelProvider.get(BiographyEditScoutFreetextViewModel::class.java)
    }

    private fun initViews() {
        // show remaining characters as guidance

        setSupportActionBar(toolbar)

        toolbar.setNavigationOnClickListener { onBackPressed() }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Pull-to-refresh reloads only after a slug has been set, because retry does nothing
        // before that.
        swiperefreshlayout.setOnRefreshListener { scoutFreetextViewModel.retry() }
        biographyText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Counts down from 150, so 12 typed characters show 138. The value goes negative
                // past 150.
                val remaining = 150 - (s?.length ?: 0)
                remainingCharactersText.text = remaining.toString()
            }
        })
        // Prefills the field from the cached user so it has text before the view model responds.
        biographyText.setText(UserCache.getCurrentUser()?.profile?.freeText ?: "")
        // Puts the cursor at the end, since lastIndex plus one equals the length. An empty field
        // gives -1 + 1 = 0.
        biographyText.setSelection(biographyText.text?.lastIndex?.plus(1) ?: 0)
    }

    private fun observeBiographyText() {
        // A missing slug becomes "", which setSlug ignores, so no load starts.
        val slug: String = intent?.extras?.getString("slug", "") ?: ""
        scoutFreetextViewModel.setSlug(slug)
        scoutFreetextViewModel.biographyText.observe(this, Observer { resource ->
            resource?.let {
                handleDataState(it.status, it.data, it.error?.displayMessage)
            }
        })

    }

    private fun setupViewForError(showError: Boolean, errorText: String?) {
        // Only a real error hides the spinner here. The success path hides it itself before
        // calling this with false and null.
        if (showError) setupViewForLoading(isLoading = false)
        errorText?.let { text ->
            showError.then(toast(text))
        }
    }

    private fun setupViewForLoading(isLoading: Boolean) {
        // The full-screen spinner appears only while the field is empty, so prefilled text stays
        // visible during a reload.
        if( isLoading && biographyText.text.toString().isEmpty()) {
            progress.visibility = View.VISIBLE
        } else {
            progress.visibility = View.GONE
        }
        swiperefreshlayout.isRefreshing = false
    }

    override fun onBackPressed() {
        // Does not call super. The text goes to the view model, which saves only when it differs
        // from the last loaded text.
        scoutFreetextViewModel.setBiographyText(biographyText.text.toString())
    }

    private fun setupViewForSuccess(bioText: String) {
        setupViewForLoading(isLoading = false)
        setupViewForError(false, null)
        biographyText.setText(bioText)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
        initViews()
        // Must run after initViewModel and initViews, because it uses the view model and the views
        // that the observer updates.
        observeBiographyText()
    }

    // The observer is registered once in onCreate, so returning to the screen does not reload.
    companion object {
        fun start(context: Context, slug: String) {
            context.startActivity(getIntent(context, slug))
        }

        fun startForResult(activity: Activity, slug: String, reqCode: Int) {
            activity.startActivityForResult(getIntent(activity, slug), reqCode)
        }

        private fun getIntent(context: Context, slug: String): Intent {
            val intent = Intent(context, BiographyEditScoutFreetextActivity::class.java)
            intent.putExtra("slug", slug)

            return intent
        }
    }
}
