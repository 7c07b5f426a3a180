/*
 * Inflates the overflow row layout and passes a bound user through to the nested user list item
 * view. The adapter reaches into this view for subtitles and click setup.
 */
package com.beltetia.ui.view.user

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.beltetia.domain.models.user.User
import com.beltetia.ui.R

import kotlin.jvm.JvmOverloads

class UserItemOverflowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    init {
        inflate(context, R.layout.item_user_overflow, this)
    }

    fun bind(user: User) {
        userView.user = user
    }

    val userView: UserListItemView get() = findViewById<UserListItemView>(R.id.user_view)
}
