/*
 * Manage membership screen: the membership state with a way to buy or manage it, and the user's
 * supporters. A pending supporter request can be cancelled and a connected supporter removed,
 * each after a confirmation; the user is reloaded once the backend has done it.
 */
package com.beltetia.ui.view.membership

import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.supporters.SupportConnection
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.user.hasValidMembership
import com.beltetia.domain.utils.analytics.properties.Properties
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.observeAll
import com.beltetia.lib.recycler.itemCallbackById
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.databinding.FragmentManageMembershipBinding
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.ui.util.controllers.InviteController
import com.beltetia.ui.view.billing.BillingActivity
import com.beltetia.ui.view.user.UserListItemView
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

/**
 * inviteController is filled in the superclass's onAttach, so it is already set when initView
 * wires the supporters click handler.
 */
@AndroidEntryPoint
class ManageMembershipFragment() : Hilt_ManageMembershipFragment(R.layout.fragment_manage_membership) {

    /**
     * The framework recreates the fragment with the no-arg constructor; the params stored here
     * are read back through params().
     */
    constructor(params: Params) : this() {
        this.with(params)
    }

    /**
     * source is forwarded both to BillingActivity and to inviteSupporter.
     */
    @Parcelize
    data class Params(val source: Origin) : Parcelable, Serializable

    @Inject
    lateinit var inviteController: InviteController

    /**
     * Built through the Hilt-backed default factory that the superclass installs.
     */
    private val viewModel: ManageMembershipViewModel by viewModels()

    /**
     * Belongs to the fragment rather than to the view, so initView re-attaches the same adapter to
     * each new RecyclerView.
     */
    private val supportersAdapter = SupportersAdapter { view, connection -> showConnectionMenu(view, connection) }

    override fun initView(view: View) {
        super.initView(view)
        val binding = FragmentManageMembershipBinding.bind(view)
        // Read on each initView; the billing and invite click handlers below capture this value.
        val source = params<Params>().source

        binding.toolbarView.setNavigationIcon(R.drawable.ic_arrow_back_24dp)
        binding.toolbarView.setNavigationOnClickListener { pop() }

        binding.recyclerView.layoutManager = LinearLayoutManager(view.context)
        binding.recyclerView.adapter = supportersAdapter
        binding.swipeRefresh.setOnRefreshListener { viewModel.reload() }

        binding.textGetMembership.setOnClickListener {
            BillingActivity.start(requireActivity(), BillingActivity.BillingParams(false, source))
        }
        binding.textManageSubscription.setOnClickListener {
            // Subscription management is handed to whatever app opens MANAGE_SUBSCRIPTIONS_URL
            // with ACTION_VIEW.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(MANAGE_SUBSCRIPTIONS_URL)))
        }
        binding.textSupporters.setOnClickListener {
            // inviteSupporter may return null, in which case nothing is subscribed; success is
            // ignored and errors are shown.
            inviteController.inviteSupporter(requireActivity(), source, Properties.PresentationContext.USER)?.subscribe({}, { it.handleAndDisplay() })
        }

        // The user stream is split into data, loading and error callbacks; loading drives the
        // swipe-refresh spinner, so a pull and a reload show the same indicator.
        viewModel.currentUserLiveData.observeAll(
            viewLifecycleOwner,
            { user -> bindUser(binding, user) },
            { loading -> binding.swipeRefresh.isRefreshing = loading },
            { error -> error.handleAndDisplay() },
        )
        // Each finished cancel or remove reloads the user, so the list drops the connection.
        viewModel.supportConnectionActionLiveData.observeAll(
            viewLifecycleOwner,
            { viewModel.reload() },
            null,
            { error -> error.handleAndDisplay() },
        )
    }

    private fun bindUser(binding: FragmentManageMembershipBinding, user: User) {
        // Exactly one of the get-membership and manage-subscription entries is visible, chosen by
        // hasValidMembership(); groupSubscription follows the manage entry.
        val hasMembership = user.hasValidMembership()
        binding.groupSubscription.visibleGone(hasMembership)
        binding.textManageSubscription.visibleGone(hasMembership)
        binding.textGetMembership.visibleGone(!hasMembership)

        // A null supporter list is shown as empty; rows are matched by connection.id, so after a
        // reload a removed connection drops out of the list.
        val supporters = user.supporters.orEmpty()
        binding.textSupporters.setText(R.string.tabbar_supporters)
        supportersAdapter.submitList(supporters)
    }

    private fun showConnectionMenu(anchor: View, connection: SupportConnection) {
        // Only PENDING connections get Cancel, and every other state gets Remove. The menu has a
        // single item, so the listener branches on the same isPending flag rather than on the
        // clicked item.
        val isPending = connection.state == SupportConnection.State.PENDING
        PopupMenu(anchor.context, anchor).apply {
            menu.add(if (isPending) R.string.utility_cancel else R.string.utility_remove)
            setOnMenuItemClickListener {
                if (isPending) onCancelMenuItemClick(connection) else onRemoveMenuItemClick(connection)
            }
        }.show()
    }

    private fun onCancelMenuItemClick(connection: SupportConnection): Boolean {
        // Nothing is sent until the user confirms; returning true marks the menu click as handled.
        confirm(R.string.utility_cancel) { viewModel.cancelSupport(connection) }
        return true
    }

    private fun onRemoveMenuItemClick(connection: SupportConnection): Boolean {
        confirm(R.string.utility_remove) { viewModel.removeSupport(connection) }
        return true
    }

    /**
     * The negative button has no listener, so No only closes the dialog and the action runs only
     * on Yes.
     */
    private fun confirm(titleRes: Int, action: () -> Unit) {
        AlertDialog.Builder(requireContext())
            .setTitle(titleRes)
            .setPositiveButton(R.string.utility_yes) { _, _ -> action() }
            .setNegativeButton(R.string.utility_no, null)
            .show()
    }

    /**
     * One row per support connection, showing the supporter; a tap opens that connection's menu.
     */
    private class SupportersAdapter(
        private val onConnectionClicked: (View, SupportConnection) -> Unit,
    ) : ListAdapter<SupportConnection, RecyclerView.ViewHolder>(itemCallbackById { connection: SupportConnection -> connection.id }) {

        // Every row is a full-width UserListItemView; the holder is an empty anonymous subclass
        // because the view carries all the row state.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = UserListItemView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val connection = getItem(position)
            (holder.itemView as UserListItemView).user = connection.supporter
            holder.itemView.setOnClickListener { onConnectionClicked(it, connection) }
        }
    }

    companion object {
        /**
         * Opened from the manage-subscription entry.
         */
        private const val MANAGE_SUBSCRIPTIONS_URL = "https://play.google.com/store/account/subscriptions"
    }
}
