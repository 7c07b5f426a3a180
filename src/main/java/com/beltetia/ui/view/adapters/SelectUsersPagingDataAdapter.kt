/*
 * Shows a paged list of users mixed with header, no-results and invite separator rows in a
 * RecyclerView. Callers assign the view factories and the user binder before the first view holder
 * is created. submitUsers wraps each User in a UiModel.UserItem, and an optional map step can add
 * separators before the data goes to Paging. getItemViewType reads each model's type,
 * onCreateViewHolder picks the matching factory, and onBindViewHolder fills user and header rows.
 */
package com.beltetia.ui.view.adapters

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.paging.map
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.domain.models.user.User
import com.beltetia.lib.extension.android.newViewHolder
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.recycler.itemCallbackById
import com.beltetia.ui.view.adapters.SelectUsersPagingDataAdapter.UiModel
import com.beltetia.ui.view.adapters.SelectUsersPagingDataAdapter.UiModel.HeaderSeparatorItem
import com.beltetia.ui.view.adapters.SelectUsersPagingDataAdapter.UiModel.InviteSeparatorItem
import com.beltetia.ui.view.adapters.SelectUsersPagingDataAdapter.UiModel.NoResultsSeparatorItem
import java.io.InvalidClassException

class SelectUsersPagingDataAdapter(
    private val onItemClickListener: (User) -> Unit,
) : PagingDataAdapter<UiModel, RecyclerView.ViewHolder>(itemCallbackById { model ->
    when (model) {
        is UiModel.UserItem -> model.user.identifier
        NoResultsSeparatorItem, InviteSeparatorItem, is HeaderSeparatorItem -> model.viewType
    }
}) {

    // Reading any lateinit factory before it is assigned throws
    // UninitializedPropertyAccessException.
    lateinit var noResultsViewFactory: (ViewGroup) -> View
    lateinit var inviteViewFactory: (ViewGroup) -> View
    lateinit var headerViewFactory: (ViewGroup) -> View
    // Optional: while null, header views are created but never bound.
    var headerViewBinder: ((View, String?) -> Unit)? = null
    lateinit var userItemViewFactory: (ViewGroup) -> View
    lateinit var userItemViewBinder: ((View, User) -> Unit)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            UiModel.UserItem.VIEW_TYPE -> {
                newViewHolder(userItemViewFactory(parent)).apply {
                    itemView.onClick {
                        // The position is read at click time because the holder may have been
                        // rebound. It is NO_POSITION while the row is being removed.
                        val position = bindingAdapterPosition
                        if (position != RecyclerView.NO_POSITION) {
                            (getItem(position) as? UiModel.UserItem)?.let { onItemClickListener(it.user) }
                        }
                    }
                }
            }
            UiModel.HeaderSeparatorItem.VIEW_TYPE -> {
                newViewHolder(headerViewFactory(parent))
            }
            NoResultsSeparatorItem.viewType -> {
                newViewHolder(noResultsViewFactory(parent))
            }
            InviteSeparatorItem.viewType -> {
                newViewHolder(inviteViewFactory(parent))
            }
            else -> {
                // Any view type outside the four UiModel values throws here.
                throw InvalidClassException("View type not supported")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (item) {
            is UiModel.UserItem -> {
                userItemViewBinder(holder.itemView, item.user)
            }
            is UiModel.HeaderSeparatorItem -> {
                headerViewBinder?.invoke(holder.itemView, item.text)
            }
            // A null item has nothing to show, so nothing is bound.
            null -> Unit
            InviteSeparatorItem,
            NoResultsSeparatorItem -> Unit
        }
    }

    // Casting to UiModel widens the stream so map can add separator models. With no map, the user
    // items pass through unchanged.
    fun submitUsers(
        lifecycle: Lifecycle,
        pagingData: PagingData<User>,
        map: ((PagingData<UiModel>) -> PagingData<UiModel>)? = null,
    ) {
        val paging = pagingData
            .map { user -> UiModel.UserItem(user) as UiModel }
            .let { newData -> map?.invoke(newData) ?: newData }

        super.submitData(lifecycle = lifecycle, pagingData = paging)
    }

    // View types are -1 to -4, one per kind, and getItemViewType and onCreateViewHolder both rely
    // on them.
    sealed class UiModel(val viewType: Int) {
        data class UserItem(val user: User) : UiModel(VIEW_TYPE) {
            companion object {
                const val VIEW_TYPE = -1
            }
        }

        data class HeaderSeparatorItem(val text: String?) : UiModel(VIEW_TYPE) {
            companion object {
                const val VIEW_TYPE = -2
            }
        }

        object NoResultsSeparatorItem : UiModel(-3)

        object InviteSeparatorItem : UiModel(-4)
    }

    override fun getItemViewType(position: Int): Int {
        // A null item, such as a placeholder, throws here.
        return (getItem(position) ?: throw UnsupportedOperationException("Unknown view")).viewType
    }
}
