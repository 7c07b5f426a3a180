/*
 * Declares a runtime-retained injection qualifier for telling apart bindings of one type.
 */
package com.beltetia.lib.injection

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationContext
