/*
 * Shows a card holding a title and a divided list of scout entries, each opening its deeplink when
 * tapped. On each bind, the card's entries are turned into paging items and handed to an adapter
 * that is built on first use. Building the adapter also attaches it to recycler_entries.
 * onInitView only adds the dividers, and the adapter reads the injected currentUserInteractor, so
 * injection must be complete before the first bind.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.LayoutRes
import androidx.paging.PagingData
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.owner.OwnerListItem
import com.beltetia.domain.models.postcard.ScoutsListPostCard
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.extension.android.withDividerItemDecoration
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.gone
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.view.CardPostCardView as PostCardView
import com.beltetia.ui.view.shortlist.NewUserPagingAdapter
import com.beltetia.ui.view.user.UserListItemView
import com.beltetia.ui.view.widget.recycler.genericpostcardsview.viewLifecycleOwner
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.postcard_members_list.view.*
import javax.inject.Inject

@AndroidEntryPoint
class ScoutsListPostCardView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : Hilt_ScoutsListPostCardView<ScoutsListPostCard>(context, attrs, defStyle) {

    companion object {
        @LayoutRes
        val LAYOUT = R.layout.postcard_members_list
    }

    @Inject lateinit var currentUserInteractor: CurrentUserInteractor

    /**
     * The lazy delegate defers construction until the first bind, when the injected interactor
     * exists; requireUser is read once here and kept for the adapter's lifetime.
     */
    private val adapter: NewUserPagingAdapter by lazy {
        NewUserPagingAdapter(
            currentUser = currentUserInteractor.requireUser,
            uiUserConfig = UserListItemView.Config.SCOUT,
            onItemClickListener = {
                it.owner.getDeeplink()?.execute(context, source = adapter.source ?: Origin.UNKNOWN)
            }
        ).also {
            recycler_entries.adapter = it
        }
    }

    override fun onBindView(postCard: ScoutsListPostCard) {
        // A card with no data returns before touching any view, so whatever was bound before stays
        // on screen.
        val data: ScoutsListPostCard.Data = postCard.data ?: return
        text_title.textOrGone(data.titleText)
        // The subtitle is hidden on every bind, whatever the card holds.
        text_subtitle.gone()
        adapter.source = postCard.source
        // Each bind replaces the whole list with a fixed PagingData built from the entries; null
        // entries give an empty list.
        adapter.submitData(viewLifecycleOwner.lifecycle, PagingData.from(
            data.entries?.map {
                NewUserPagingAdapter.Item(
                    null,
                    owner = OwnerListItem(
                        title = it.title,
                        subtitle = it.subtitle,
                        pictureUrl = it.pictureUrl,
                        logoUrl = it.logoUrl,
                        deeplink = it.ctaAction
                    ),
                    isNew = it.isNew ?: false
                )
            } ?: listOf()
        ))
    }

    override fun onInitView() {
        recycler_entries.withDividerItemDecoration(R.attr.itemListDivider24.resolveResId(context))
    }

    override fun layout() = LAYOUT
}
