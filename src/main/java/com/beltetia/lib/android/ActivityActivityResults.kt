/*
 * An Activity whose onActivityResult runs the base handling, then hands the result to the callback
 * registered for its request code in a lazily created map.
 */
package com.beltetia.lib.android

import android.app.Activity
import android.content.Intent

class ActivityActivityResults: Activity(), BasicActivityResults {

    // MARK: BasicActivityResults

    override val map: MutableMap<Int, (Int, Int, Intent?) -> Unit> by lazy { mutableMapOf() }

    public final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        dispatchActivityResult(requestCode, resultCode, data)
    }
}
