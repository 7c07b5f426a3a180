/*
 * A one-row RecyclerView adapter that shows an AddPlayerView for typing a new player's name in the
 * player-selection step. In auto-save mode, every text change saves or deletes a fake-user
 * annotation through the view model. A forever-observer on the step's annotation LiveData keeps
 * the checkbox in line with what is stored, and checkedFlag stops those programmatic checkbox
 * changes from triggering another save. Otherwise the call-to-action text saves the typed name on
 * click. Binding attaches the listeners and the observer, and onViewRecycled must detach them and
 * drop the held itemView.
 */
package com.beltetia.ui.view.team.peerassessment

import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.domain.models.user.User
import com.beltetia.lib.extension.android.LayoutContainerViewHolder
import com.beltetia.lib.extension.android.showHideFade
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.text
import com.beltetia.lib.extension.dp
import com.beltetia.lib.recycler.AdapterVisibility
import com.beltetia.lib.recycler.DelegateAdapterVisibility
import com.beltetia.ui.R

/**
 * Visibility behaviour comes from the delegate, which init points back at this adapter.
 */
internal class AddPlayerAdapter private constructor(
    visibilityDelegate: DelegateAdapterVisibility,
    val step: PeerAssessmentStep.PlayerSelection,
    val autoSave: Boolean,
    val viewModel: PeerAssessmentViewModel
) : RecyclerView.Adapter<LayoutContainerViewHolder>(),
    AdapterVisibility by visibilityDelegate {
    /**
     * The cast below assumes that annotations for this step are User annotations.
     */
    inner class AnnotationObserver : Observer<PeerAssessmentStepAnnotation<*>?> {

        /**
         * True only while onChanged sets the checkbox, so the checked-change listener can skip
         * saving for these programmatic updates.
         */
        var checkedFlag = false

        // A deleted annotation comes as null.
        override fun onChanged(t: PeerAssessmentStepAnnotation<*>?) {
            val annotation = t as PeerAssessmentStepAnnotation.User?
            val itemView = itemView ?: return

            checkedFlag = true

            val annotationUser = annotation?._user
            // The box is checked only when an annotation exists and its _user is flagged newUser,
            // so it matches what newAnnotationUser creates.
            val isSelected = annotation != null && annotationUser != null && annotationUser.newUser

            if (isSelected) {
                itemView.editText.text(annotation?.user?.user?.name.toString())
                itemView.checkBox.isChecked = true
            } else {
                itemView.checkBox.isChecked = false
            }

            checkedFlag = false
        }
    }

    // UI
    var itemView: AddPlayerView? = null
    /**
     * Kept so onViewRecycled can remove exactly this watcher.
     */
    var textWatcher: TextWatcher? = null
    val observer by lazy { AnnotationObserver() }
    /**
     * In auto-save mode each keystroke saves the full current text, and an empty text deletes the
     * annotation. The checkbox or the CTA shows only while the field has text.
     */
    val onTextChanged: (CharSequence?, Int, Int, Int) -> Unit = { text, _, _, _ ->
        if (autoSave) {
            saveNewUser(userName = text.toString())
        }

        itemView?.apply {
            getViewToToggle(this).showHideFade(!text.isNullOrEmpty())
        }
    }
    /**
     * On a user tap, checking saves the field text. Unchecking, or a missing field, passes null,
     * which deletes the annotation.
     */
    val onCheckedChangeListener: CompoundButton.OnCheckedChangeListener by lazy {
        CompoundButton.OnCheckedChangeListener { _, isChecked ->
            if (observer.checkedFlag.not()) {
                val newName = itemView?.editText?.text?.toString()
                saveNewUser(if (newName != null && isChecked) newName else null)
            }
        }
    }
    val onCtaClickListener by lazy { OnCtaClickListener() }

    init {
        visibilityDelegate.adapter = this
    }

    /**
     * The add-player row is a single item.
     */
    override val count: Int = 1

    override fun onBindViewHolder(holder: LayoutContainerViewHolder, position: Int) {
        // For example, position 0 gets a 16dp top margin and any later position gets 24dp. The
        // other margins are kept.
        val marginDp = when (holder.absoluteAdapterPosition) {
            0 -> 16
            else -> 24
        }
        // Only one bound view is tracked, so a new bind replaces it.
        itemView = holder.itemView as AddPlayerView
        itemView?.apply {
            (layoutParams as ViewGroup.MarginLayoutParams).let {
                it.setMargins(it.leftMargin, marginDp.dp(holder.itemView.context), it.rightMargin, it.bottomMargin)
                layoutParams = it
            }
        }

        textWatcher = itemView?.editText?.doOnTextChanged(onTextChanged)

        if (autoSave) {
            itemView!!.checkBox.setOnCheckedChangeListener(onCheckedChangeListener)

            // observeForever has no lifecycle, so the observer stays registered until
            // onViewRecycled removes it.
            if (step.params is PeerAssessmentParams.Team) {
                viewModel.annotationLiveData(step).observeForever(observer)
            }
        } else {
            onCtaClickListener.addPlayerView = itemView
            itemView!!.ctaText.setOnClickListener(onCtaClickListener)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LayoutContainerViewHolder {
        return LayoutContainerViewHolder(AddPlayerView(parent.context))
    }

    /**
     * Undoes the bind wiring with the same auto-save split, then removes the text watcher.
     */
    override fun onViewRecycled(holder: LayoutContainerViewHolder) {
        if (autoSave) {
            viewModel.annotationLiveData(step).removeObserver(observer)
            itemView?.checkBox?.setOnCheckedChangeListener(null)
        } else {
            onCtaClickListener.addPlayerView = null
            itemView?.ctaText?.setOnClickListener(null)
        }
        textWatcher?.let { itemView?.editText?.removeTextChangedListener(it) }
        itemView = null
    }

    fun getViewToToggle(addPlayerView: AddPlayerView): View =
        if (autoSave) addPlayerView.checkBox else addPlayerView.ctaText

    /**
     * Clears any earlier error first, so a successful save leaves no stale duplicate message.
     * saveUser returns a failure rather than throwing it.
     */
    private fun saveNewUser(userName: String?) {
        itemView?.editText?.error = null
        if (userName.isNullOrEmpty()) {
            viewModel.deleteAnnotation(step)
        } else {
            val duplicateException = viewModel.saveUser(step, newAnnotationUser(userName))

            if (duplicateException != null) checkDuplicateException(duplicateException)
        }
    }

    private fun newAnnotationUser(userName: String) =
        PeerAssessmentStepAnnotation.AnnotationUser(
            User(name = userName, fakeUser = true),
            newUser = true
        )

    /**
     * Only DuplicateUserException sets an error message. Any other exception leaves the field
     * without an error.
     */
    private fun checkDuplicateException(exception: Exception) {
        if (exception is DuplicateUserException) {
            itemView?.apply {
                editText.error = stringRes(
                    R.string.peer_assessment_player_selection_error_duplicate,
                    context
                )
            }
        }
    }

    /**
     * In manual mode, clicking saves the typed name and clears the field on success, so another
     * player can be entered.
     */
    inner class OnCtaClickListener : View.OnClickListener {

        var addPlayerView: AddPlayerView? = null

        override fun onClick(v: View?) {
            addPlayerView?.let { addPlayerView ->
                val newName = addPlayerView.editText.text?.toString()
                // Unlike saveNewUser, an empty name is passed to saveUser as it is rather than
                // deleting the annotation.
                newName?.let { userName ->
                    val exception = viewModel.saveUser(step, newAnnotationUser(userName))

                    if (exception != null) checkDuplicateException(exception)
                    else addPlayerView.editText.setText(null)
                }
            }
        }

    }

    /**
     * The public constructor, which supplies a new DelegateAdapterVisibility.
     */
    constructor(
        step: PeerAssessmentStep.PlayerSelection,
        autoSave: Boolean,
        viewModel: PeerAssessmentViewModel
    ) : this(
        DelegateAdapterVisibility(),
        step,
        autoSave,
        viewModel
    )

}
