/*
 * Shows one AI coach message bubble: bind fills the title and renders the message as Markdown, and
 * showButton adds a continue button that closes the hosting screen. The inflated layout must
 * contain the referenced views, since bind and showButton touch them directly.
 */
package com.beltetia.ui.view.match

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltetia.domain.models.matchoutput.MatchOutputMoshi
import com.beltetia.lib.extension.android.getActivity
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.R
import com.beltetia.ui.references.button_continue
import com.beltetia.ui.references.constraint_container
import com.beltetia.ui.references.image_view
import com.beltetia.ui.references.text_message
import com.beltetia.ui.references.text_title
import io.noties.markwon.Markwon

class AiCoachChatBubbleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, def: Int = 0) : ConstraintLayout(context, attrs, def) {

    // MARK: - Properties

    private val markwon: Markwon by lazy { Markwon.create(context) }

    // MARK: - Init

    init {
        LayoutInflater.from(context).inflate(R.layout.view_ai_coach_chat_bubble, this, true)
    }

    // MARK: - Actions

    fun bind(bubble: MatchOutputMoshi.Bubble) {
        text_title.textOrGone(bubble.title)
        image_view.visibleGone(bubble.title)
        // The container's visibility depends on whether the title is null, the opposite condition
        // from the title-driven views above.
        constraint_container.visibleGone(bubble.title == null)
        // The message is parsed as Markdown, so its markup shows as formatted text and not as raw
        // characters.
        markwon.setMarkdown(text_message, bubble.message)
    }

    fun showButton() {
        button_continue.visibility = View.VISIBLE
        // The listener is set only once the button is shown, so a hidden button never has a click
        // action.
        button_continue.setOnClickListener { onContinueClicked(this, it) }
    }

    // MARK: - Listeners

    private fun onContinueClicked(view: AiCoachChatBubbleView, clickedView: View) {
        // If the view's context does not resolve to an Activity, the click does nothing.
        view.context.getActivity()?.finish()
    }
}
