/*
 * Turns Cicerone navigation commands into fragment transactions in a single container, or into
 * activity starts when a screen yields an intent. applyCommands first flushes pending fragment
 * transactions and snapshots the FragmentManager back stack names into localStackCopy. Every
 * handler then updates both the real back stack and this copy, so later commands in the same batch
 * see the intended stack without waiting for the asynchronous commits. The private handlers rely
 * on the copy being non-null, so they are only valid inside applyCommands. Subclasses can adjust
 * each transaction, for example with animations, through configureFragmentTransaction.
 */
package com.beltetia.beltetia.views.support.deleteuser

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.beltetia.beltetia.views.match.inputv2.flow.SupportAppScreen
import java.util.LinkedList
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.commands.Back
import ru.terrakok.cicerone.commands.BackTo
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Forward
import ru.terrakok.cicerone.commands.Replace

/**
 * {@link Navigator} implementation that keeps an independent local back stack history
 * and replaces the root of the local stack when the replace navigation method is used.
 */
open class SupportAppNavigator(
        private val activity: FragmentActivity,
        private val fragmentManager: FragmentManager,
        private val containerId: Int,
        private val fragmentCreator: ((screen: SupportAppScreen) -> Fragment?)? = null
) : Navigator {

    /**
     * When true, Back pops even the last back stack entry instead of finishing the activity; see
     * fragmentBack.
     */
    var allowEmptyRootScreen = false
    /**
     * FragmentManager local stack copy for processing navigation operations on executePendingTransactions synchronization
     */
    private var localStackCopy: LinkedList<String?>? = null

    /**
     * Applies command sequence to fragment back stack container and activities.
     *
     * @param commands commands
     */
    override fun applyCommands(commands: Array<Command>) {
        // Runs queued commits first so that copyStackToLocal sees every entry they add; otherwise
        // the copy would lag behind the real stack.
        fragmentManager.executePendingTransactions()

        // copy stack before apply commands
        copyStackToLocal()

        // Commands run in order, and each one mutates localStackCopy for the commands that follow
        // it.
        for (command in commands) applyCommand(command)
    }

    /**
     * Performs transition described by the navigation command without animation for fragments.
     *
     * @param command the navigation command to apply
     */
    private fun applyCommand(command: Command) {
        // Any other Command subclass falls through every branch and is silently ignored.
        if (command is Forward)
            activityForward(command)
        else if (command is Replace)
            activityReplace(command)
        else if (command is BackTo)
            backTo(command)
        else if (command is Back)
            fragmentBack()
    }

    /**
     * Start new activity or fragment depending on type of screen passed forward
     *
     * @param command [Forward] command
     */
    private fun activityForward(command: Forward) {
        // The cast throws ClassCastException for screens that are not SupportAppScreen.
        val data = command.screen as SupportAppScreen
        val activityIntent = data.getActivityIntent(activity)

        // For fragment chain
        if (activityIntent == null) {
            fragmentForward(command)

            // Start activity
        } else {
            val options = createStartActivityOptions(command, activityIntent)
            checkAndStartActivity(data, activityIntent, options)
        }
    }

    /**
     * Start new activity or replace fragment depending on type of screen passed for replace
     *
     * @param command [Replace] command
     */
    private fun activityReplace(command: Replace) {
        val data = command.screen as SupportAppScreen
        val activityIntent = data.getActivityIntent(activity)

        // For fragment chain
        if (activityIntent == null) {
            fragmentReplace(command)

            // Replace activity
        } else {
            val options = createStartActivityOptions(command, activityIntent)
            checkAndStartActivity(data, activityIntent, options)
            // Finishing after the start removes the replaced activity from the task, so Back does
            // not return to it.
            activity.finish()
        }
    }

    /**
     * Performs [BackTo] command transition
     */
    private fun backTo(command: BackTo) {

        // Check for exit
        if (command.screen == null) {
            // A BackTo with a null screen means returning to the root.
            backToRoot()

            // Else fragment back operation
        } else {
            val key = command.screen.screenKey

            // Try to find screen in current local stack and back stack
            val index = localStackCopy!!.indexOf(key)
            val size = localStackCopy!!.size

            // If we have this screen in our back stack, navigate to it
            if (index != -1) {
                // Example: the copy is [A, B, C, D] and BackTo targets B, so index 1, size 4 and
                // count 3; the loop removes two entries to leave [A, B], and popBackStack(key, 0)
                // pops the entries above B without popping B itself.
                val count = size - index
                // Remove all fragments from top of stack to 'BackTo' screen
                for (i in 1 until count) localStackCopy!!.removeLast()
                // Remove all intermediate fragments
                fragmentManager.popBackStack(key, 0)

                // If not - just replace all current container
            } else backToUnexisting(command.screen as SupportAppScreen)
        }
    }

    /**
     * Callback for "back to root" navigation command.
     */
    private fun backToRoot() {
        // Inclusive pop with a null name clears every back stack entry; a fragment added without
        // addToBackStack stays in the container.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        // Clear our local stack
        localStackCopy!!.clear()
    }

    /**
     * If desired screen is not found in stack (BackTo command) then navigates back to the root.
     *
     * @param screen desired screen
     */
    private fun backToUnexisting(screen: SupportAppScreen) {
        // The requested screen is not used: any BackTo to a key absent from the stack ends at the
        // root.
        backToRoot()
    }

    private fun fragmentBack() {
        // By default at least two entries are needed. Example: the copy is [A], so 1 > 1 is false
        // and the activity finishes instead of leaving the container empty.
        if (localStackCopy!!.size > if (allowEmptyRootScreen) 0 else 1) {
            fragmentManager.popBackStack()
            // Keeps the copy in step with the queued pop.
            localStackCopy!!.removeLast()
        } else {
            activityBack()
        }
    }

    /**
     * Finishes the current activity.
     */
    private fun activityBack() {
        activity.finish()
    }

    /**
     * Performs transition to "fragment forward"
     *
     * @param command
     */
    private fun fragmentForward(command: Forward) {
        val screen = command.screen as SupportAppScreen
        val nextFragment = createFragment(screen)

        val fragmentTransaction = fragmentManager.beginTransaction()
        // The fragment currently shown is passed to the hook along with the incoming one.
        val currentFragment = fragmentManager.findFragmentById(containerId)

        configureFragmentTransaction(currentFragment, nextFragment, fragmentTransaction)

        // The back stack entry is named with the screen key, so BackTo can pop by name and
        // copyStackToLocal can read the key back.
        fragmentTransaction
                .replace(containerId, nextFragment)
                .addToBackStack(screen.screenKey)
                .commit()

        // Add new screen to our local stack
        localStackCopy!!.add(screen.screenKey)
    }

    /**
     * Performs transition to "fragment replace"
     *
     * @param command
     */
    private fun fragmentReplace(command: Replace) {
        val screen = command.screen as SupportAppScreen

        val nextFragment = createFragment(screen)
        // The branch depends on the copy's size, not on whether the container currently shows a
        // fragment.
        val localStackSize = localStackCopy!!.size

        // 'replace' operation for not empty container
        if (localStackSize > 0) {

            // If 'replace' - than just pop current screen and push new in the single transaction
            fragmentManager.popBackStack()
            // popBackStack is only queued, so the findFragmentById call below still returns the
            // fragment being popped; the pop runs before the new commit because FragmentManager
            // executes its queue in order.
            localStackCopy!!.removeLast()
            val fragmentTransaction = fragmentManager.beginTransaction()
            val currentFragment = fragmentManager.findFragmentById(containerId)

            configureFragmentTransaction(currentFragment, nextFragment, fragmentTransaction)

            fragmentTransaction
                    .replace(containerId, nextFragment)
                    .addToBackStack(screen.screenKey)
                    .commit()

            // Add new screen to our local stack
            localStackCopy!!.add(screen.screenKey)

            // For replace always on empty container
        } else {
            // On an empty stack the fragment is not added to the back stack or to the copy, so it
            // becomes base content that only activity finishing removes.
            val fragmentTransaction = fragmentManager.beginTransaction()
            val currentFragment = fragmentManager.findFragmentById(containerId)

            configureFragmentTransaction(currentFragment, nextFragment, fragmentTransaction)

            fragmentTransaction
                    .replace(containerId, nextFragment)
                    .commit()
        }
    }

    /**
     * Creates fragment corresponding to passed screen.
     *
     * @param screen
     * @return [Fragment] instance
     */
    private fun createFragment(screen: SupportAppScreen): Fragment {
        // Lookup order: the injected creator first, then the screen's own fragment, otherwise an
        // exception is thrown.
        var fragment = fragmentCreator?.invoke(screen)

        if (fragment == null) {
            fragment = screen.getFragment()
        }

        if (fragment == null) {
            // errorWhileCreatingScreen returns Nothing, which lets the compiler treat fragment as
            // non-null at the return.
            errorWhileCreatingScreen(screen)
        }
        return fragment
    }

    /**
     * Creates ActivityOptions instance
     *
     * @param command        command being executed
     * @param activityIntent intent of activity which will be started
     * @return ActivityOptions instance or `null` if it's not necessary
     */
    private fun createStartActivityOptions(command: Command, activityIntent: Intent): Bundle? {
        // Always null, so activities start without extra options.
        return null
    }

    private fun copyStackToLocal() {
        // Rebuilt on every batch; an entry's name is null when it was added to the back stack
        // without a name.
        localStackCopy = LinkedList()

        for (i in 0 until fragmentManager.backStackEntryCount) {
            val name = fragmentManager.getBackStackEntryAt(i).name
            localStackCopy!!.add(name)
        }
    }

    /**
     * Starts the activity if it can be resolved, otherwise reports it as unexisting.
     *
     * @param screen         screen
     * @param activityIntent prepared activity intent
     * @param options        activity start options
     */
    private fun checkAndStartActivity(screen: SupportAppScreen, activityIntent: Intent, options: Bundle?) {
        // Check if we can start activity
        if (activityIntent.resolveActivity(activity.packageManager) != null) {
            // The resolveActivity check above keeps startActivity from throwing
            // ActivityNotFoundException.
            activity.startActivity(activityIntent, options)
        } else {
            unexistingActivity(screen, activityIntent)
        }
    }

    /**
     * Called when no activity can handle the intent.
     *
     * @param screen         screen
     * @param activityIntent intent passed to activity
     */
    private fun unexistingActivity(screen: SupportAppScreen, activityIntent: Intent) {
        // Do nothing by default
    }

    /**
     * Can be overriden for example to set any transaction animations
     *
     * @param fragment
     * @param nextFragment
     * @param fragmentTransaction
     */
    open fun configureFragmentTransaction(fragment: Fragment?, nextFragment: Fragment?, fragmentTransaction: FragmentTransaction) {

    }

    /**
     * Called when we tried to create [Fragment] but the screen provided none.
     *
     * @param screenKey screen for which we tried to create the fragment.
     */
    private fun errorWhileCreatingScreen(screenKey: SupportAppScreen): Nothing {
        // The message includes the screen key so the failing screen can be identified.
        throw RuntimeException("Can't create a screen: ${screenKey.screenKey}")
    }
}
