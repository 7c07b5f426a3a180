/*
 * Shows a paged list of club members for one role type, grouped under sticky letter headers. The
 * update method takes paged users, wraps each one in a UserItem, inserts a LetterHeader wherever
 * the first letter of the name changes, and submits the result to membersAdapter. The header item
 * decoration asks the adapter, through getItemAt, which positions are headers. Tapping a user row
 * runs that user's deeplink with params.pageSource. The params set at construction also pick the
 * empty-list text and are read back through the params property.
 */
package com.beltetia.ui.view.club

import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.paging.insertSeparators
import androidx.paging.map
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.role.UserRole
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.user.fullName
import com.beltetia.lib.extension.android.LayoutContainerViewHolder
import com.beltetia.lib.extension.android.inflate
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.extension.android.text
import com.beltetia.lib.extension.android.withDividerItemDecoration
import com.beltetia.lib.extension.dp
import com.beltetia.lib.extension.then
import com.beltetia.lib.recycler.itemCallbackById
import com.beltetia.lib.util.itemdecorations.HeaderItemDecoration
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.extension.addLoadStateListener
import com.beltetia.ui.extension.withLoadState
import com.beltetia.ui.model.user.leagueDisplayText
import com.beltetia.ui.view.club.ClubMembersPageFragment.ClubMembersPageAdapter.Item
import com.beltetia.ui.view.club.ClubMembersPageFragment.ClubMembersPageAdapter.Item.LetterHeader
import com.beltetia.ui.view.club.ClubMembersPageFragment.ClubMembersPageAdapter.Item.UserItem
import com.beltetia.ui.view.user.UserListItemView
import com.beltetia.ui.view.widget.state.SimpleEmptyView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize
import kotlinx.android.synthetic.main.fragment_gsrl_ns.*
import kotlinx.android.synthetic.main.text_subheader_ns.*

