/*
 * A screen for choosing hashtags for a media upload: the user taps chips in suggested and trending
 * rows, or types further tags into a text field. All state lives in the activity-scoped
 * MediaAnnotationViewModel. bind observes its hashtag, selected and other-tag LiveData, rebuilds
 * the chip rows and enables the send button. A text watcher normalizes the typed text and sends
 * the extracted tags back through setOtherHashtags. initView registers the watcher before calling
 * bind, and navigator must be assigned before the send button is clicked.
 */
package com.beltetia.ui.view.media.upload.skills

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import com.airbnb.lottie.LottieAnimationView
import com.google.android.flexbox.FlexboxLayout
import com.beltetia.domain.models.media.MediaHashtags
import com.beltetia.domain.models.media.SuggestedHashtag
import com.beltetia.lib.observeAll
import com.beltetia.lib.extension.dp
import com.beltetia.lib.extension.android.inflate
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.onDoneAction
import com.beltetia.lib.extension.android.registerTextChangedListener
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.extension.display
import com.beltetia.ui.mediaCaptureSelectTagsShown
import com.beltetia.ui.mediaCaptureTagsSelected
import com.beltetia.ui.view.media.upload.MediaAnnotationViewModel
import com.beltetia.ui.view.media.upload.MediaUploadParams
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectHashtagsFragment() : Hilt_SelectHashtagsFragment(R.layout.fragment_upload_select_hashtags) {
    /**
     * Set just before the watcher's own text.replace, so the afterTextChanged call that the
     * replace triggers returns at once and clears it again.
     */
    var flag = false
    /**
     * Limits to one time the move of selected tags that are in neither list into the text field.
     */
    var updateFlag = false
    /**
     * Only the first emission of othersHashTagsLiveData writes into the text field, so later
     * emissions never overwrite what the user is typing.
     */
    var updateOtherFlag = false
    override val themeNsEnabled = true

    /**
     * Scoped to the activity, so selections stay in the activity's view model and are not lost
     * with this fragment's views.
     */
    val mediaAnnotationsViewModel: MediaAnnotationViewModel by activityViewModels()

    constructor(params: MediaUploadParams.WithContent) : this() {
        this.with(params)
    }

    /**
     * Rebuilds the row from scratch on each call and matches names case-insensitively: a selected
     * "Dance" marks the chip "dance" as selected. Empty names are skipped, so no bare "#" chip
     * appears.
     */
    private fun FlexboxLayout.addTagsViews(tags: List<SuggestedHashtag>) {
        removeAllViews()
        val selectedNames = (mediaAnnotationsViewModel.selectedHashTagsLiveData.value
            ?: emptyList()).map { it.lowercase() }

        tags.forEach { hashtag ->
            if (hashtag.name.isEmpty()) {
                return@forEach
            }
            val params = FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            ).apply {
                // Four dp on every side leaves eight dp between neighbouring chips.
                val margin = 4.dp(context)
                setMargins(margin, margin, margin, margin)
            }

            val selected = selectedNames.contains(hashtag.name.lowercase())

            addView(makeTagView(hashtag, selected), params)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun FlexboxLayout.makeTagView(
        tag: SuggestedHashtag,
        selected: Boolean
    ): View {
        // The click toggles on the selected value captured when the chip was built, so the chip
        // shows a new state only after updateHashtags rebuilds its row, as the selected-hashtags
        // observer in bind does.
        val itemView = inflate(R.layout.item_hashtag) as TextView
        return itemView.apply {
            id = View.generateViewId()
            onClick {
                if (selected) {
                    mediaAnnotationsViewModel.unselectHashtag(tag.name)
                } else {
                    mediaAnnotationsViewModel.selectHashtag(tag.name)
                }
            }

            text = "#${tag.name}"
            isSelected = selected
        }
    }

    /**
     * While value is true, only the loading animation shows. Afterwards only the tag container
     * shows.
     */
    private fun onTagsLoading(value: Boolean) {
        requireView().findViewById<LottieAnimationView>(R.id.lottie_loading).visibleGone(value)
        requireView().findViewById<NestedScrollView>(R.id.container_hashtags).visibleGone(!value)
    }

    private fun View.updateHashtags(hashtags: MediaHashtags, selected: Collection<String>) {
        // takeIf turns an empty list into null, so it takes the same path as a missing one: the
        // header and row get null, and addTagsViews is skipped, leaving any earlier chips in the
        // row.
        val tagsSuggested = hashtags.suggested?.takeIf { list -> list.isNotEmpty() }
        findViewById<AppCompatTextView>(R.id.text_suggested).visibleGone(tagsSuggested)
        findViewById<FlexboxLayout>(R.id.flexbox_suggested).visibleGone(tagsSuggested)
        tagsSuggested?.let { findViewById<FlexboxLayout>(R.id.flexbox_suggested).addTagsViews(it) }

        val tagsTrending = hashtags.trending?.takeIf { list -> list.isNotEmpty() }
        findViewById<AppCompatTextView>(R.id.text_trending).visibleGone(tagsTrending)
        findViewById<FlexboxLayout>(R.id.flexbox_trending).visibleGone(tagsTrending)
        tagsTrending?.let { findViewById<FlexboxLayout>(R.id.flexbox_trending).addTagsViews(it) }

        // Keeps the selected names found in neither list. For example, with selected [dance, cats]
        // and suggested containing dance, this leaves [cats]. Unlike addTagsViews, this removal is
        // case-sensitive.
        val others = selected.toMutableList()
        others.removeAll((tagsSuggested ?: emptyList()).map { it.name })
        others.removeAll((tagsTrending ?: emptyList()).map { it.name })

        // Runs only on the first update after the hashtags load. Later updates come from the
        // unselect calls below and from tag clicks, and repeating this would overwrite what the
        // user has typed. setText also fires the text watcher, which sends these tags on through
        // setOtherHashtags.
        if (!updateFlag && mediaAnnotationsViewModel.hashTagsLiveData.value != null) {
            findViewById<AppCompatEditText>(R.id.edit_text_other).addOtherTags(others)
            updateFlag = true

            // the other hashtags now live in the text field, so unselect them
            others.forEach {
                mediaAnnotationsViewModel.unselectHashtag(it)
            }
        }
    }

    /**
     * For example, [cats, dogs] becomes "#cats #dogs".
     */
    private fun AppCompatEditText.addOtherTags(otherTags: Collection<String>) {
        setText(otherTags.joinToString(separator = " ") { "#$it" })
    }

    private fun updateError(throwable: Throwable) {
        throwable.display()
    }

    /**
     * Uses viewLifecycleOwner, so every observer stops when the view is destroyed.
     */
    fun bind() {
        mediaAnnotationsViewModel.hashTagsLiveData.observeAll(
            viewLifecycleOwner,
            observer = {
                view?.updateHashtags(it, mediaAnnotationsViewModel.selectedHashTagsLiveData.value ?: emptyList())
            },
            loadingObserver = ::onTagsLoading,
            errorObserver = ::updateError,
        )

        // Enables send only when selectedHashtags is non-empty. Before the hashtags load, the rows
        // are rebuilt from an empty MediaHashtags.
        mediaAnnotationsViewModel.selectedHashTagsLiveData.observe(viewLifecycleOwner, { selected ->
            requireView().findViewById<Button>(R.id.button_send).isEnabled =
                !mediaAnnotationsViewModel.selectedHashtags.isEmpty()
            view?.updateHashtags(mediaAnnotationsViewModel.hashTagsLiveData.value ?: MediaHashtags(), selected ?: emptyList())
        })

        // On the first emission, the stored tags are written into the field, which fires the
        // watcher and sends them on through setOtherHashtags. Later emissions only refresh the
        // send button.
        mediaAnnotationsViewModel.othersHashTagsLiveData.observe(viewLifecycleOwner, { others ->
            if (!updateOtherFlag) {
                requireView().findViewById<AppCompatEditText>(R.id.edit_text_other).addOtherTags(others.orEmpty())
                updateOtherFlag = true
            }
            requireView().findViewById<Button>(R.id.button_send).isEnabled =
                !mediaAnnotationsViewModel.selectedHashtags.isEmpty()
        })
    }

    override fun initView(view: View) {
        // Logs the selected list, then hands off to navigator.onSave.
        requireView().findViewById<Button>(R.id.button_send).onClick {
            Tracker.mediaCaptureTagsSelected(
                mediaAnnotationsViewModel.selectedHashtags.toList(),
            )
            navigator.onSave(this@SelectHashtagsFragment)
        }

        requireView().findViewById<AppCompatEditText>(R.id.edit_text_other).onDoneAction {}

        // normalizes the text of the others field into hashtags
        requireView().findViewById<AppCompatEditText>(R.id.edit_text_other)
            .registerTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(text: Editable?) {
                    // Trace: "  Dance  #fun" is trimmed and lowercased to "dance  #fun". The gap
                    // before "fun" collapses to "dance #fun", and the leading rule gives "#dance
                    // #fun". A trailing run of two or more spaces or #s becomes " #", ready for
                    // the next tag.
                    text?.let {
                        // skip the change made by the replace below
                        if (flag) {
                            flag = false
                            return
                        }
                        // Set before the replace below, because editing the Editable calls
                        // afterTextChanged again.
                        flag = true

                        // every hashtag is a # directly followed by letters

                        // normalize, removing spaces from the beginning of the text
                        // and lowercasing it
                        val content = text.toString().trimStart().lowercase()
                            // collapse extra spaces around #s, pushing them to be directly next to the text
                            .replace("(([#\\s]+)(?=\\w))|[#\\s]{2,}$".toRegex(), " #")
                            // replace #s and spaces at the beginning of the text with a single #
                            .let { if (it.isEmpty()) it else it.replace("^[#\\s]*".toRegex(), "#") }
                        // extract each hashtag that is not followed by a semicolon
                        "\\B(#[a-zA-Z]+\\b)(?!;)".toRegex().findAll(content)
                            .map { it.value }
                            .toList().let {
                                // Values keep their leading #, e.g. "#fun". A tag containing
                                // digits or underscores, such as "#tag1", stays in the text but is
                                // not extracted, because \b cannot fall between letters and a
                                // digit.
                                mediaAnnotationsViewModel.setOtherHashtags(it)
                                text.replace(0, text.length, content)
                            }
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })

        // Runs after the watcher is registered, so text set by the first emission of the other
        // tags, or by updateHashtags, passes through the watcher.
        bind()

        Tracker.mediaCaptureSelectTagsShown()
    }

    /**
     * Must be assigned by the host before the send button is clicked, otherwise reading this
     * lateinit property throws.
     */
    lateinit var navigator: Navigator

    /**
     * Implemented by the host to act when the user saves the chosen hashtags.
     */
    interface Navigator {
        fun onSave(view: SelectHashtagsFragment)
    }
}
