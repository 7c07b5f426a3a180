package com.beltetia.ui.view.team

import androidx.annotation.LayoutRes
import com.beltetia.ui.view.base.BaseFragment

/**
 * Base of the team tab fragments drawn with the design-system views.
 */
abstract class DsFragment(@LayoutRes contentLayoutId: Int) : BaseFragment(contentLayoutId)
