/*
 * Shows a user's name, picture and role at the top of a profile screen, and an edit button that
 * appears only on the signed-in user's own profile. The layout is inflated in the constructor, and
 * outside the layout editor the edit button is hidden and given a click handler. Each bind call
 * then sets the texts and works out visibility from the CurrentUserInteractor check. A click sends
 * this view and the source to the injected Navigator.
 */
package com.beltetia.ui.view.profile

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.user.fullName
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.android.visibleGoneOnChildren
import com.beltetia.lib.extension.then
import com.beltetia.ui.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.include_profile_header_user.view.*
import javax.inject.Inject

@AndroidEntryPoint
class UserProfileHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), UserProfileHeaderBinder {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var currentUser: CurrentUserInteractor

    /**
     * Read at click time, so it can be set any time before a click; a null value is sent as
     * Origin.UNKNOWN.
     */
    var source: Origin? = null

    init {
        inflate(context, R.layout.include_profile_header_user, this)
        // In the layout editor preview only the inflated layout is drawn, with no hiding and no
        // click handler.
        if (!isInEditMode) {
            initView()
        }
    }

    private fun initView() {
        // Hidden until bind finds out whether the shown user is the current user.
        button_edit_profile.gone()

        button_edit_profile.onClick {
            navigator.toEditProfile(from = this@UserProfileHeaderView, source = source ?: Origin.UNKNOWN)
        }
    }

    /**
     * Safe to call again for a new user, since every visibility is worked out afresh from the
     * given user, which may be null.
     */
    override fun bind(user: User?) {
        text_user_name.text = user?.fullName
        image_profile.loadImage(user?.pictureUrl)

        val isCurrentUser = currentUser.isIt(user)

        button_edit_profile.visibleGone(isCurrentUser)
        // The role is only shown on other users' profiles
        text_subtitle.textOrGone((!isCurrentUser).then(user?.role?.localizedName))

        container_bottom.visibleGoneOnChildren()
    }

    /**
     * Defines callbacks needed by UserProfileHeaderView, it can be activity or fragments.
     */
    interface Navigator {
        /**
         * Implemented by the host screen, which opens the edit profile flow.
         */
        fun toEditProfile(from: UserProfileHeaderView, source: Origin)
    }
}
