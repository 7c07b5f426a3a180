// Stand-in for Cicerone (ru.terrakok.cicerone, not served by any registry here): the router turns
// calls into commands and hands them to the navigator set on the holder; while none is set, the
// commands wait and are applied, in order, once one is set.
package ru.terrakok.cicerone

import android.os.Handler
import android.os.Looper
import ru.terrakok.cicerone.commands.Back
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Forward

class Cicerone<T : Router> private constructor(val router: T) {
    val navigatorHolder: NavigatorHolder
        get() = router.holder

    companion object {
        @JvmStatic
        fun create(): Cicerone<Router> = Cicerone(Router())
    }
}

open class Router {
    internal val holder = NavigatorHolder()

    fun navigateTo(screen: Screen) = holder.execute(arrayOf(Forward(screen)))

    fun exit() = holder.execute(arrayOf(Back()))
}

class NavigatorHolder internal constructor() {
    private val handler = Handler(Looper.getMainLooper())
    private val pending = ArrayList<Array<Command>>()
    private var navigator: Navigator? = null

    fun setNavigator(navigator: Navigator) {
        onMain {
            this.navigator = navigator
            while (pending.isNotEmpty() && this.navigator === navigator) {
                navigator.applyCommands(pending.removeAt(0))
            }
        }
    }

    fun removeNavigator() {
        onMain { navigator = null }
    }

    internal fun execute(commands: Array<Command>) {
        onMain {
            val current = navigator
            if (current != null) current.applyCommands(commands) else pending.add(commands)
        }
    }

    private fun onMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else handler.post(block)
    }
}

interface Navigator {
    fun applyCommands(commands: Array<Command>)
}

abstract class Screen {
    open val screenKey: String
        get() = javaClass.name
}
