/*
 * Marks an enum with the name of its fallback constant; runtime retention lets
 * FallbackEnumAdapterFactory read the annotation by reflection, and ADAPTER_FACTORY exposes that
 * factory so it can be added to a Moshi builder.
 */
package com.beltetia.domain.models.moshi;

import com.squareup.moshi.JsonAdapter;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface FallbackEnum {
    /**
     * The name of the fallback constant.
     */
    String name();

    JsonAdapter.Factory ADAPTER_FACTORY = FallbackEnumAdapterFactory::createAdapter;
}
