package com.beltetia.lib.android

import android.content.Intent

/**
 * This interface allows to registerActivityResultCallback(...) functions
 * See [BasicActivityResults] for the implementation
 */
interface ActivityResults {
    /**
     * The function to call in [Activity.onActivityResult] or [Fragment.onActivityResult]
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    
    /**
     * register a callback to have a simple callback when a results exists
     */
    fun registerActivityResultCallback(requestCode: Int, callback: (requestCode: Int, resultCode: Int, data: Intent?) -> Unit)
}
