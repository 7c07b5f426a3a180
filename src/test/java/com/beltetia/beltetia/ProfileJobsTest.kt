package com.beltetia.beltetia

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.beltetia.views.main.MainNavigationActivity
import com.beltetia.ui.view.trophies.detail.cabinet.locked.TrophiesLockedFragment
import com.beltetia.ui.view.trophies.detail.cabinet.locked.completed.TrophiesCompletedFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

/** The profile's shield, trophy and leaderboard jobs, from a phone sign-in through the app's deep links. */
class ProfileJobsTest : AppStartTest() {

    @Test
    fun picksAProfileShield() {
        signedIn()
        val picker = deepLink("com.beltetia.beltetia://beltetia.com/shield_picker")
        val shields = await("the shields") { picker.findViewById<RecyclerView>(R.id.shields_rv).takeIf { it.childCount == 3 } }
        shields.getChildAt(1).performClick()
        picker.findViewById<View>(R.id.apply_btn).performClick()
        await("the saved shield") { picker.takeIf { it.isFinishing } }
        assertEquals("tots", (backend.user("ruth-returning")!!["shield"] as Map<*, *>)["type"])
    }

    @Test
    fun viewsAnotherPlayersTrophyCabinet() {
        signedIn()
        val cabinet = deepLink("com.beltetia.beltetia://beltetia.com/users/nina-navigator/trophy_cabinet")
        val fragments = { cabinet.supportFragmentManager.fragments }
        val completed = await("the completed trophies") {
            fragments().firstNotNullOfOrNull { it as? TrophiesCompletedFragment }?.adapter?.takeIf { it.itemCount > 0 }
        }
        // completed trophies come under the team that earned them; the locked tab holds the one under way
        assertEquals("FC Nord U21" to listOf("Hat-trick hero"),
            completed.getItem(0)!!.item!!.team!!.displayName to completed.getItem(0)!!.item!!.trophies!!.map { it.name })
        await("the locked trophies") {
            fragments().firstOrNull { it is TrophiesLockedFragment }?.view?.findViewById<RecyclerView>(R.id.empty_recycler_view)
                ?.adapter?.takeIf { it.itemCount == 1 }
        }
    }

    @Test
    fun viewsOwnLeaderboardRanking() {
        signedIn()
        val leaderboard = deepLink("com.beltetia.beltetia://app.example/me/my_leaderboards")
        val rankedUser = await("the ranked user") { leaderboard.findViewById<View>(R.id.ranked_user)?.takeIf { it.isShown } }
        // the backend ranks the other player's 220 journey points above my 140
        assertEquals("2" to "140", rankedUser.findViewById<TextView>(R.id.rank_place_tv).text.toString() to
            rankedUser.findViewById<TextView>(R.id.value_tv).text.toString())
    }

    private fun signedIn() {
        val intent = awaitStarted(phoneSignIn("+45 20 00 00 01"))
        assertEquals(MainNavigationActivity::class.java.name, intent.component?.className)
    }
}
