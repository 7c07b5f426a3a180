package com.beltetia.domain.utils.annotations

/**
 * Marks a field that is read from JSON but never written back: DefaultOnDataMismatchAdapter sets
 * it to null before the object is written.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class ExcludeWrite
