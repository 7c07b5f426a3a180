/*
 * Hosts the send-support-request player flow inside this fragment's container and leaves the
 * screen when the flow ends. onViewCreated builds and starts the flow, merging its completion,
 * cancel and exit signals into one stream; any emission navigates up and errors are displayed.
 * Back presses go to the flow, and the subscription is disposed with the view.
 */
package com.beltetia.ui.view.supporters

import android.os.Bundle
import android.view.View
import com.beltetia.ui.R
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.supporters.SupportConnection
import com.beltetia.lib.extension.android.navigateUp
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.ui.view.player.SupportPlayerFlow
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

@AndroidEntryPoint
class SupporterFindPlayerFragment(
    val source: Origin
) : Hilt_SupporterFindPlayerFragment(R.layout.activity_container) {

    private lateinit var disposable: Disposable
    private lateinit var supportPlayerFlow: SupportPlayerFlow
    @Inject lateinit var thisIsHereJustSoInjectionCanWorkProperly: CurrentUserInteractor

    private fun supportPlayerFlow(): Observable<Unit> {
        supportPlayerFlow = SupportPlayerFlow(
            fragmentManager = childFragmentManager,
            source = source,
            supportRequestType = SupportConnection.SupportRequestType.SEND,
            currentUserInteractor = currentUserInteractor
        )
        supportPlayerFlow.containerResId = R.id.container
        // completedObservable is mapped to Unit so all three sources merge as Observable<Unit>.
        return Observable.merge(
            supportPlayerFlow.completedObservable.map { },
            supportPlayerFlow.onCanceled,
            supportPlayerFlow.onExit,
        ).apply {
            supportPlayerFlow.start()
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        disposable = supportPlayerFlow().subscribe(
            { requireActivity().navigateUp() },
            { it.handleAndDisplay() }
        )
    }

    /**
     * Needs onViewCreated to have run first, since supportPlayerFlow is lateinit.
     */
    override fun onBackPressed(): Boolean {
        return supportPlayerFlow.onBackPressed()
    }

    override fun onDestroyView() {
        // Disposed before super so flow events stop reaching navigateUp once the view is torn
        // down.
        disposable.dispose()
        super.onDestroyView()
    }

}
