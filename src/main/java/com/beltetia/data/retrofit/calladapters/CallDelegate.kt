package com.beltetia.data.retrofit.calladapters

import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A Call that forwards to proxy while presenting its result as TOut. Subclasses say how an
 * enqueued call reports back and how the call is cloned; the rest is the proxy's. Only enqueue is
 * supported, as suspending Retrofit calls use.
 */
abstract class CallDelegate<TIn, TOut>(
    protected val proxy: Call<TIn>
) : Call<TOut> {

    override fun execute(): Response<TOut> =
        throw UnsupportedOperationException("${javaClass.simpleName} supports only enqueue")

    final override fun enqueue(callback: Callback<TOut>) = enqueueImpl(callback)

    final override fun clone(): Call<TOut> = cloneImpl()

    override fun cancel() = proxy.cancel()

    override fun request(): Request = proxy.request()

    override fun isExecuted(): Boolean = proxy.isExecuted

    override fun isCanceled(): Boolean = proxy.isCanceled

    override fun timeout(): Timeout = proxy.timeout()

    abstract fun enqueueImpl(callback: Callback<TOut>)

    abstract fun cloneImpl(): Call<TOut>
}
