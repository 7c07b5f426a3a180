/*
 * Inflates a notes editor with a header, a text box and a remaining-characters counter, and keeps
 * notes in step with what the user types. A caller must call set() to fill the header, hint and
 * starting text. set() stores the starting text in notes and then attaches a TextWatcher. That
 * watcher's afterTextChanged overwrites notes on each edit, and its onTextChanged updates the
 * counter and its colour.
 */
package com.beltetia.beltetia.views.coach.feedback

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.beltetia.beltetia.App
import com.beltetia.beltetia.R
import kotlinx.android.synthetic.main.layout_feedback_notes.view.*

class FeedbackNotesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Holds the text passed to set() and then the latest edited text.
    var notes: String? = null

    init {
        inflate(context, R.layout.layout_feedback_notes, this)
    }

    // setText runs before the watcher is added, so loading the starting text does not update the
    // counter; only later edits do.
    private fun setTextAndAttachTextListener(feedbackNotes: String?, characterLimit: Int, warningLimit: Int) {
        this.notes_et.setText(feedbackNotes)
        this.notes_et.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                notes = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    val typedCharacters = it.length
                    // The counter shows limit minus length. With characterLimit 450 and
                    // warningLimit 50, it turns red from 400 typed characters, when it shows 50.
                    // With the default warningLimit of 0, it turns red only at 450 typed, when it
                    // shows 0.
                    remaining_characters_tv.text = (characterLimit - typedCharacters).toString()

                    // Highlight the counter once the warning threshold is reached
                    if (typedCharacters >= characterLimit - warningLimit) {
                        remaining_characters_tv.setTextColor(ContextCompat.getColor(this@FeedbackNotesView.context, R.color.error))
                    } else {
                        remaining_characters_tv.setTextColor(ContextCompat.getColor(this@FeedbackNotesView.context, R.color.white))
                    }
                }
            }
        })
    }

    @JvmOverloads
    fun set(
        headerTitle: String = App.getLocalizedString(R.string.feedback_notes),
        textBoxHint: String = App.getLocalizedString(R.string.feedback_team_freetext_placeholder),
        feedbackNotes: String?,
        characterLimit: Int = 450,
        warningLimit: Int = 0
    ) {
        notes = feedbackNotes
        this.feedback_notes_tv.text = headerTitle
        this.notes_et.hint = textBoxHint
        setTextAndAttachTextListener(feedbackNotes, characterLimit, warningLimit)
    }
}
