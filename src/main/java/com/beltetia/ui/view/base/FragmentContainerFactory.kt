/*
 * Builds fragments that need constructor arguments by pairing a target registered under its
 * fragment class name with a builder looked up under that same name, and passing the factory's
 * origin to the builder. The default FragmentFactory path is used instead when either lookup
 * misses or the builder returns null. It is also used when the builder throws ClassCastException,
 * which is first passed to handle.
 */
package com.beltetia.ui.view.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.beltetia.domain.models.Origin
import com.beltetia.ui.Tracker
import com.beltetia.ui.extension.handle

class FragmentContainerFactory(private val source: Origin) : FragmentFactory() {
    private val targetFragments = mutableMapOf<String, TargetFragment<*>>()

    /**
     * A target whose fragmentClass is null is ignored, and a second target for the same class
     * replaces the first.
     */
    fun addTarget(target: TargetFragment<*>) {
        target.fragmentClass?.let {
            val key = it.name
            targetFragments[key] = target
        }
    }

    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        Tracker.dropBreadcrumb("FragmentContainerFactory.instantiate(): [$className]")
        val fragmentTargetMap = fragmentTargetMap[className]
        if (fragmentTargetMap != null) {
            val targetFragment = targetFragments[className]
            if (targetFragment != null) {
                try {
                    val fragment = fragmentTargetMap.invoke(targetFragment, source)
                    if (fragment != null) {
                        return fragment

                    }

                } catch (e: ClassCastException) {
                    handle(e)
                }
            }
        }


        return super.instantiate(classLoader, className)
    }
}
