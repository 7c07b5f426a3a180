/*
 * Adapts Retrofit Rx return types so that their errors reach subscribers as BeltetiaAPIException
 * subtypes. get() asks the stock RxJava2 factory for an adapter and wraps it. The wrapper's
 * adapt() lets that adapter build the Rx type, then maps each error through asException. For
 * Single results it also turns a GraphContainer payload that carries errors into a failed Single
 * with a GraphException, which is logged through onInterceptError.
 */
package com.beltetia.data.retrofit.calladapters

import com.beltetia.data.retrofit.errors.GraphException
import com.beltetia.data.retrofit.errors.asException
import com.beltetia.data.retrofit.errors.onInterceptError
import com.beltetia.data.retrofit.interceptor.CurlLoggerInterceptor
import com.beltetia.domain.apimodels.GraphContainer
import com.beltetia.domain.apimodels.GraphError
import com.beltetia.domain.apimodels.BeltetiaAPIException
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Wraps RxJava2CallAdapterFactory so Rx calls fail with BeltetiaAPIException subtypes instead of
 * raw Retrofit or IO errors. Built only through create().
 */
class RxErrorHandlingCallAdapterFactory private constructor() : CallAdapter.Factory() {

    /**
     * Built on first use, so each call adapter comes from one stock factory whose calls subscribe
     * on the io scheduler.
     */
    private val original: RxJava2CallAdapterFactory by lazy {
        RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())
    }

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null when the stock factory rejects the type lets Retrofit try the next
        // registered factory.
        val wrapped = original.get(returnType, annotations, retrofit) as CallAdapter<Any, *>? ?: return null
        return RxCallAdapterWrapper(retrofit, wrapped)
    }

    class RxCallAdapterWrapper<R>(val retrofit: Retrofit, val wrapped: CallAdapter<R, *>) : CallAdapter<R, Any> {
        override fun responseType(): Type {
            return wrapped.responseType()
        }

        /**
         * Only Single results are checked for GraphQL errors. Completable, Observable and Maybe
         * results only have their errors converted, and any other type throws.
         */
        override fun adapt(call: Call<R>): Any {
            val adaptedCall = wrapped.adapt(call)
            if (adaptedCall is Completable) {
                return adaptedCall.onErrorResumeNext { Completable.error(it.asException(retrofit)) }
            }
            if (adaptedCall is Single<*>) {
                return (adaptedCall as Single<Any>)
                        .flatMap {
                            checkForGraphQLError(it, call)
                        }
                        .onErrorResumeNext { Single.error(it.asException(retrofit)) }
            }
            if (adaptedCall is Observable<*>) {
                return (adaptedCall as Observable<Any>).onErrorResumeNext(
                        Function<Throwable, ObservableSource<Any>> { Observable.error(it.asException(retrofit)) }
                )
            }
            if (adaptedCall is Maybe<*>) {
                return (adaptedCall as Maybe<Any>).onErrorResumeNext(
                        Function<Throwable, MaybeSource<Any>> { Maybe.error(it.asException(retrofit)) }
                )
            }
            throw RuntimeException("Observable Type not supported")
        }

        // A GraphQL payload that carries an error is turned into a failed Single.
        fun checkForGraphQLError(any: Any, call: Call<R>): Single<out Any> {
            if (any is GraphContainer<*>) {
                // Only the first GraphQL error is used, and a container whose errors list is null
                // passes through as a success.
                val error = any.errors?.get(0)
                if (error != null) {
                    return Single.error(error.asGraphQLException(call))
                } else {
                    return Single.just(any)
                }
            } else {
                return Single.just(any)
            }
        }
        private fun GraphError.asGraphQLException(call: Call<R>): GraphException {
            val request = call.request()
            // If the curl text cannot be built, the IOException's text is stored instead, so curl
            // is never null.
            val callCurl = try { CurlLoggerInterceptor.getRequestCurl(request) } catch (e: IOException) { "$e"}
            // Building the exception also runs onInterceptError, so the curl is logged and a 401
            // shows the signed-out dialog.
            return GraphException(
                    message = message,
                    kind = BeltetiaAPIException.Kind.GRAPHQL,
                    status = status,
                    curl = callCurl,
                    url = request.url.toUrl().toString(),
                    graphError = this
            ).also { onInterceptError(it) }

        }
    }

    companion object {

        @JvmStatic
        fun create(): CallAdapter.Factory = RxErrorHandlingCallAdapterFactory()
    }

}
