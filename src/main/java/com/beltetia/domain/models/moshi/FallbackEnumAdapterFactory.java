/*
 * Moshi adapter lookup that answers only for unqualified enum types annotated with FallbackEnum;
 * every other case returns null, so Moshi moves on to its next factory.
 */
package com.beltetia.domain.models.moshi;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

public final class FallbackEnumAdapterFactory {
    public static JsonAdapter createAdapter(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        if (!annotations.isEmpty()) return null;

        Class<?> rawType = Types.getRawType(type);
        if (rawType.isEnum()) {
            FallbackEnum fallbackEnum = rawType.getAnnotation(FallbackEnum.class);
            if (fallbackEnum == null) return null;
            // nullSafe makes JSON null read and write as null without reaching the wrapped
            // adapter.
            return new FallbackEnumIncomingCaseInsensitiveAdapter(rawType, fallbackEnum.name()).nullSafe();
        }

        return null;
    }
}
