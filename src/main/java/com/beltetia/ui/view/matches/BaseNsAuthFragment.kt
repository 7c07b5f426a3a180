package com.beltetia.ui.view.matches

import androidx.annotation.LayoutRes
import com.beltetia.ui.view.base.BaseFragment

/**
 * Base of the signed-in tab fragments that use the Northstar theme.
 */
abstract class BaseNsAuthFragment(@LayoutRes contentLayoutId: Int) : BaseFragment(contentLayoutId)
