/*
 * Tags each FragmentFlow.Step class by its qualified name; local or anonymous classes have none
 * and throw.
 */
package com.beltetia.lib

import kotlin.reflect.KClass

internal val KClass<out FragmentFlow.Step>.tag: String
    get() = qualifiedName!!
