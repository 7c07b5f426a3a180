/*
 * Implements a follow toggle button that follows right away but asks for confirmation before
 * unfollowing, sending both requests through the follow interactor. setItem must run first to
 * supply the followable and origin, and it subscribes once to follow-change events. When an event
 * for the same slug arrives, the button notifies its listener and re-binds itself, which refreshes
 * its checked and enabled state. Each follow or unfollow request disables the button; only a later
 * setItem call enables it again. Detaching from the window clears the subscription, so the next
 * setItem subscribes again.
 */
package com.beltetia.ui.view.widget.followitem

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.app.AlertDialog
import com.airbnb.paris.extensions.style
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.FollowInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.interfaces.Followable
import com.beltetia.domain.observable.FollowableChangedEvent
import com.beltetia.domain.utils.Theme
import com.beltetia.domain.utils.analytics.events.Tracking
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.ui.R
import com.beltetia.ui.UiApp
import com.beltetia.ui.extension.display
import com.beltetia.ui.extension.handle
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.EmptyDisposable
import javax.inject.Inject

@AndroidEntryPoint
class FollowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.followToggleButtonStyle
) : Hilt_FollowView(context, attrs, defStyleAttr) {

    @Inject lateinit var currentUserInteractor: CurrentUserInteractor
    @Inject lateinit var followController: FollowInteractor

    /**
     * Precondition: setItem must run before an unfollow can start, because the dialog and
     * deleteFollow read this with no initialization check.
     */
    lateinit var followable: Followable
    lateinit var source: Origin
    private var tracking: Tracking? = null
    /**
     * Called with the new following state from matching change events, before the view re-binds
     * itself.
     */
    var followListener: ((isFollowing: Boolean) -> Unit)? = null
    /**
     * Holds at most the one change-event subscription, and its size doubles as the
     * already-subscribed flag.
     */
    val bag = CompositeDisposable()

    init {
        // Skipped in layout preview, so there the button is not disabled.
        if (!isInEditMode) {
            initView()
        }
    }

    fun initView() {
        // Clicks are handled through toggle()
        setOnClickListener { }
        // Starts disabled so nothing can be toggled until setItem decides whether this item may be
        // followed.
        isEnabled = false
    }

    override fun onDetachedFromWindow() {
        // Emptying the bag lets a later setItem subscribe again.
        bag.clear()
        super.onDetachedFromWindow()
    }

    override fun setClickable(clickable: Boolean) {
        // Don't toggle clickable from outside
    }

    fun setButtonEnabled(enabled: Boolean) {
        isEnabled = enabled
        // Disabled buttons are dimmed to 35% opacity.
        alpha = if (enabled) 1.0f else 0.35f
    }

    private fun onFollowClick(follow: Boolean) {
        if (follow) {
            performChangeFollowingState(true)
        } else {
            // Keeps the button checked while the dialog is open, because the unfollow only starts
            // once the user confirms.
            isChecked = true
            showDeleteFollowConfirmationDialog()
        }
    }

    private fun performChangeFollowingState(follow: Boolean) {
        // Sets the check state before the request finishes and disables the button, which blocks
        // further clicks while the request is pending.
        isChecked = follow
        setButtonEnabled(false)

        if (follow) {
            postFollow()
        } else {
            deleteFollow()
        }
    }

    private fun postFollow(): Disposable {
        // Without a bound followable, the follow request is skipped and an empty disposable is
        // returned.
        if (!::followable.isInitialized) return EmptyDisposable.INSTANCE

        return followController.follow(
            followable = followable,
            tracking = tracking,
            source = source,
            onError = { it.display() }
        )
    }

    private fun deleteFollow(): Disposable {
        return followController.unfollow(
            followable = followable,
            tracking = tracking,
            source = source,
            onError = { it.display() }
        )
    }

    fun setItem(followable: Followable, source: Origin, tracking: Tracking?) {
        this.followable = followable
        this.source = source
        this.tracking = tracking
        subscribeToFollowChangedEvents()

        // The current user's own item stays disabled, though its checked state still mirrors
        // followable.isFollowing.
        if (currentUserInteractor.isIt(followable.slug)) {
            setButtonEnabled(false)
        } else {
            setButtonEnabled(true)
        }
        isChecked = followable.isFollowing
    }

    private fun showDeleteFollowConfirmationDialog() {
        // The message puts the followable's name, or an empty name if it has none, into the user
        // placeholder.
        AlertDialog.Builder(context, R.style.AlertDialogThemeDark)
                .setMessage(UiApp.getLocalizedString(
                        R.string.user_unfollow_confirmation_message,
                        "user" to this.followable.followableName.orEmpty()
                ))
                .setPositiveButton(R.string.user_unfollow) { dialog, _ ->
                    performChangeFollowingState(false)
                    dialog?.dismiss()
                }
                .setNegativeButton(R.string.utility_cancel) { dialog, _ ->
                    dialog?.dismiss()
                }
                .show()
    }

    private fun subscribeToFollowChangedEvents() {
        // A non-empty bag means the subscription is already live, so repeated setItem calls,
        // including those from the event handler below, do not stack subscriptions.
        if (bag.size() != 0) return

        followController
            .subscribeToChanges()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { event: FollowableChangedEvent ->
                    if (event.followable.slug == this@FollowView.followable.slug) {
                        followListener?.invoke(event.followable.isFollowing)
                        // Re-binding with the event's followable refreshes the checked state and
                        // re-enables the button after a pending request, keeping the current
                        // origin and tracking.
                        setItem(event.followable, this@FollowView.source, this@FollowView.tracking)
                    }
                },
                { it.handle() }
            )
            .addTo(bag)
    }

    fun setTheme(theme: Theme) {
        // Only NORMAL and DARK apply a style; any other theme leaves the current style unchanged.
        when (theme) {
            Theme.NORMAL -> style(R.style.Widget_Button_Toggle_Follow_Light)
            Theme.DARK -> style(R.style.Widget_Button_Toggle_Follow_Dark)
            else -> {}
        }
    }

    override fun toggle() {
        // Sends every toggle, including ordinary clicks, through the follow or unfollow flow
        // instead of flipping the check state directly.
        onFollowClick(!isChecked)
    }
}
