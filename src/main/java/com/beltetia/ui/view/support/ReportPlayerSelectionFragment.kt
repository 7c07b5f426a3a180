/*
 * Shows a list of users for a report, lets one be picked, and passes the pick to a Navigator.
 * onCreate builds the adapter, whose selection callback turns the Next button on or off. initView
 * then wires the toolbar, retry button and list, and finally calls bindView. bindView watches the
 * view model's data, loading and error streams and starts the first load. The navigator must be
 * set before any toolbar or Next click.
 */
package com.beltetia.ui.view.support

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.user.User
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.removeItemAnimator
import com.beltetia.lib.extension.android.setUpClick
import com.beltetia.lib.extension.android.visible
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.android.withLinearLayoutManager
import com.beltetia.lib.extension.then
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.extension.displayMessage
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.parcel.Parcelize
import kotlinx.android.synthetic.main.fragment_support_player_selection.*

@AndroidEntryPoint
class ReportPlayerSelectionFragment :
    Hilt_ReportPlayerSelectionFragment(R.layout.fragment_support_player_selection) {

    interface Navigator {
        fun back(from: ReportPlayerSelectionFragment)
        fun toNext(from: ReportPlayerSelectionFragment, selectedUser: User)
    }

    val viewModel: ReportPlayerSelectionViewModel by viewModels()
    val params: Params get() = params()
    lateinit var adapter: ReportPlayerSelectionAdapter

    // Must be assigned by the host before the user can press back or Next, or the lateinit access
    // throws.
    lateinit var navigator: Navigator

    private fun bindView() {
        val liveData = viewModel.data
        liveData.observe(viewLifecycleOwner) { update(it) }
        liveData.loading.observe(viewLifecycleOwner) { updateLoading(it) }
        liveData.error.observe(viewLifecycleOwner) { updateError(it) }
        viewModel.reloadUsers()
    }

    private fun update(users: List<User>) {
        group_error.gone()
        recycler.visible()
        adapter.users = users

        // Preselect the user given in the params, compared by numeric id
        val user = users.find {
            // Both ids become doubles, so a userId of "7" matches an id that converts to 7.0; when
            // params.userId is null, the first user whose id is also null matches.
            it.id?.toDouble() == params.userId?.toDouble()
        } ?: return
        adapter.selectedItem = user
        // The scroll happens only when the adapter can report a position for the selected user.
        adapter.selectedPosition?.let {
            recycler.scrollToPosition(it)
        }
    }

    private fun updateError(it: Throwable) {
        // The list is not hidden here; it was already hidden when loading started.
        group_error.visible()
        text_error.text = it.displayMessage
    }

    private fun updateLoading(it: Boolean) {
        progress_bar.visibleGone(it)

        // When loading ends, nothing is shown again here; only update or updateError brings the
        // list or the error group back.
        if (it) {
            recycler.gone()
            group_error.gone()
        }
    }

    override fun initView(view: View) {
        toolbar.setUpClick {
            navigator.back(this)
        }

        text_title.text = params.title
        // Stays disabled until the adapter reports a selection through updateSelected.
        text_next.isEnabled = false
        text_next.onClick {
            navigator.toNext(this@ReportPlayerSelectionFragment, adapter.selectedItem as User)
        }

        button_retry.onClick { viewModel.reloadUsers() }

        val horizontalDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            ContextCompat.getDrawable(view.context, R.drawable.shape_divider_white20)?.let {
                setDrawable(it)
            }
        }
        recycler.addItemDecoration(horizontalDecoration)
        recycler
            .removeItemAnimator()
            .withLinearLayoutManager()
            .adapter = adapter

        // Runs last so the list and its adapter exist before any data arrives.
        bindView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Built in onCreate rather than initView, so the same adapter is reused if the view is
        // recreated.
        adapter = ReportPlayerSelectionAdapter { item, isSelected ->
            updateSelected((isSelected then item) as User?)
        }
    }

    private fun updateSelected(user: User?) {
        text_next.isEnabled = user != null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @Parcelize
    data class Params(
        val title: String,
        val userId: String?,
        val source: Origin,
    ) : Parcelable

    companion object {
        fun newInstance(params: Params) = ReportPlayerSelectionFragment().with(params)
    }
}
