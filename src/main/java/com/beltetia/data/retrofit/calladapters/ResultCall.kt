/*
 * Turns a Call<T> into a Call<Result<T>> whose callback only ever sees onResponse. Transport
 * errors and non-2xx HTTP responses both arrive as a successful Response wrapping Result.Failure,
 * while 2xx responses arrive as Result.Success.
 */
package com.beltetia.data.retrofit.calladapters

import com.beltetia.data.RetrofitException
import com.beltetia.data.retrofit.errors.asException
import com.beltetia.domain.apimodels.Result
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class ResultCall<T : Any>(
    proxy: Call<T>, val retrofit: Retrofit
) : CallDelegate<T, Result<T>>(proxy) {
    override fun enqueueImpl(callback: Callback<Result<T>>) {
        proxy.enqueue(object : Callback<T> {
            // The Throwable is converted with the Retrofit instance, so the conversion can use its
            // configuration.
            override fun onFailure(call: Call<T>, t: Throwable) {
                val result = Result.Failure(t.asException(retrofit))
                callback.onResponse(this@ResultCall, Response.success(result))
            }

            override fun onResponse(call: Call<T>, response: Response<T>) {
                val result: Result<T> = if (response.isSuccessful) {
                    // The body may be null, for example on a 204 response, and it is passed
                    // through unchanged.
                    Result.Success<T>(response.body())
                } else {
                    val exception = RetrofitException.getError(retrofit, response)
                    Result.Failure(exception)
                }

                callback.onResponse(this@ResultCall, Response.success(result))
            }
        })
    }

    override fun cloneImpl(): ResultCall<T> {
        // Clones the wrapped call as well, so the copy can be enqueued independently of this one.
        return ResultCall(proxy.clone(), retrofit)
    }
}
