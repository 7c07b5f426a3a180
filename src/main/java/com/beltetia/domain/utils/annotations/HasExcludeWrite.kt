package com.beltetia.domain.utils.annotations

/**
 * Marks a class that holds fields annotated with [ExcludeWrite].
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class HasExcludeWrite
