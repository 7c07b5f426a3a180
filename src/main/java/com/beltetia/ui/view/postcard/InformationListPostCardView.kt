/*
 * Shows a card's information entries as a vertical list with dividers and routes taps on them by
 * URL type. onInitView builds the adapter and its click handler once, and onBindView later submits
 * mapped entries, so the lateinit adapter must exist first. Each item carries its entry, which the
 * click handler gets back to read url and urlType.
 */
package com.beltetia.ui.view.postcard

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.postcard.InformationListPostCard
import com.beltetia.domain.utils.deeplinking.toDeeplink
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.extension.android.withDividerItemDecoration
import com.beltetia.lib.extension.android.withLinearLayoutManager
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.linkTapped
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.ui.util.extensions.startActivity
import com.beltetia.ui.view.widget.recycler.TitleSubtitleAdapter
import kotlinx.android.synthetic.main.recycler_nested.*

class InformationListPostCardView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : OpenPostCardView<InformationListPostCard>(context, attrs, defStyle) {

    private lateinit var adapter: TitleSubtitleAdapter<InformationListPostCard.Entry>

    override fun onInitView() {
        recycler_view
            .withLinearLayoutManager()
            .withDividerItemDecoration(R.attr.itemListDivider24.resolveResId(context))

        // Taps on entries without a url return at once, which matches hasClick being false for
        // them in onBindView. Every other tap is tracked before it is routed.
        adapter = TitleSubtitleAdapter { _, data, _ ->
            val url = data.url ?: return@TitleSubtitleAdapter

            Tracker.linkTapped(url)

            when (data.urlType) {
                InformationListPostCard.UrlType.DEEP_LINK -> {
                    // postCard is read at tap time, not at init, and Origin.UNKNOWN is used when
                    // no card is bound.
                    url
                        .toDeeplink(postCard?.source ?: Origin.UNKNOWN)
                        .execute(context)
                }
                InformationListPostCard.UrlType.MAP, InformationListPostCard.UrlType.EXTERNAL -> {
                    // Map and external links open through an ACTION_VIEW intent. If no app can
                    // handle it, the ActivityNotFoundException goes to handleAndDisplay instead of
                    // escaping the click.
                    try {
                        val uri = Uri.parse(url)
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        intent.startActivity(context)
                    } catch (e: ActivityNotFoundException) {
                        e.handleAndDisplay()
                    }
                }
                null -> {}
            }
        }

        recycler_view.adapter = adapter
    }

    override fun onBindView(postCard: InformationListPostCard) {
        // A card without data leaves the list as it is, while null informations submits a null
        // list. roundLogo is true for every logo type except ICON.
        postCard
            .data
            ?.let { data ->
                adapter.submitList(
                    data.informations?.map {
                        TitleSubtitleAdapter.Item(
                            it,
                            logoUrl = it.logoUrl,
                            title = it.titleText,
                            subtitle = it.subtitleText,
                            hasClick = it.url != null,
                            roundLogo = it.logoType != InformationListPostCard.LogoType.ICON
                        )
                    }
                )
            }
    }

    override fun layout() = R.layout.recycler_nested
}
