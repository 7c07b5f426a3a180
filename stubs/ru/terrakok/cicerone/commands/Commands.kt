// Stand-in for Cicerone (ru.terrakok.cicerone, not served by any registry here): the navigation
// commands a Router sends to a Navigator.
package ru.terrakok.cicerone.commands

import ru.terrakok.cicerone.Screen

interface Command

class Forward(val screen: Screen) : Command

class Replace(val screen: Screen) : Command

class BackTo(val screen: Screen?) : Command

class Back : Command
