/*
 * Tests the support screen after a phone sign-in. support() signs in and builds SupportActivity
 * with a Settings origin, row() waits for a list row to be laid out, and rows() reads the title of
 * each laid-out row. The FAQ test compares those titles with SupportOption's own titles. The
 * feedback test checks that the typed text reached the backend.
 */
package com.beltetia.beltetia

import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.beltetia.views.support.SupportActivity
import com.beltetia.beltetia.views.support.common.SupportSubMenuFragment
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.ui.model.support.SupportOption
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The support centre's jobs, from a phone sign-in of one of the stand-in's accounts through its menu. */
class SupportJobsTest : AppStartTest() {

    @Test
    fun supportMenuOpensTheFaq() {
        val support = support("+45 20 00 00 01")
        // Row order follows this list: index 1 is FAQ and index 2 is FEEDBACK, which the clicks by
        // index rely on.
        assertEquals(listOf(SupportOption.REPORT_PROBLEM, SupportOption.FAQ, SupportOption.FEEDBACK, SupportOption.ACCOUNT)
            .map { it.title }, rows(support))
        row(support, 1).performClick()
        await("the FAQ") { support.supportFragmentManager.fragments.firstOrNull { it is SupportSubMenuFragment } }
        assertEquals(listOf(SupportOption.FAQ_SCOUTING, SupportOption.FAQ_ROLES, SupportOption.FAQ_OTHER)
            .map { it.title }, rows(support))
        screen("support-faq", support)
    }

    @Test
    fun feedbackIsSentToTheBackend() {
        val support = support("+45 20 00 00 01")
        row(support, 2).performClick()
        await("the feedback screen") { support.findViewById<EditText>(R.id.feedback_et) }.setText("More stats, please")
        await("the send button") { support.findViewById<View>(R.id.send_tv).takeIf { it.isEnabled } }.performClick()
        await("the feedback") { backend.appFeedback().lastOrNull()?.takeIf { it["text"] == "More stats, please" } }
        // The app is back on the menu once no fragment carries the tag FEEDBACK.name.
        await("the menu again") { support.takeIf { it.supportFragmentManager.findFragmentByTag(SupportOption.FEEDBACK.name) == null } }
        screen("support-feedback", support)
    }

    /** Signs in [number] and opens Support as Settings does, on its menu. */
    private fun support(number: String): SupportActivity {
        awaitStarted(phoneSignIn(number))
        val intent = Intent(RuntimeEnvironment.getApplication(), SupportActivity::class.java)
            .putExtra("source", ViewOrigin.SETTINGS as Parcelable)
        return Robolectric.buildActivity(SupportActivity::class.java, intent).setup().get()
    }

    private fun row(support: SupportActivity, index: Int): View =
        await("row $index") { support.findViewById<RecyclerView>(R.id.recycler_view)?.getChildAt(index) }

    private fun rows(support: SupportActivity): List<String> {
        // Waiting for row 0 first makes sure the list has laid-out children before they are
        // counted. Titles come from those children, not from the adapter.
        row(support, 0)
        val list = support.findViewById<RecyclerView>(R.id.recycler_view)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.title_tv).text.toString() }
    }
}
