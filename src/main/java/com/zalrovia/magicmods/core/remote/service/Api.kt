/*
 * Retrofit endpoints: a relative GET for the mod list JSON, and a streamed GET of any absolute URL
 * whose body is read incrementally rather than buffered.
 */
package com.zalrovia.magicmods.core.remote.service

import com.zalrovia.magicmods.domain.model.ModEntity

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface Api {

    @GET("HogwardLegAndr/main.json")
    fun getMods(): Single<List<ModEntity>>

    @Streaming
    @GET
    fun getModResource(@Url url: String): Observable<Response<ResponseBody>>
}
