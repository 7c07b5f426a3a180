/*
 * Deep-link target for /dialog that shows an alert built from the title and description extras,
 * then finishes once that alert is dismissed.
 */
package com.beltetia.ui.view.dialogs

import android.app.Activity
import android.os.Bundle
import com.beltetia.ui.util.annotations.AppDeepLink

@AppDeepLink("/dialog")
class DialogActivity: Activity() {
    private var title: String? = null
    private var description: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        title = intent.extras?.getString("title")
        description = intent.extras?.getString("description")
        super.onCreate(savedInstanceState)
        AlertsDialogue(this, title, description) { finish() }
    }
}
