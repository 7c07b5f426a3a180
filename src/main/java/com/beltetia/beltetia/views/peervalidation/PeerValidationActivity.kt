/*
 * Hosts the two-step peer validation flow opened from the coach validate deep link, whose
 * team_slug and user_slug extras feed the presenter. The first screen is the step-one fragment,
 * which gets the presenter directly as its answer callback. The presenter then either finishes the
 * activity or calls showStep2, which swaps in the step-two fragment. The activity also implements
 * the answer interface and forwards to the presenter, for fragments the system re-creates.
 */
package com.beltetia.beltetia.views.peervalidation

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.beltetia.domain.models.Origin
import com.beltetia.beltetia.R
import com.beltetia.beltetia.views.base.FragmentContainerActivity
import com.beltetia.beltetia.views.peervalidation.part1.PeerValidationPart1Fragment
import com.beltetia.beltetia.views.peervalidation.part1.PeerValidationPart2Fragment
import com.beltetia.ui.util.annotations.AppDeepLink

@AppDeepLink("/teams/{team_slug}/coaches/{user_slug}/validate")
class PeerValidationActivity : FragmentContainerActivity<PeerValidationMvpView, PeerValidationPresenter>(),
    PeerValidationMvpView, PeerValidationInterface {

    var source: Origin? = null
        private set

    /**
     * Replaces whatever is in fragment_container. It slides forward on enter and exit and uses the
     * platform slide animations when popped. When added to the back stack, the entry is named
     * after the fragment's simple class name.
     */
    private fun changeFragment(fragment: Fragment, addToBackStack: Boolean) {
        val transaction = supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                android.R.anim.slide_in_left,
                android.R.anim.slide_out_right
            )
            .replace(R.id.fragment_container, fragment)
        if (addToBackStack) {
            transaction.addToBackStack(fragment.javaClass.simpleName)
        }
        // Commits even after state has been saved, so a step switch that arrives late does not
        // throw the state-saved error.
        transaction.commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setTitle(R.string.coach_peer_validation_title)
    }

    @LayoutRes
    override fun getLayoutRes(): Int = R.layout.activity_base_fragment_container

    override fun getFragment(): Fragment? {
        val userSlug = intent?.extras?.getString("user_slug", null)
        return PeerValidationPart1Fragment.newInstance(userSlug, presenter)
    }

    override fun createPresenter(): PeerValidationPresenter {
        // Either slug is null when the extras lack it, and it is passed on unchecked.
        val teamSlug = intent?.extras?.getString("team_slug")
        val userSlug = intent?.extras?.getString("user_slug")
        return PeerValidationPresenter(teamSlug, userSlug)
    }

    override fun requestFinish() {
        finish()
    }

    override fun setLoading(loading: Boolean) {

    }

    override fun showStep2() {
        // Not added to the back stack, so back does not bring step one back.
        changeFragment(PeerValidationPart2Fragment.newInstance(presenter), false)
    }

    /**
     * A step fragment that the system re-creates takes the activity as its interface on attach, so
     * its answers reach the current presenter.
     */
    override fun onStep1Answered(validatedCoach: Boolean) = presenter.onStep1Answered(validatedCoach)

    override fun onStep2Answered(role: String?) = presenter.onStep2Answered(role)
}
