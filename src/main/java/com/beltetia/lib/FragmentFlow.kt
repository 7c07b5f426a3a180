/*
 * Runs a multi-screen flow inside one container of a FragmentManager, swapping fragments with
 * replace transactions and using the back stack to go back. Set containerResId before any call
 * that shows a screen. A subclass may name a root step whose screen never enters the back stack.
 * When back has nothing to pop, exit emits on onExit, and cancel emits on onCanceled. Back presses
 * go first to the container's current fragment if it is a BackHandler.
 */
package com.beltetia.lib

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.beltetia.lib.extension.hasBackStackEntry
import com.beltetia.lib.view.base.BackHandler
import com.beltetia.ui.view.base.BaseFragment
import io.reactivex.subjects.PublishSubject
import kotlin.reflect.KClass

open class FragmentFlow(
    val fragmentManager: FragmentManager
) {

    /**
     * Stays -1 until it is overridden or assigned, and every transaction here targets this id.
     */
    @IdRes open var containerResId: Int = -1

    /**
     * Each subject is created on first access, and a PublishSubject only delivers to observers
     * that subscribed before the emission.
     */
    val onExit: PublishSubject<Unit> by lazy { PublishSubject.create<Unit>() }
    val onError: PublishSubject<Throwable> by lazy { PublishSubject.create<Throwable>() }
    val onCanceled: PublishSubject<Unit> by lazy { PublishSubject.create<Unit>() }

    /**
     * A screen of the flow; its tag names the screen's fragment.
     */
    interface Step {
        /**
         * The tag comes from the step's class, so all instances of one step class share a tag.
         */
        val tag: String get() = this::class.tag
    }

    /**
     * The step whose screen starts the flow, if the flow has one: it is never added to the back
     * stack, so going back from it exits the flow.
     */
    open fun getRootStep(): KClass<out Step>? = null

    open fun start() {}

    fun showFragment(fragment: Fragment, addToBackStack: Boolean = true, tag: String? = null) {
        // A screen counts as root only when an explicit tag equals the root step's tag, so a null
        // tag always gives false.
        val isRoot = tag != null && tag == getRootStep()?.tag
        val transaction = fragmentManager.beginTransaction()
        // The first fragment put into an empty container is not pushed, so back from it finds
        // nothing to pop and exits the flow.
        if (addToBackStack && !isRoot && fragmentManager.findFragmentById(containerResId) != null) {
            // Without an explicit tag, the fragment's class name serves as both the back stack
            // name and the fragment tag.
            transaction.addToBackStack(tag ?: fragment::class.java.name)
        }
        transaction
            .replace(containerResId, fragment, tag ?: fragment::class.java.name)
            .commit()
    }

    fun navigateTo(fragment: BaseFragment) {
        // Pushes to the back stack only when the container already shows a fragment.
        replaceFragment(fragment, fragmentManager.findFragmentById(containerResId) != null)
    }

    fun replaceFragment(fragment: BaseFragment, addToBackStack: Boolean) {
        val transaction = fragmentManager
            .beginTransaction()
            .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out)

        if (addToBackStack) {
            transaction.addToBackStack(fragment::class.java.name)
        }

        transaction
            .replace(containerResId, fragment, fragment::class.java.name)
            .commit()
    }

    fun back() {
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStack()
        } else {
            exit()
        }
    }

    fun <T: Fragment> backTo(fragmentTag: KClass<T>, ifNotPresentBlock: (() -> Boolean)? = null) {
        val backStackCount = fragmentManager.backStackEntryCount

        if (backStackCount > 0) {
            // Looks up the entry by the class's qualifiedName, and with flags 0 popBackStack
            // removes the entries above it while keeping it.
            val tag = fragmentTag.qualifiedName

            if (fragmentManager.hasBackStackEntry(tag)) {
                fragmentManager.popBackStack(tag, 0)
            } else {
                // If no entry has that name, every entry is popped instead.
                clearBackStack()
            }
        } else if (ifNotPresentBlock?.invoke() != true) {
            exit()
        }
    }

    /**
     * Returns true only when the current fragment is a BackHandler whose onBackPressed returns
     * true, and false means the caller must handle the press.
     */
    fun onBackPressed(): Boolean {
        fragmentManager.findFragmentById(containerResId)?.let { fragment ->
            if (fragment is BackHandler) {
                return fragment.onBackPressed()
            }
        }

        return false
    }

    open fun cancel() {
        onCanceled.onNext(Unit)
    }

    fun clearBackStack() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    open fun exit() {
        onExit.onNext(Unit)
    }
}
