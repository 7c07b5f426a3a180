package com.beltetia.beltetia

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.ui.view.postcard.FeedPostCardView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/**
 * The Compose main stack's lists and player card (job 45), from a phone sign-in through the app's screens. The
 * tests have no Compose test rule: they read and tap the screens through Compose's semantics tree.
 */
class ListJobsTest : AppStartTest() {

    @Test
    fun playerCardFromAPostOpensThePlayersProfile() {
        awaitStarted(phoneSignIn("+45 20 00 25 01"))
        // a player's post on her profile: its header opens her card on the Compose main stack
        val profile = deepLink("com.beltetia.beltetia://app.example/users/mia-media")
        val post = generateSequence<View>(await("the post") { scrollTo(profile.window.decorView, "Team photo") }) { it.parent as? View }
            .first { it is FeedPostCardView }
        post.findViewById<View>(R.id.user_list_item).performClick()
        val card = open(awaitStarted(profile))
        // the card names her by the first name that GET users/{slug} gave; its button leads to her profile
        await("the card's title") { node(card, "Player card other user title Mia") }
        click(await("the profile button") { node(card, "Player card other user share cta Mia") })
        val herProfile = open(awaitStarted(card))
        await("her profile") { find(herProfile.window.decorView, "Mia Media") }
        assertTrue("the card leaves the back stack", card.isFinishing)
    }

    private fun open(intent: Intent): FragmentActivity {
        @Suppress("UNCHECKED_CAST")
        val c = Class.forName(intent.component!!.className) as Class<FragmentActivity>
        return Robolectric.buildActivity(c, intent).setup().get()
    }

    /** The node of [activity]'s Compose screens (merged as a user sees them) whose text is [text], null while there is none. */
    private fun node(activity: Activity, text: String): SemanticsNode? {
        fun roots(view: View): List<ViewRootForTest> = listOfNotNull(view as? ViewRootForTest) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } } ?: emptyList())
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        return roots(activity.window.decorView).flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
            .firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text } == text }
    }

    /** A tap on [node], as Compose's click action performs it. */
    private fun click(node: SemanticsNode) {
        checkNotNull(node.config.getOrNull(SemanticsActions.OnClick)?.action) { "Nothing to click at $node" }.invoke()
    }

    /** Like [find], but scrolls the lists below [root] on when the text isn't shown yet. */
    private fun scrollTo(root: View, text: String): TextView? = find(root, text) ?: run {
        fun lists(view: View): List<RecyclerView> = listOfNotNull(view as? RecyclerView) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { lists(group.getChildAt(it)) } } ?: emptyList())
        lists(root).filter { it.isShown }.forEach { it.scrollBy(0, it.height / 2) }
        null
    }

    /** The text view below [root] that shows [text], null while there is none. */
    private fun find(root: View, text: String): TextView? = when {
        root is TextView && root.text.toString() == text && root.isShown -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }
}
