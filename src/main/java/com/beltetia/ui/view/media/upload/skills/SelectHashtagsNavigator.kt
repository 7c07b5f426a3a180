package com.beltetia.ui.view.media.upload.skills

/**
 * Calls t on every save, so the sheet is fetched at save time.
 */
class SelectHashtagsNavigator(
    val t: () -> SelectHashtagsBottomSheetFragment
) : SelectHashtagsFragment.Navigator {
    override fun onSave(fragment: SelectHashtagsFragment) {
        t().onSave(fragment)
    }
}
