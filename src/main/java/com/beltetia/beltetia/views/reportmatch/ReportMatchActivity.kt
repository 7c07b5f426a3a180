/*
 * Opens from a deep link to a match's team flag route and hosts a ReportMatchFragment in its
 * fragment container. The activity closes itself once the fragment's doneAction emits, and it
 * disposes that subscription when destroyed.
 */
package com.beltetia.beltetia.views.reportmatch

import android.annotation.SuppressLint
import android.os.Bundle

import com.beltetia.beltetia.R
import com.beltetia.ui.util.annotations.AppDeepLink
import com.beltetia.ui.view.base.BaseActivity

import io.reactivex.disposables.Disposable

@AppDeepLink("/matches/{match_slug}/teams/{team_slug}/flag")
class ReportMatchActivity : BaseActivity(R.layout.activity_base_fragment_container_no_toolbar) {

    private var doneActionDisposable: Disposable? = null

    @SuppressLint("RxSubscribeOnError")
    private fun addInitialFragment() {
        // A fragment restored with the saved state is kept, and only its done events are subscribed.
        val restored = supportFragmentManager.findFragmentById(R.id.fragment_container) as? ReportMatchFragment
        val fragment = restored ?: ReportMatchFragment()
        if (restored == null) {
            // The launching intent's extras become the fragment arguments, which the fragment
            // reads as its Bundle, including the match_slug key.
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, fragment)
                .commit()
        }
        // The subscription is made on every creation, for both a new and a restored fragment,
        // because each new activity instance needs its own listener for finish().
        doneActionDisposable = fragment.doneAction.outputs.subscribe { onFragmentDone(this, it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addInitialFragment()
    }

    override fun onDestroy() {
        // Disposing here drops the listener, so a late done event cannot call finish() on a
        // destroyed activity.
        doneActionDisposable?.dispose()
        super.onDestroy()
    }

    companion object {
        private fun onFragmentDone(activity: ReportMatchActivity, unit: Unit) {
            activity.finish()
        }
    }
}
