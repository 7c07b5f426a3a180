/*
 * Lets Retrofit service methods declare Call<Result<T>> as their return type. get accepts only
 * that shape and returns null for anything else, so Retrofit moves on to other registered
 * factories. ResultAdapter reports T as the body type to convert and wraps each raw call in a
 * ResultCall.
 */
package com.beltetia.data.retrofit.calladapters

import com.beltetia.domain.apimodels.Result
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

class CoroutinesErrorHandlingCallAdapterFactory private constructor() : CallAdapter.Factory() {
    companion object {
        @JvmStatic
        fun create(): CallAdapter.Factory {
            return CoroutinesErrorHandlingCallAdapterFactory()
        }
    }

    override fun get(
        returnType: Type,
        annotations: Array<Annotation?>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {

        if (getRawType(returnType) != Call::class.java) {
            return null
        }

        // type is Call<T>
        val callType = getParameterUpperBound(0, returnType as ParameterizedType)
        val rawType = getRawType(callType)
        if (rawType != Result::class.java) {
            return null
        }
        // the call type is Result<T>
        val resultType = getParameterUpperBound(0, callType as ParameterizedType)
        return ResultAdapter(retrofit, resultType)
    }

    class ResultAdapter(
        private val retrofit: Retrofit,
        private val type: Type
    ) : CallAdapter<Type, Call<Result<Type>>> {

        override fun responseType(): Type {
            return type
        }

        override fun adapt(call: Call<Type>): Call<Result<Type>> {
            return ResultCall(call, retrofit)
        }
    }
}
