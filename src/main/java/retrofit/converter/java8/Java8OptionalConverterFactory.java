/*
 * Lets Retrofit return Optional response bodies by looking up the Retrofit instance's converter
 * for the inner type and wrapping it in OptionalConverter.
 */
package retrofit.converter.java8;

import java.util.Optional;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

@Deprecated
public final class Java8OptionalConverterFactory extends Converter.Factory {
    @Nullable
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(
            Type type, Annotation[] annotations, Retrofit retrofit) {
        // Returning null tells Retrofit this factory does not handle the type, so Retrofit moves
        // on to the next registered factory.
        if (getRawType(type) != Optional.class) return null;
        Converter<ResponseBody, Object> converter =
                retrofit.responseBodyConverter(getParameterUpperBound(0, (ParameterizedType) type), annotations);
        return new OptionalConverter<>(converter);
    }

    public static Java8OptionalConverterFactory create() {
        return new Java8OptionalConverterFactory();
    }

    /**
     * Private, so instances are obtained through create.
     */
    private Java8OptionalConverterFactory() {
    }
}