@AndroidEntryPoint
class ClubMembersPageFragment() :
    Hilt_ClubMembersPageFragment(R.layout.fragment_gsrl_ns) {
    override val isThemeNsEnabled = true

    @Inject
    lateinit var binder: ClubMembersPageBinder

    // The params are attached with `with` and read back by the `params` property. The no-argument
    // constructor is still needed because Android recreates fragments without arguments.
    constructor(params: Params) : this() {
        with(params)
    }

    // This reaches generic_list_view, so it only works while the fragment's view exists.
    fun setSwipeToRefreshEnabled(enable: Boolean) {
        generic_list_view.isEnabled = enable
    }

    // The position and view arguments are ignored here. Users without a deeplink do nothing on
    // tap.
    val membersAdapter = ClubMembersPageAdapter { _, user, _ ->
        val deeplink = user.getDeeplink()
        if (deeplink != null) {
            deeplink.execute(requireContext(), params.pageSource)
        }
    }

    // The empty-state title depends on the role type. Any other type falls back to the generic
    // subtitle string.
    override fun initView(view: View) {
        val listView = generic_list_view
        (listView.emptyView as SimpleEmptyView).titleTextView.text(
            when (params.type) {
                UserRole.Type.PLAYER -> R.string.club_members_empty_players
                UserRole.Type.COACH -> R.string.club_members_empty_coaches
                UserRole.Type.SUPPORTER -> R.string.club_members_empty_supporters
                else -> R.string.club_members_empty_subtitle
            }
        )
        listView.recyclerView.setHasFixedSize(true)
        // Dividers are drawn only for UserListItemView rows, so letter headers get none. The
        // header decoration's predicate gets null from getItemAt for positions out of range, so
        // those positions never count as headers.
        listView.recyclerView
            .withDividerItemDecoration(
                drawableRes = R.attr.itemListDivider24.resolveResId(requireThemedContext())
            ) { view ->
                view is UserListItemView
            }
            .addItemDecoration(
                HeaderItemDecoration(
                    recyclerView = listView.recyclerView,
                    hasDivider = false,
                    init = { header ->
                        header.setBackgroundResource(android.R.attr.colorBackground.resolveResId(requireThemedContext()))
                    },
                    predicate = { recyclerViewPosition ->
                        membersAdapter.getItemAt(recyclerViewPosition) is LetterHeader
                    }
                )
            )
        // The load-state listener goes on the adapter before it is wrapped by withLoadState and
        // set on the list.
        membersAdapter.addLoadStateListener(listView)
        listView.recyclerViewAdapter = membersAdapter.withLoadState()
        binder.bind(this)
    }

    fun update(members: PagingData<User>) {
        // This gives null for a missing item or an empty name, so such neighbours never produce a
        // header.
        fun UserItem?.firstChar() = this?.user?.fullName?.firstOrNull()?.toString()?.uppercase()
        // a letter header goes before each user whose name starts with another letter than the previous one
        val pagingData = members.map { UserItem(it) }.insertSeparators<UserItem, Item> { before: UserItem?, after: UserItem? ->
            val beforeChar = before.firstChar()
            val afterChar = after.firstChar()
            // For example, "Anna" followed by "Ben" compares "A" with "B", so it inserts header
            // "B" and marks Ben as top. For the first user, before is null, so a header always
            // comes first. At the end of the list, after is null and nothing is added.
            if (after != null && afterChar != null && afterChar != beforeChar) {
                // The item is changed while separators are built, so the flag is already set when
                // the row is bound.
                after.isTop = true
                LetterHeader(afterChar)
            } else {
                null
            }
        }
        // Submitting with the fragment lifecycle ties the paging collection to that lifecycle.
        membersAdapter.submitData(lifecycle, pagingData)
    }

    // Items are diffed by Item.id, so header ids and user ids must stay distinct.
    class ClubMembersPageAdapter(
        val onItemClick: (position: Int, user: User, view: View) -> Unit
    ) : PagingDataAdapter<Item, LayoutContainerViewHolder>(itemCallbackById { it.id }) {

        override fun getItemViewType(position: Int): Int {
            // The view type is the item's layout resource. Null placeholders fall back to the
            // default type.
            return getItem(position)?.layout ?: super.getItemViewType(position)
        }

        override fun onBindViewHolder(holder: LayoutContainerViewHolder, position: Int) {
            getItem(position)?.bind(holder)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): LayoutContainerViewHolder {
            // User rows are built in code. Every other type is inflated from its layout id, which
            // is the header layout.
            return when (viewType) {
                UserListItemView.LAYOUT -> {
                    val view = UserListItemView(parent.context)
                    LayoutContainerViewHolder(view).apply {
                        itemView.setOnClickListener { clickedView ->
                            val position = bindingAdapterPosition
                            // The position is NO_POSITION while an adapter update is still
                            // pending, so the click is dropped.
                            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                            getItem(position)?.let {
                                // The cast holds because only UserItem reports
                                // UserListItemView.LAYOUT as its view type.
                                val userItem = it as UserItem
                                onItemClick(position, userItem.user, clickedView)
                            }
                        }
                    }
                }
                else -> {
                    val view = parent.inflate(viewType)
                    LayoutContainerViewHolder(view)
                }
            }
        }

        // getItem is reached only for positions inside 0 until itemCount. Anything else gives
        // null.
        fun getItemAt(position: Int): Item? {
            return if (position in 0 until itemCount) {
                getItem(position)
            } else {
                null
            }
        }

        // The "Letter:" and "User:" id prefixes keep header ids from colliding with user ids.
        sealed class Item(val id: String, val layout: Int) {
            class LetterHeader(val letter: String) : Item(
                id = "Letter:$letter",
                layout = LAYOUT
            ) {
                override fun bind(vh: LayoutContainerViewHolder) {
                    vh.text_view.text = letter.uppercase()
                }

                companion object {
                    val LAYOUT = R.layout.text_subheader_ns
                }
            }

            class UserItem(val user: User) : Item("User:${user.identifier}", UserListItemView.LAYOUT) {
                // set on the first user below a letter header, gives it more top padding
                var isTop = false

                override fun bind(vh: LayoutContainerViewHolder) {
                    (vh.itemView as UserListItemView).apply {
                        this.user = this@UserItem.user
                        setSubtitle(this@UserItem.user.leagueDisplayText)
                        // Top padding is 24dp for the first row under a header and 16dp otherwise.
                        // It is set on every bind because recycled views keep their old padding.
                        val paddingTop = isTop then 24.dp ?: 16.dp
                        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
                    }
                }
            }

            abstract fun bind(vh: LayoutContainerViewHolder)
        }
    }

    // Parcelable, so the params can be stored in a Bundle.
    @Parcelize
    data class Params(
        val clubId: String,
        val type: UserRole.Type,
        val countryId: Int?,
        val pageSource: Origin,
        val source: Origin
    ) : Parcelable

    // This reads through params() on each access, so it depends on the params attached by the
    // constructor.
    val params: Params
        get() = params()
}
