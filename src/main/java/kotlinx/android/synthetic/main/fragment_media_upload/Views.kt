// Views of layout fragment_media_upload, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.fragment_media_upload

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.ui.R
import com.beltetia.ui.view.user.UserListItemView
import com.beltetia.ui.view.widget.StackedUsersIndicatorView
import com.google.android.material.appbar.MaterialToolbar
import kotlinx.android.synthetic.SyntheticViews

/**
 * button_match_with_player_remove is typed as View, so only click and visibility handling applies
 * without a cast.
 */
val Fragment.button_match_with_player_remove get() = SyntheticViews.find<View>(this, R.id.button_match_with_player_remove)
/**
 * button_progress is a ProgressBar with its own id, distinct from progress_bar further down.
 * Showing one does not affect the other.
 */
val Fragment.button_progress get() = SyntheticViews.find<ProgressBar>(this, R.id.button_progress)
/**
 * button_send is declared as Button with this name in the phone login packages too. The import
 * decides which layout's id is used.
 */
val Fragment.button_send get() = SyntheticViews.find<Button>(this, R.id.button_send)
val Fragment.container_add_match get() = SyntheticViews.find<View>(this, R.id.container_add_match)
val Fragment.container_add_skills get() = SyntheticViews.find<View>(this, R.id.container_add_skills)
/**
 * container_content is a ScrollView, which accepts only one direct child. Adding a second child to
 * it throws IllegalStateException, so dynamic content belongs inside that child.
 */
val Fragment.container_content get() = SyntheticViews.find<ScrollView>(this, R.id.container_content)
val Fragment.container_match_with_player get() = SyntheticViews.find<View>(this, R.id.container_match_with_player)
val Fragment.container_tag_users get() = SyntheticViews.find<View>(this, R.id.container_tag_users)
/**
 * content_layout and flexbox_selected_skills are typed as ViewGroup. Callers get generic child
 * management such as addView and removeAllViews, but nothing layout-specific without a cast.
 */
val Fragment.content_layout get() = SyntheticViews.find<ViewGroup>(this, R.id.content_layout)
val Fragment.flexbox_selected_skills get() = SyntheticViews.find<ViewGroup>(this, R.id.flexbox_selected_skills)
val Fragment.image_play get() = SyntheticViews.find<ImageView>(this, R.id.image_play)
val Fragment.image_thumbnail get() = SyntheticViews.find<ImageView>(this, R.id.image_thumbnail)
/**
 * input_text_description is typed as TextView. Editing-specific calls such as those on EditText
 * are not visible without a cast.
 */
val Fragment.input_text_description get() = SyntheticViews.find<TextView>(this, R.id.input_text_description)
val Fragment.progress_bar get() = SyntheticViews.find<ProgressBar>(this, R.id.progress_bar)
/**
 * recycler_tags is a RecyclerView and needs an adapter set before it shows any items.
 */
val Fragment.recycler_tags get() = SyntheticViews.find<RecyclerView>(this, R.id.recycler_tags)
val Fragment.stacked_users get() = SyntheticViews.find<StackedUsersIndicatorView>(this, R.id.stacked_users)
val Fragment.toolbar_view get() = SyntheticViews.find<MaterialToolbar>(this, R.id.toolbar_view)
val Fragment.user_list_item_view get() = SyntheticViews.find<UserListItemView>(this, R.id.user_list_item_view)
/**
 * view_block is a plain View, usable only through View members such as visibility and click
 * handling.
 */
val Fragment.view_block get() = SyntheticViews.find<View>(this, R.id.view_block)
