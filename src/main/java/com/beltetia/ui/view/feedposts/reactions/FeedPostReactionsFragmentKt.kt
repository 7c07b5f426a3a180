/*
 * Wraps the fragment in a bottom sheet, attaches the dismiss callback, and shows it on the given
 * manager without a tag.
 */
@file:JvmName("FeedPostReactionsFragmentKt")

package com.beltetia.ui.view.feedposts.reactions

import androidx.fragment.app.FragmentManager
import com.beltetia.ui.view.WrapperBottomSheetFragment

fun FeedPostReactionsFragment.showBottomSheet(
    fragmentManager: FragmentManager,
    onDismiss: () -> Unit,
) {
    val bottomSheet = WrapperBottomSheetFragment(this)
    bottomSheet.onDismiss = onDismiss
    bottomSheet.show(fragmentManager, null)
}
