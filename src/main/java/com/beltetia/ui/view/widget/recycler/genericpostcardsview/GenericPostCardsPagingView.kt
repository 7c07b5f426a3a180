/*
 * Shows a paging list of post cards whose data comes from a view model scoped to the enclosing
 * fragment or activity, and republishes the loaded items through a subject. Call init exactly
 * once: it resolves the theme, gets and initializes the view model, then wires adapter listeners,
 * paging collection and refresh requests.
 */
package com.beltetia.ui.view.widget.recycler.genericpostcardsview

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.beltetia.domain.models.postcard.PostCard
import com.beltetia.domain.utils.Theme
import com.beltetia.ui.extension.globalTheme
import com.beltetia.ui.view.postcard.genericpostcardsview.GenericPostCardsPagingListViewModel
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class GenericPostCardsPagingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : PostCardsPagingView(context, attrs, defStyleAttr) {

    /**
     * Set only in init, where its initialization check rejects a second call.
     */
    lateinit var viewModel: GenericPostCardsPagingListViewModel

    /**
     * A new subscriber gets the latest list at once. It fires on every load-state change and after
     * each submission, so identical lists may repeat.
     */
    val postCardsObservable: BehaviorSubject<List<PostCard>> = BehaviorSubject.create()

    private fun subscribe() {
        val owner: LifecycleOwner = viewLifecycleOwner
        // Publish the loaded items again whenever pages finish loading
        adapter.addLoadStateListener {
            postCardsObservable.onNext(adapter.snapshot().items)
        }
        owner.lifecycleScope.launch {
            // collectLatest cancels the previous block when newer paging data arrives.
            viewModel.postCards.collectLatest { pagingData ->
                submitList(owner.lifecycle, pagingData)
                // Publish the currently loaded items to observers
                postCardsObservable.onNext(adapter.snapshot().items)
            }
        }
        // Refreshes and paging collection are both tied to the view's lifecycle owner.
        viewModel.refreshLiveData.observe(viewLifecycleOwner) {
            adapter.refresh()
        }
    }

    @Throws(RuntimeException::class)
    fun init(params: GenericPostCardsPagingListViewModel.Params) {
        // Falls back from params to the global theme to NORMAL, and runs before the initialization
        // check, so a second call changes theme before it throws.
        theme = params.theme ?: context.globalTheme() ?: Theme.NORMAL
        if (this::viewModel.isInitialized) throw RuntimeException("View already initialized.")
        viewModel = ViewModelProvider(viewModelStoreOwner).get(GenericPostCardsPagingListViewModel::class.java)
        viewModel.init(params.copy(theme = theme))
        subscribe()
    }
}
