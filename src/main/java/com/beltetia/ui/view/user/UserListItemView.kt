/*
 * A list row that shows a user's picture, name, subtitle and club logo, plus an optional shirt
 * number, by inflating one layout into itself. Construction first reads XML attributes, then calls
 * updateTheme, which clears the children, sets the theme on the wrapper context, re-inflates the
 * layout and reapplies style and padding. Child views are looked up by id on each access, so they
 * stay correct after a re-inflation. The user setter reads config, so config should be set before
 * user.
 */
package com.beltetia.ui.view.user

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.airbnb.paris.extensions.style
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.role.isSupporter
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.user.clubName
import com.beltetia.domain.models.user.fullName
import com.beltetia.domain.utils.Theme
import com.beltetia.lib.extension.dimenRes
import com.beltetia.lib.extension.dp
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.android.visibleInvisible
import com.beltetia.lib.extension.android.onClick
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.extension.globalTheme
import com.beltetia.ui.extension.getThemeNsResId
import com.beltetia.ui.util.BaseContextThemeWrapper
import com.beltetia.ui.view.widget.imageview.LogoView
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView

/**
 * The wrapper is passed to the superclass as this view's context, so a theme set on it changes how
 * the layout inflated in updateTheme is styled.
 */
class UserListItemView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    var theme: Theme? = null,
    val wrapper: ContextThemeWrapper = BaseContextThemeWrapper(context),
) : ConstraintLayout(wrapper, attrs, defStyleAttr) {

    /**
     * When true, initViews skips setNormalPadding and keeps whatever padding the view already has.
     */
    private var overrideDefaultPadding: Boolean = false
    /**
     * When true, ListItemStyle is applied; when false, only missing layout params are filled in.
     */
    private var applyDefaultStyle = true

    var user: User? = null
        set(value) {
            field = value

            val isFakeUser = user?.isFakeUser ?: false
            var profilePictureUrl = user?.profilePicture
            // A fake user with no picture URL gets a static drawable instead of a remote load. Any
            // other user, including a real one with a null URL, goes through loadProfileImage.
            if (profilePictureUrl == null && isFakeUser) {
                image.setImageResource(R.drawable.ic_ball_light)
            } else {
                profilePictureUrl = user?.profilePicture
                loadProfileImage(profilePictureUrl)
            }

            setTitle(user?.fullName)
            // In either POSITION config, a fake user shows the added-player label and other users
            // show their primary position. Otherwise, a supporter shows the supporter label and
            // anyone else shows the club name. A null config takes the non-position path.
            val configWithoutSubtitle = config == Config.POSITION_AND_SHIRT || config == Config.POSITION
            setSubtitle(
                if (configWithoutSubtitle) {
                    if (user?.isFakeUser ?: false) {
                        R.string.peer_assessment_player_selection_added_player_label.stringRes(context)
                    } else {
                        user?.primaryPosition?.localizedName
                    }
                } else if (user?.isSupporter() ?: false) {
                    R.string.utility_supporter.stringRes(context)
                } else {
                    user?.clubName
                }
            )
            setClubLogo(user?.clubLogo)

            // The shirt field is only written for POSITION_AND_SHIRT, and other configs leave it
            // as it is. A missing number shows "-", so the shirt text and separator stay visible.
            if (config == Config.POSITION_AND_SHIRT) {
                setShirtNumber(user?.profile?.shirtNumber?.toString() ?: "-")
            }
        }

    /**
     * SCOUT gives a 24dp logo pulled 16dp to the end and a 12dp title margin when the logo is
     * gone. Every other value, including null, resets to a 20dp logo with no margins and a 16dp
     * gone margin. updateTheme re-inflates fresh views, so config must be set again after it.
     */
    var config: Config? = null
        set(value) {
            field = value
            if (config == Config.SCOUT) {
                logoSubtitle.updateLayoutParams<LayoutParams> {
                    width = 24.dp(context)
                    height = 24.dp(context)
                    marginEnd = -(16.dp(context))
                }
                titleText.updateLayoutParams<LayoutParams> {
                    goneStartMargin = 12.dp(context)
                }
            } else {
                logoSubtitle.updateLayoutParams<LayoutParams> {
                    width = 20.dp(context)
                    height = 20.dp(context)
                    marginStart = 0
                    marginEnd = 0
                }
                titleText.updateLayoutParams<LayoutParams> {
                    goneStartMargin = 16.dp(context)
                }
            }
        }

    /**
     * processAttributes runs first so an XML theme can reach updateTheme. Until updateTheme
     * inflates the layout, the view has no children for the getters to find.
     */
    init {
        processAttributes()
        updateTheme(this.theme)
    }

    private fun initViews() {
        if (applyDefaultStyle) {
            style(R.style.ListItemStyle)
        } else if (layoutParams == null) {
            // Without the default style, a row added without params would otherwise have none, so
            // it gets match-parent width and wrap-content height.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        if (!overrideDefaultPadding) { setNormalPadding() }
        // Each inflation starts with the shirt number and its separator hidden.
        setShirtNumber(null)
    }

    /**
     * Sets default padding if a padding is not already set.
     */
    private fun setNormalPadding() {
        val horizontalPadding = R.dimen.margin_northstar_horizontal.dimenRes(context)
        val verticalPadding = R.dimen.margin_northstar_vertical.dimenRes(context)

        // Each side keeps its existing padding if positive and falls back to the dimension if
        // zero. For example, left 0 and top 8 give start = horizontal padding and top = 8.
        val start = if (paddingLeft > 0) { paddingLeft } else { horizontalPadding }
        val top = if (paddingTop > 0) { paddingTop } else { verticalPadding }
        val end = if (paddingRight > 0) { paddingRight } else { horizontalPadding }
        val bottom = if (paddingBottom > 0) { paddingBottom } else { verticalPadding }
        setPadding(start, top, end, bottom)
    }

    fun processAttributes() {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(
                attrs,
                R.styleable.UserListItemView,
                defStyleAttr,
                0
            )
            overrideDefaultPadding = a.getBoolean(R.styleable.UserListItemView_overrideDefaultPadding, false)
            applyDefaultStyle = a.getBoolean(R.styleable.UserListItemView_applyDefaultStyle, true)

            if (theme == null) {
                // The attribute is an index into Theme.values(). The default -1 leaves theme null,
                // so updateTheme falls back to the global theme and then NORMAL.
                val theme = a.getInt(R.styleable.UserListItemView_colorTheme, -1)
                if (theme >= 0) {
                    this.theme = Theme.values()[theme]
                }
            }
            a.recycle()
        }
    }

    fun setClubLogo(logoUrl: String?) {
        logoSubtitle.set(logoUrl)
        logoSubtitle.visibleInvisible(logoUrl)
    }

    fun setShirtNumber(shirtNumber: String?) {
        val textShirt = findViewById<TextView>(R.id.text_shirt)
        textShirt.textOrGone(shirtNumber)
        // The separator follows the shirt text's visibility after textOrGone has run.
        findViewById<View>(R.id.view_separator).visibleGone(textShirt.visibility == View.VISIBLE)
    }

    fun updateTheme(theme: Theme?) {
        removeAllViews()
        // The argument wins over the context's global theme, and NORMAL is the last fallback. The
        // argument is not stored in this.theme.
        val finalTheme = theme ?: this.context.globalTheme() ?: Theme.NORMAL
        wrapper.setTheme(getThemeNsResId(finalTheme))
        // removeAllViews above discards previously shown user content, so the caller must set user
        // and config again.
        View.inflate(this.context, LAYOUT, this)
        initViews()
    }

    companion object {
        @LayoutRes
        val LAYOUT = R.layout.list_item_user
    }

    val image: ImageView
        get() = findViewById<ProfilePictureImageView>(R.id.image_iv)

    val logoSubtitle: LogoView
        get() = findViewById(R.id.logo_subtitle)

    val subtitleText: TextView
        get() = findViewById(R.id.subtitle_tv)

    val titleText: TextView
        get() = findViewById(R.id.title_tv)

    fun loadProfileImage(profilePicture: String?) =
        findViewById<ProfilePictureImageView>(R.id.image_iv).loadImage(profilePicture)

    fun setDefaultClick(source: Origin) {
        // user is read when the click happens, so later user changes apply. A null user or a null
        // deeplink makes the click do nothing.
        onClick {
            user?.getDeeplink(source)?.execute(context)
        }
    }

    fun setTitle(playerFullName: String?) {
        titleText.text = playerFullName
    }

    fun setSubtitle(clubName: String?) {
        subtitleText.textOrGone(clubName)
    }

    /** Property form of [setTitle]. */
    var title: CharSequence?
        get() = titleText.text
        set(value) {
            titleText.text = value
        }

    /** Property form of [setSubtitle]: empty hides the subtitle. */
    var subtitle: CharSequence?
        get() = subtitleText.text
        set(value) {
            // value is converted to String, so any styled spans on it are dropped.
            subtitleText.textOrGone(value?.toString())
        }

    enum class Config { DEFAULT, POSITION, POSITION_AND_SHIRT, SCOUT }
}
