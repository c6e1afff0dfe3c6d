/*
 * Builds a Retrofit service whose endpoints return coroutine Deferred values parsed by a lenient
 * Gson. It declares endpoints for push-ID and client event reports, weather, ad reward config and
 * login, plus a raw upload and a streamed download. Callers get the service from the companion
 * factory and await each Deferred inside a coroutine.
 */
package com.app.wlanpass.utils

import com.app.wlanpass.model.AdCoinResponse
import com.app.wlanpass.model.LoginResponse
import com.app.wlanpass.model.WeatherResponse
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import kotlinx.coroutines.Deferred
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming

class CleanHttpUtils {
    companion object {
        /**
         * Each call builds a new Retrofit instance, so callers should keep the returned service
         * rather than call this repeatedly. Lenient Gson accepts slightly malformed JSON instead
         * of failing.
         */
        fun getApiService(baseUrl: String = "https://adapi.example:7701"): ApiService {
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(
                    GsonConverterFactory.create(
                        GsonBuilder().setLenient().create()
                    )
                )
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .build().create(ApiService::class.java)
        }
    }

    interface ApiService {
        /**
         * 上报ID
         */
        @GET("/push/PushIdRpt.php")
        fun reportPushId(
            @Query("cp") cp: String,
            @Query("push_id") pushId: String,
            @Query("aid") aid: String,
            @Query("platform") platform: String
        ): Deferred<Any>

        @GET("/get_weather.php")
        fun getWeatherAsync(): Deferred<WeatherResponse>

        /**
         * Both client report endpoints take the same five form fields and return the raw body,
         * leaving any parsing to the caller.
         */
        @FormUrlEncoded
        @POST("/gdt/client_report.php")
        fun reportGDT(
            @Field("imei") imei: String,
            @Field("oaid") oaid: String,
            @Field("aid") aid: String,
            @Field("act") act: String,
            @Field("product") product: String
        ): Deferred<ResponseBody>

        @FormUrlEncoded
        @POST("/toutiao/client_report.php")
        fun reportTouTiao(
            @Field("imei") imei: String,
            @Field("oaid") oaid: String,
            @Field("aid") aid: String,
            @Field("act") act: String,
            @Field("product") product: String
        ): Deferred<ResponseBody>

        /**
         * The sign-in reward endpoints share AdCoinResponse as their parsed result type.
         */
        @GET("/sign/adconfig.php")
        fun getAdCoin(@Query("product") product: String): Deferred<AdCoinResponse>

        @FormUrlEncoded
        @POST("/sign/adfinished.php")
        fun adFinish(
            @Field("aid") aid: String,
            @Field("product") product: String,
            @Field("type") type: String
        ): Deferred<AdCoinResponse>

        @FormUrlEncoded
        @POST("/sign/login.php")
        fun login(
            @Field("aid") aid: String,
            @Field("openid") openid: String,
            @Field("product") product: String
        ): Deferred<LoginResponse>

        /**
         * The body is sent as given, so the caller chooses its content and content type.
         */
        @POST("/poll.php")
        fun upload(@Body file: RequestBody): Deferred<ResponseBody>

        /**
         * Streaming stops Retrofit from buffering the whole body in memory, so the caller must
         * read and close the ResponseBody stream itself.
         */
        @Streaming
        @GET("/vultr.com.100MB.bin")
        fun download(): Deferred<ResponseBody>
    }
}
