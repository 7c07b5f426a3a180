package com.beltetia.ui.view.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.Fragment

import com.beltetia.domain.models.Origin
import com.beltetia.lib.util.data.IntentExtraParcelable
import com.beltetia.ui.R

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragmentContainerActivity : Hilt_FragmentContainerActivity(R.layout.activity_fragment_container) {

    companion object {

        val containerId = R.id.fragment_container_view

        /**
         * This is null when the "target" extra is absent.
         */
        val Intent.targetFragment: TargetFragment<out Fragment>? get() = targetFragmentParcelable as TargetFragment<out Fragment>?
        var Intent.targetFragmentParcelable: Parcelable? by IntentExtraParcelable("target")
        var Intent.source: Origin? by IntentExtraParcelable("source")

        fun newIntent(context: Context, targetFragment: TargetFragment<out Fragment>, source: Origin? = null, extras: Bundle? = null): Intent {
            val intent: Intent
            if (targetFragment.transparentActivity) {
                intent = Intent(context, TransparentFragmentContainerActivity::class.java)
            } else {
                intent = Intent(context, FragmentContainerActivity::class.java)
            }

            // A caller-supplied bundle is written into directly. The "source" and "target" keys
            // must match the Intent delegates above.
            val newExtras = extras ?: Bundle()
            newExtras.putParcelable("source", source)
            newExtras.putParcelable("target", targetFragment)

            intent.putExtras(newExtras)

            return intent
        }

        fun start(context: Context, targetFragment: TargetFragment<out Fragment>, source: Origin? = null, extras: Bundle? = null) {
            context.startActivity(newIntent(context, targetFragment, source, extras))
        }

        /**
         * This variant always opens the opaque activity, ignoring transparentActivity. It sets no
         * source, so onCreate falls back to Origin.UNKNOWN.
         */
        inline fun newIntent(context: Context, extras: Bundle, block: () -> TargetFragment<out Fragment>): Intent {
            val intent = Intent(context, FragmentContainerActivity::class.java)

            extras.putParcelable("target", block())

            intent.putExtras(extras)

            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val fm = supportFragmentManager

        // The factory is installed before super.onCreate so restored fragments are built through it
        val factory = FragmentContainerFactory(intent.source ?: Origin.UNKNOWN)
        intent.targetFragment?.also { target ->
            factory.addTarget(target)
        }
        fm.fragmentFactory = factory

        super.onCreate(savedInstanceState)

        // Only a fresh launch adds the fragment; on recreation the FragmentManager restores it, so
        // adding again would stack a duplicate.
        if (savedInstanceState == null) {
            val ft = fm.beginTransaction()
            if (intent.targetFragment is TargetFragment.Search) {
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }

            intent.targetFragment?.fragmentClass?.also {
                ft.add(containerId, it, null)
            }

            // commitNow runs synchronously, so the fragment is attached before onCreate returns.
            // With no target, an empty transaction is committed.
            ft.commitNow()
        }
    }
}
