/*
 * Shows the media items given as URIs in a paged preview and hands every navigation choice to an
 * injected Navigator. When the view is built, it resolves all URIs into details together and
 * submits them to the adapter as one page. Resolved details are kept in saved state and reused
 * when the view is rebuilt. Tapping an item asks the navigator to tag that URI. Continue logs the
 * shown position and the item count first, then moves on.
 */
package com.beltetia.ui.view.media.upload

import android.net.Uri
import android.os.Parcelable
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.activityViewModels
import androidx.paging.PagingData
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.recyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.setUp
import com.beltetia.lib.extension.dp
import com.beltetia.lib.extension.rxandroid.onMainThread
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.ui.mediaCapturePlayerTagSaveTapped
import com.beltetia.ui.mediaCapturePlayerTagShown
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize

@AndroidEntryPoint
class PreviewMediaUploadFragment() : Hilt_PreviewMediaUploadFragment(R.layout.fragment_preview_media_upload) {

    /**
     * The params are passed to with so the params getter can read them back; the no-argument
     * constructor stays for the framework to use when it rebuilds the fragment.
     */
    constructor(params: MediaUploadParams.UriItems) : this() {
        this.with(params)
    }

    override val themeNsEnabled = true

    val params: MediaUploadParams.UriItems
        get() = params()

    @Inject
    lateinit var navigator: Navigator

    @Parcelize
    data class SavedState(
        val uriMediaDetailsCache: MutableMap<Uri, UriMediaDetails> = mutableMapOf()
    ) : Parcelable

    override val savedState: SavedState
        get() = savedState { SavedState() }

    private val mediaAnnotationsViewModel: MediaAnnotationViewModel by activityViewModels()

    private val multiMediaAdapter by lazy {
        FullPortraitMediaDetailAdapter(
            mediaAnnotationsViewModel = mediaAnnotationsViewModel,
            marginHorizontalDp = 24,
            onItemClick = { _, mediaDetails, _ ->
                mediaDetails.uri.let { uri ->
                    navigator.tagMedia(this, uri)
                }
            }
        )
    }

    override fun initView(view: View) {
        view.findViewById<MaterialToolbar>(R.id.toolbar_view)
            .setUp {
                navigator.onBack(this)
                true
            }

        view.findViewById<AppCompatButton>(R.id.button_continue)
            .onClick {
                // currentItem counts from zero, so adding one reports the page number a user sees;
                // for example, the third page is logged as 3.
                Tracker.mediaCapturePlayerTagSaveTapped(
                    view.findViewById<ViewPager2>(R.id.view_pager).currentItem + 1,
                    multiMediaAdapter.itemCount,
                    params.source
                )
                navigator.onContinue(this@PreviewMediaUploadFragment)
            }

        // Cached details are wrapped with Single.just and the rest are loaded by newInstance. zip
        // waits for all of them and keeps URI order, so with three URIs and one cached, two loads
        // run. Any failure goes to handleAndDisplay, and then nothing is submitted.
        params.uris
            .map { uri ->
                savedState.uriMediaDetailsCache[uri]?.let { details ->
                    Single.just(details)
                } ?: UriMediaDetails.newInstance(requireContext(), uri)
            }
            .let { singles -> Single.zip(singles) { array -> array.asList() as List<UriMediaDetails> } }
            .onMainThread()
            .subscribe({ items ->
                items.forEach { details -> savedState.uriMediaDetailsCache.put(details.uri, details) }
                // Submitting against the view lifecycle ties the static list's delivery to the
                // current view rather than to the fragment.
                multiMediaAdapter.submitData(
                    lifecycle = viewLifecycleOwner.lifecycle,
                    pagingData = PagingData.from(items)
                )
            }, { it.handleAndDisplay() })
            .addTo(uiDisposables)

        with(view.findViewById<ViewPager2>(R.id.view_pager)) {
            // Keeps one neighbouring page laid out on each side, so it is in place while the
            // transformer shifts pages.
            offscreenPageLimit = 1

            val pageMarginPx = 8.dp(view.context)
            setPageTransformer(ReverseMarginPageTransformer(pageMarginPx))

            with(recyclerView) {
                // Without these two settings, neighbouring pages shifted by the transformer would
                // be cut off at the RecyclerView's bounds.
                clipChildren = false
                clipToPadding = false
            }

            adapter = multiMediaAdapter
        }

        Tracker.mediaCapturePlayerTagShown(params.source)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface Navigator {
        fun onBack(fragment: PreviewMediaUploadFragment)
        fun onContinue(fragment: PreviewMediaUploadFragment)
        fun tagMedia(fragment: PreviewMediaUploadFragment, uri: Uri)
    }
}
