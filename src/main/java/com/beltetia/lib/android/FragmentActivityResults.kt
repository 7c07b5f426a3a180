/*
 * A Fragment that passes each onActivityResult to the callback registered for its request code;
 * the override is final, so subclasses cannot skip that dispatch.
 */
package com.beltetia.lib.android

import android.content.Intent
import androidx.fragment.app.Fragment

class FragmentActivityResults: Fragment(), BasicActivityResults {

    // MARK: BasicActivityResults

    override val map: MutableMap<Int, (Int, Int, Intent?) -> Unit> by lazy { mutableMapOf() }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        dispatchActivityResult(requestCode, resultCode, data)
    }
}
