/*
 * Retrofit contract for three form-encoded POST calls: driver tracking status, a user's position
 * and a trip's position. Each call sends the token in the Authorization header. The interface also
 * holds one Gson and one client built against BuildConfig.BASE_URL, and callers use the shared
 * ApiService.apiService.
 */
package com.driver.towr.service;

import com.driver.towr.BuildConfig;
import com.driver.towr.models.response.ApiSuccess;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ApiService {

    /**
     * Interface fields are implicitly static and final, so this Gson and the client below are
     * built once, when the interface is first initialised. The date pattern applies to Date fields
     * that Gson converts.
     */
    Gson gson = new GsonBuilder()
            .setDateFormat("yyyy MM dd HH:mm:ss")
            .create();

    /**
     * Relative paths such as driver/update-tracking are resolved against BASE_URL.
     */
    ApiService apiService = new Retrofit.Builder()
            .baseUrl(BuildConfig.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(ApiService.class);

    @FormUrlEncoded
    @POST("driver/update-tracking")
    Call<ApiSuccess> updateTrackingDriver(@Header("Authorization") String token,
                                          @Field("is_tracking") int isTracking);

    @FormUrlEncoded
    @POST("user/update-location")
    Call<ApiSuccess> updateLocationUser(@Header("Authorization") String token,
                                        @Field("latitude") double latitude,
                                        @Field("longitude") double longitude);

    @FormUrlEncoded
    @POST("trip/update-location")
    Call<ApiSuccess> updateLocationTrip(@Header("Authorization") String token,
                                        @Field("trip_id") int tripID,
                                        @Field("current_latitude") double currentLatitude,
                                        @Field("current_longitude") double currentLongitude);

}
