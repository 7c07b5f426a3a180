/*
 * Declares a marker annotation with no elements, allowed only on fields and kept at runtime so
 * reflection can detect it.
 */
package com.beltetia.beltetia.utils;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(value=RetentionPolicy.RUNTIME)
@Target(value=ElementType.FIELD)
public @interface Merge {
}
