package com.beltetia.ui.view.media.upload.skills

/**
 * Calls fragmentProvider on every save, so the sheet is fetched at save time.
 */
class SelectHashtagsNavigator(
    val fragmentProvider: () -> SelectHashtagsBottomSheetFragment
) : SelectHashtagsFragment.Navigator {
    override fun onSave(fragment: SelectHashtagsFragment) {
        fragmentProvider().onSave(fragment)
    }
}
