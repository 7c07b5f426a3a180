/*
 * Hosts the bio editing fragment for the /me/bio/edit deep link and passes it the optional
 * "focus_attribute" extra. While the activity is alive it listens to UserCache.currentUserChanged.
 * When it is destroyed, it reports a bio update to Tracker with the launch source, but only if a
 * change was seen. The toolbar up button is routed through onBackPressed, so the visible fragment
 * gets the first chance to handle it.
 */
package com.beltetia.beltetia.views.profile.fullview.bio.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.beltetia.data.UserCache
import com.beltetia.domain.models.Origin
import com.beltetia.lib.util.data.IntentExtraSerializable
import com.beltetia.lib.view.base.BackHandler
import com.beltetia.beltetia.R
import com.beltetia.beltetia.views.profile.fullview.bio.BioFragment
import com.beltetia.ui.Tracker
import com.beltetia.ui.util.annotations.AppDeepLink
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

@AppDeepLink(value = ["/me/bio/edit"])
@AndroidEntryPoint
class EditProfileActivity : Hilt_EditProfileActivity(R.layout.activity_edit_profile) {

    // Falls back to the default back behaviour only when the visible fragment did not consume the press
    override fun onBackPressed() {
        val onBackPressListener = this.getCurrentFragment() as? BackHandler
        // A fragment that is not a BackHandler makes the ?. call yield null, and null == false is
        // false. So default handling runs only when a BackHandler explicitly returns false.
        if (onBackPressListener?.onBackPressed() == false) {
            super.onBackPressed()
        }
    }

    /**
     * first throws NoSuchElementException if no fragment is visible at the moment of the press.
     */
    private fun getCurrentFragment(): Fragment =
        supportFragmentManager.fragments.filterNotNull().first { it.isVisible }

    /**
     * The subscription is kept so that onDestroy can dispose it.
     */
    var userChangedSubscription: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // This is null when the extra is absent, and it is handed on unchanged.
        val focusedBioAttributeIdentifier = intent.getStringExtra("focus_attribute")
        supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, BioFragment.newInstance(focusedBioAttributeIdentifier))
                .commit()

        // Results are observed on the main thread, so the flag is written on the thread that reads
        // it in onDestroy. Errors are only printed and leave the flag false.
        userChangedSubscription = UserCache.currentUserChanged
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ userHasChanged = true }, { e1 -> e1.printStackTrace() })
    }

    override fun onDestroy() {
        // Disposing first means no change can arrive after the flag is read below.
        userChangedSubscription?.dispose()

        if (userHasChanged) {
            Tracker.bioUpdated(intent.source)
        }

        super.onDestroy()
    }

    /**
     * Once set to true, this flag is never reset during the activity's lifetime.
     */
    private var userHasChanged = false

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        // Returning true marks every menu item as handled, not just home.
        return true
    }

    companion object {
        /**
         * This property uses the same "source" key that start writes.
         */
        var Intent.source: Origin? by IntentExtraSerializable<Origin>("source")

        /**
         * Launches the activity and also returns the intent that was used.
         */
        fun start(context: Context, source: Origin): Intent {
            val intent = Intent(context, EditProfileActivity::class.java)
            intent.putExtra("source", source)
            context.startActivity(intent)
            return intent
        }
    }
}
