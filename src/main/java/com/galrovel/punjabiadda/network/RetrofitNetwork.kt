package com.galrovel.punjabiadda.network

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Using this class to get the single Instance of RetrofitNetwork
 * */
object RetrofitNetwork {

    private var retrofit: Retrofit? = null

    /**
     * Returns the ApiInterface built on a lazily created Retrofit instance
     */
    fun getApiInstance(url: String?): ApiInterface {
        // The logging interceptor is built but not attached to the client
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
        // A new client is built on every call, but only the one from the first call reaches
        // Retrofit.
        val client = OkHttpClient.Builder()
                .connectTimeout(140, TimeUnit.SECONDS)
                .readTimeout(100, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build()

        // Retrofit is created once, with a fixed base URL. Later calls reuse it and get a fresh
        // ApiInterface proxy each time.
        if (retrofit == null) {
            retrofit = Retrofit.Builder()
                    .baseUrl("https://hooks.slack.com/services/")
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create()).build()
        }
        return retrofit!!.create(ApiInterface::class.java)
    }

}
