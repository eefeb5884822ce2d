/*
 * Retrofit POST call that takes its full URL and map body from the caller and returns the raw
 * response body.
 */
package com.galrovel.punjabiadda.network

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface ApiInterface {

    @POST
    fun sendMobileCoverRequest(@Url url: String, @Body body: HashMap<String, Any>): Call<ResponseBody>

}
