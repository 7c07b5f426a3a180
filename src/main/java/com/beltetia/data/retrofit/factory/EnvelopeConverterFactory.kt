package com.beltetia.data.retrofit.factory

import com.beltetia.data.retrofit.converter.EnvelopeConverter
import com.beltetia.domain.models.Response
import com.squareup.moshi.Types
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * REST bodies arrive wrapped as {"response": ...} (see ResponseWrapperInterceptor). For every
 * body type T this reads the envelope Response<T> with the next converter that accepts it and
 * hands on only its payload.
 */
class EnvelopeConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        val envelopeType = Types.newParameterizedType(Response::class.java, type)
        val delegate: Converter<ResponseBody, Response<Any>> =
            retrofit.nextResponseBodyConverter(this, envelopeType, annotations)
        return EnvelopeConverter(delegate)
    }
}
