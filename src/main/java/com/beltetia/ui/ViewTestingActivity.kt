/*
 * An activity that finishes itself right after onCreate, so buildView's RankingsPostCardView is
 * never shown from here. The companion's enabled flag is shared by the whole process, and start
 * launches the activity from any context.
 */
package com.beltetia.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.beltetia.lib.util.start
import com.beltetia.beltetia.SplashActivity
import com.beltetia.ui.view.base.BaseActivity
import com.beltetia.ui.view.postcard.RankingsPostCardView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ViewTestingActivity : BaseActivity(R.layout.activity_container) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }

    fun buildView(): View = RankingsPostCardView(this)

    override fun onBackPressed() {
        // Does not call super, so the default back handling is skipped; instead it resets enabled
        // and opens SplashActivity.
        enabled = false
        startActivity(Intent(this, SplashActivity::class.java))
    }

    companion object {
        var enabled: Boolean = false
        fun start(context: Context) {
            ViewTestingActivity::class.start(context)
        }
    }
}
