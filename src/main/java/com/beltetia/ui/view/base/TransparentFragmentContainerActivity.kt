package com.beltetia.ui.view.base

import dagger.hilt.android.AndroidEntryPoint

/**
 * FragmentContainerActivity.newIntent opens this activity for targets with transparentActivity set;
 * it hosts the target fragment the same way, and its manifest entry gives it a transparent theme.
 */
@AndroidEntryPoint
class TransparentFragmentContainerActivity : Hilt_TransparentFragmentContainerActivity()
