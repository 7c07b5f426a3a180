/*
 * Shows a user's locked trophies in a three-column grid that the user can refresh. The user slug
 * arrives in the fragment arguments, and the view model receives it only after the views are built
 * and the observers are attached. The view model then publishes the list, the loading flag and the
 * error through LiveData. Swipe-to-refresh and the error view's retry button both ask the view
 * model to load again. Tapping a trophy, or the button on the empty state, opens a deeplink.
 */
package com.beltetia.ui.view.trophies.detail.cabinet.locked

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.beltetia.controllers.ScreenParameters
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.trophies.Trophy
import com.beltetia.domain.utils.deeplinking.Deeplink
import com.beltetia.domain.utils.deeplinking.DeeplinkType
import com.beltetia.lib.appBarLayout.AppBarStateChangeListener
import com.beltetia.lib.extension.android.setPaddingHorizontal
import com.beltetia.lib.util.data.BundleExtraString
import com.beltetia.lib.util.itemdecorations.GridSpacingItemDecoration
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.UiApp
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.view.element.trophies.TrophiesWithProgressListAdapter
import com.beltetia.ui.view.widget.recycler.EmptyRecyclerView
import com.beltetia.ui.view.widget.state.EmptyViewWithIcon
import com.beltetia.ui.view.widget.state.ErrorView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TrophiesLockedFragment : Hilt_TrophiesLockedFragment(R.layout.fragment_trophies_locked) {

  private val viewModel: TrophiesLockedViewModel by viewModels()
  /**
   * The adapter belongs to the fragment rather than the view, so it survives when the view is
   * recreated; this is why onDestroyView detaches it.
   */
  private val adapter: TrophiesWithProgressListAdapter = TrophiesWithProgressListAdapter { onItemClicked(it) }

  companion object {
    private const val SLUG_EXTRA = "slug"

    /**
     * Reads and writes the same "slug" key that newInstance stores with putString, so
     * newInstance("abc") leaves arguments?.userSlug equal to "abc".
     */
    var Bundle.userSlug by BundleExtraString(SLUG_EXTRA)

    fun newInstance(userSlug: String): TrophiesLockedFragment {
      return TrophiesLockedFragment().apply {
        arguments = Bundle().apply { putString(SLUG_EXTRA, userSlug) }
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    view.setBackgroundResource(R.color.backgroundDay)
    initViews()
    bindViewModel()
    // This runs on every view creation, so a recreated view triggers a fresh load. It has to come
    // after bindViewModel so the observers are already attached.
    viewModel.init(arguments?.userSlug)
  }

  private fun bindViewModel() {
    // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed even
    // though the fragment may live on.
    viewModel.liveData.observe(viewLifecycleOwner) { list ->
      adapter.submitList(list)
    }
    viewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
      view?.findViewById<SwipeRefreshLayout>(R.id.swiperefreshlayout)?.isRefreshing = isLoading
    }
    viewModel.errorLiveData.observe(viewLifecycleOwner) { exception ->
      view?.findViewById<EmptyRecyclerView>(R.id.empty_recycler_view)?.setError(exception)
    }
  }

  private fun initViews() {
    requireView().findViewById<AppBarLayout>(R.id.appbar).addOnOffsetChangedListener(object :
      AppBarStateChangeListener() {
      // Pull-to-refresh works only while the app bar is fully expanded. Any state other than
      // expanded or collapsed leaves the current enabled flag unchanged.
      override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
        when (state) {
          State.EXPANDED -> view?.findViewById<SwipeRefreshLayout>(R.id.swiperefreshlayout)
            ?.isEnabled = true
          State.COLLAPSED -> view?.findViewById<SwipeRefreshLayout>(R.id.swiperefreshlayout)
            ?.isEnabled = false
          else -> {
          }
        }
      }
    })
    val emptyView: EmptyViewWithIcon = requireView().findViewById(R.id.empty_view)
    emptyView.setTitleText(UiApp.getLocalizedString(R.string.trophies_element_empty_title))
    emptyView.setBodyText(UiApp.getLocalizedString(R.string.trophies_element_empty_body))
    emptyView.setButtonText(UiApp.getLocalizedString(R.string.trophies_element_empty_button))
    // The deeplink runs only while the fragment is attached to an activity, but the tracking call
    // below runs either way.
    emptyView.onButtonClicked {
      activity?.let {
        val deeplink = Deeplink.Builder()
          .setType(DeeplinkType.ACTIVITY_VIEW)
          .setSource(ViewOrigin.TROPHY_CABINET)
        deeplink.execute(it)
      }
      Tracker.trophyCabinetEmptyCtaTapped("Incomplete")
    }

    requireView().findViewById<ErrorView>(R.id.error_view).onButtonClicked {
      viewModel.loadData()
    }

    requireView().findViewById<SwipeRefreshLayout>(R.id.swiperefreshlayout)
      .setOnRefreshListener {
        viewModel.loadData()
      }

    val spanCount = 3
    val layoutManager = GridLayoutManager(context, spanCount)
    // Every position takes a single span, so with a span count of 3 each row holds three trophies.
    layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
      override fun getSpanSize(position: Int): Int {
        return 1
      }
    }

    // The spacing values 9 and 8 are converted with ScreenParameters.toPx and use the same span
    // count as the layout manager.
    val itemDecoration = GridSpacingItemDecoration(
      spanCount,
      ScreenParameters.toPx(9f),
      ScreenParameters.toPx(8f),
      false, true
    )

    requireView().findViewById<EmptyRecyclerView>(R.id.empty_recycler_view).apply {
      addItemDecoration(itemDecoration)
      val systemAnimation = AnimationUtils.loadLayoutAnimation(
        activity,
        R.anim.layout_animation_fall_up
      )
      layoutAnimation = systemAnimation
      setPaddingHorizontal(ScreenParameters.toPx(16f))
      // The empty view and error view are handed to EmptyRecyclerView, which decides which one to
      // show. errorLiveData reaches it through setError.
      setEmptyView(emptyView)
      setErrorView(requireView().findViewById(R.id.error_view))
      setLayoutManager(layoutManager)
      adapter = this@TrophiesLockedFragment.adapter
    }
  }

  override fun onDestroyView() {
    // Detaching the adapter before super stops the fragment-held adapter from staying attached to
    // the RecyclerView that is being discarded.
    view?.findViewById<EmptyRecyclerView>(R.id.empty_recycler_view)?.adapter = null
    super.onDestroyView()
  }

  /**
   * Opens the trophy's url as a deeplink tagged with the trophy-cabinet origin, and does nothing
   * when no activity is attached.
   */
  private fun onItemClicked(selectedItem: Trophy) {
    activity?.let {
      val deeplink = Deeplink.Builder()
        .setUri(selectedItem.url)
        .setSource(ViewOrigin.TROPHY_CABINET)
      deeplink.execute(it)
    }
  }
}
