/*
 * Renders a post card's markdown text with Markwon, either all at once or word by word on the main
 * thread. onBindView always renders the full text into text_empty. It then either renders the text
 * straight into text_view, or splits it into words and starts a self-reposting runnable that adds
 * one word at a time. The runnable, the word index and the accumulated text are instance state
 * shared between bind and that callback. onUnbindView removes the pending callback so no more
 * words are posted.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import com.beltetia.domain.models.postcard.MarkdownTextPostCard
import com.beltetia.ui.R
import com.beltetia.ui.references.image_view
import com.beltetia.ui.references.text_empty
import com.beltetia.ui.references.text_view
import io.noties.markwon.Markwon

class MarkdownTextPostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PostCardView<MarkdownTextPostCard>(context, attrs, defStyle) {

    /**
     * Created lazily, so the Markwon instance is built only when the first card with text is
     * bound.
     */
    private val markdown by lazy { Markwon.create(context) }
    private lateinit var words: Array<String>
    private var streamingRunnable: Runnable? = null
    /**
     * Bound to the main looper so each delayed word update runs on the UI thread, where text_view
     * may be changed.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var wordIndex = 0
    private var text = ""

    override fun onBindView(postCard: MarkdownTextPostCard) {
        val data = postCard.data
        val markdownText = data?.text
        // A bind without an unbind in between must not leave the earlier chain running.
        streamingRunnable?.let { handler.removeCallbacks(it) }
        markdownText?.let {
            markdown.setMarkdown(text_empty, markdownText)

            if (data?.animated == true) {
                // Splits on single spaces only, so "a  b" yields ["a", "", "b"]; each piece is
                // later re-joined with one trailing space.
                words = markdownText.split(" ").toTypedArray()
                wordIndex = 0
                text = ""
                startTypewriterEffect()
            } else {
                markdown.setMarkdown(text_view, markdownText)
            }
        }

        when (data?.icon) {
            MarkdownTextPostCard.Icon.AI_COACH -> image_view.visibility = View.VISIBLE
            else -> image_view.visibility = View.GONE
        }
    }

    private fun startTypewriterEffect() {
        val delay = 150L // Delay in milliseconds between each word

        streamingRunnable = object : Runnable {
            override fun run() {
                // Rescheduling stops once every word has been added: with three words the runnable
                // renders at 150, 300 and 450 ms and does nothing at 600 ms.
                if (wordIndex < words.size) {
                    text += words[wordIndex] + " "
                    // Re-renders the whole accumulated string on each tick rather than appending
                    // to what is shown.
                    markdown.setMarkdown(text_view, text)
                    wordIndex++
                    handler.postDelayed(this, delay)
                }
            }
        }
        // The first word appears only after one full delay.
        handler.postDelayed(streamingRunnable!!, delay)
    }

    override fun layout(): Int = R.layout.postcard_markdown_text

    override fun onUnbindView() {
        super.onUnbindView()
        // Removing the single pending post ends the chain, since each run schedules the next one
        // itself.
        streamingRunnable?.let {
            handler.removeCallbacks(it)
        }
    }
}
