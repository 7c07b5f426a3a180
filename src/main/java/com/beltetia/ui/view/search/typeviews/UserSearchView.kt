/*
 * Shows one user as a row in search results, using the item_search_user layout through
 * GenericSearchView. The init block reshapes the layout once: it hides both badges and pins the
 * subtitle to the parent's bottom. After that, bind fills each row from a User: profile picture,
 * club logo, at most one badge, name, subtitle, and a follow control. The follow control depends
 * on the inherited query and on whether the user is already followed.
 */
package com.beltetia.ui.view.search.typeviews

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltetia.domain.models.role.isSupporter
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.user.clubName
import com.beltetia.domain.models.user.fullName
import com.beltetia.lib.extension.android.invisible
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.visible
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.dp
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.followitem.FollowView
import com.beltetia.ui.view.widget.imageview.LogoView
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView
import com.beltetia.ui.view.widget.imageview.RoundImageView

class UserSearchView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
) : GenericSearchView<User>(context, attrs, defStyle, R.layout.item_search_user) {

  init {
    // Both badges start hidden; bind later shows at most one of them per user.
    findViewById<AppCompatTextView>(R.id.text_form).invisible()
    findViewById<RoundImageView>(R.id.image_top).invisible()
    findViewById<AppCompatTextView>(R.id.text_title).let { label ->
      with(label.layoutParams as ConstraintLayout.LayoutParams) {
        // A goneBottomMargin takes effect only when the view that the title's bottom is anchored
        // to is gone. In that case the title keeps a 12dp gap.
        goneBottomMargin = 12.dp
        // Assigning the edited params back makes the view lay out again with them.
        label.layoutParams = this
      }
    }
    findViewById<TextView>(R.id.text_subtitle).let { label ->
      with(label.layoutParams as ConstraintLayout.LayoutParams) {
        // Clearing bottomToTop before setting bottomToBottom stops the subtitle from holding two
        // bottom constraints at once.
        bottomToTop = ConstraintLayout.LayoutParams.UNSET
        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        // The left, top and right margins keep their current values; only the bottom margin
        // becomes 12dp.
        setMargins(leftMargin, topMargin, rightMargin, 12.dp)
        label.layoutParams = this
      }
    }
  }

  override fun bind(value: User) {
    findViewById<ProfilePictureImageView>(R.id.image_profile).loadImage(value.profilePicture)
    findViewById<LogoView>(R.id.image_club).url = value.clubLogo
    findViewById<LogoView>(R.id.image_club).visibleGone(value.clubLogo)
    when {
      // inForm is nullable, so null counts as not in form. This branch comes first, so a user who
      // is both in form and a top player shows only the form label.
      value.inForm == true -> {
        findViewById<AppCompatTextView>(R.id.text_form).visible()
        findViewById<RoundImageView>(R.id.image_top).invisible()
      }
      value.isTopPlayer -> {
        findViewById<AppCompatTextView>(R.id.text_form).invisible()
        findViewById<RoundImageView>(R.id.image_top).visible()
      }
      else -> {
        findViewById<AppCompatTextView>(R.id.text_form).invisible()
        findViewById<RoundImageView>(R.id.image_top).invisible()
      }
    }

    findViewById<AppCompatTextView>(R.id.text_title).textOrGone(value.fullName) // full name

    // supporters show their role, everyone else their club
    findViewById<TextView>(R.id.text_subtitle)
      .textOrGone(if(value.isSupporter()) value.role?.localizedName else value.clubName)

    // Comparing with == false also hides the control when isFollowing is null. For example, with
    // the query "ab", the control stays hidden even for an unfollowed user.
    val shouldShowFollow = query.isNullOrEmpty() && value.isFollowing == false
    findViewById<FollowView>(R.id.follow_view).visibleGone(shouldShowFollow)
    // setFollow is called only when the control is visible.
    if(shouldShowFollow) {
      setFollow(value)
    }
  }
}
