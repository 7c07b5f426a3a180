package com.beltetia.data.retrofit.annotations

/**
 * Used on retrofit function which is able to use the mock API
 */
@Target(AnnotationTarget.FUNCTION)
annotation class Mockable
