package com.beltetia.beltetia

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.lib.extension.android.postUpdateValue
import com.beltetia.ui.view.adapters.EmptyAdapter
import com.beltetia.ui.view.postcard.FeedPostCardView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The Compose main stack's lists and player card, from a phone sign-in through the app's screens. The
 * tests have no Compose test rule: they read and tap the screens through Compose's semantics tree.
 */
class ListJobsTest : AppStartTest() {

    @Test
    fun playerCardFromAPostOpensThePlayersProfile() {
        awaitStarted(phoneSignIn("+45 20 00 25 01"))
        // a player's post on her profile: its header opens her card on the Compose main stack
        val profile = deepLink("com.beltetia.beltetia://app.example/users/mia-media")
        val post = generateSequence<View>(await("the post") { scrollTo(profile, "Team photo") }) { it.parent as? View }
            .first { it is FeedPostCardView }
        post.findViewById<View>(R.id.user_list_item).performClick()
        val card = open(awaitStarted(profile))
        // the card names her by the first name that GET users/{slug} gave; its button leads to her profile
        await("the card's title") { node(card, "Player card other user title Mia") }
        click(await("the profile button") { node(card, "Player card other user share cta Mia") })
        val herProfile = open(awaitStarted(card))
        await("her profile") { textView(herProfile, "Mia Media") }
        assertTrue("the card leaves the back stack", card.isFinishing)
    }

    @Test
    fun theListPlaceholderCardIsRemovedAndAddedAgain() {
        // a list screen's placeholder adapter: hiding and showing its one card tells the list of a removal and an insert
        val notices = mutableListOf<String>()
        val placeholder = EmptyAdapter()
        placeholder.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { notices += "changed $positionStart" }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { notices += "removed $positionStart" }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { notices += "inserted $positionStart" }
        })
        placeholder.setShowPlaceholderCard(false)
        placeholder.setShowPlaceholderCard(true)
        assertEquals(listOf("removed 0", "inserted 0"), notices)
    }

    @Test
    fun twoUpdatesPostedFromTheBackgroundBothCount() {
        // a count raised twice off the main thread, before the main thread has taken in the first raise
        val count = MutableLiveData(0)
        Thread { repeat(2) { count.postUpdateValue { (it ?: 0) + 1 } } }.apply { start(); join() }
        assertEquals(2, await("the raises") { count.value })
    }

    /** The node of [activity]'s Compose screens (merged as a user sees them) whose text is [text], null while there is none. */
    private fun node(activity: Activity, text: String): SemanticsNode? {
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        return views(activity.window.decorView).filterIsInstance<ViewRootForTest>().flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
            .firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text } == text }
    }

    /** A tap on [node], as Compose's click action performs it. */
    private fun click(node: SemanticsNode) {
        checkNotNull(node.config.getOrNull(SemanticsActions.OnClick)?.action) { "Nothing to click at $node" }.invoke()
    }

    /** Like [textView], but scrolls [activity]'s lists on when the text isn't shown yet. */
    private fun scrollTo(activity: Activity, text: String): TextView? = textView(activity, text) ?: run {
        views(activity.window.decorView).filterIsInstance<RecyclerView>().filter { it.isShown }.forEach { it.scrollBy(0, it.height / 2) }
        null
    }
}
