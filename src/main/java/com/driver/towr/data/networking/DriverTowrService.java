/*
 * Declares the driver backend's REST endpoints as a Retrofit interface, with paths relative to
 * BuildConfig.BASE_URL. GET calls carry their arguments as query parameters, and the POST and PUT
 * calls send them as form-encoded fields. Every method returns an RxJava Observable parsed by Gson
 * into ApiResponse, ApiSuccess or a list response. Creator builds the Retrofit instance with a
 * 30-second timeout client and an interceptor that reads the stored user token and sends it on
 * each request.
 */
package com.driver.towr.data.networking;

import com.driver.towr.BuildConfig;
import com.driver.towr.data.prefs.DataStoreManager;
import com.driver.towr.models.response.ApiResponse;
import com.driver.towr.models.response.ApiSuccess;
import com.driver.towr.models.response.ListTimeResponse;
import com.driver.towr.models.response.ListTripResponse;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import rx.Observable;

public interface DriverTowrService {

    /**
     * The device type is a field in its own right, so the wrapper must supply it alongside the
     * credentials, the Firebase token and ime.
     */
    @FormUrlEncoded
    @POST("user/login")
    Observable<ApiResponse> login(@Field("driver_code") String driver_code, @Field("password") String password,
                                  @Field("token_firebase") String token_firebase, @Field("type") int type,
                                  @Field("ime") String ime, @Field("type_device") int typeDevice);

    /**
     * The reset request sends the email as a URL query parameter, not in a request body.
     */
    @GET("user/reset-password")
    Observable<ApiSuccess> resetPassword(@Query("email") String email);

    @POST("user/logout")
    @FormUrlEncoded
    Observable<ApiSuccess> logout(@Field("token") String token);

    @GET("trip/current-trip")
    Observable<ApiResponse> getCurrentTrip(@Query("is_schedule") int isSchedule);

    @POST("user/update-profile")
    @FormUrlEncoded
    Observable<ApiResponse> updateProfile(@Field("is_online") String isOnline);

    /**
     * Shares its path with rejectTrip, and both use PUT rather than POST.
     */
    @PUT("trip/update")
    @FormUrlEncoded
    Observable<ApiSuccess> updateTrip(@Field("trip_id") int tripId, @Field("status") String status, @Field("note") String note);

    @POST("trip/update-passing-center")
    @FormUrlEncoded
    Observable<ApiSuccess> updateTripPassingCenter(@Field("trip_id") int tripId, @Field("is_passing_center") int isPassingCenter);

    @POST("trip/update-check-car-wash")
    @FormUrlEncoded
    Observable<ApiSuccess> updateCheckCarWash(@Field("trip_id") int tripId, @Field("is_check_car_wash") int isCheckCarWash);

    @PUT("trip/update")
    @FormUrlEncoded
    Observable<ApiSuccess> rejectTrip(@Field("trip_id") int tripId, @Field("status") String status,
                                      @Field("is_reject") int isReject, @Field("note") String note);

    @GET("trip/get-setting-time")
    Observable<ApiResponse> getSetting();

    /**
     * Latitude and longitude are form-encoded from doubles, so their precision is whatever Java's
     * decimal rendering of the double gives.
     */
    @POST("trip/update-location")
    @FormUrlEncoded
    Observable<ApiSuccess> updateLocationTrip(@Field("trip_id") int tripId, @Field("current_latitude") double currentLatitude,
                                               @Field("current_longitude") double currentLongitude);

    @POST("trip/update-payment-status")
    @FormUrlEncoded
    Observable<ApiSuccess> updatePaymentStatus(@Field("trip_id") int tripId, @Field("payment_type") String paymentType,
                                               @Field("payment_status") String paymentStatus);

    @POST("feedback/send")
    @FormUrlEncoded
    Observable<ApiSuccess> sendFeedback(@Field("comment") String comment);

    @GET("app-version")
    Observable<ApiResponse> getAppVersion();

    /**
     * The paging and filter values go in the query string, and payment_type is a string.
     */
    @GET("trip/get-my-trip")
    Observable<ListTripResponse> getMyTrip(@Query("status") int status, @Query("page") int page,
                                           @Query("payment_type") String paymentType);

    @GET("driver/get-time-availability")
    Observable<ListTimeResponse> getTimesAvailability(@Query("day") String day);

    /**
     * All availability times travel as one string field, so the caller must encode them into a
     * single value beforehand.
     */
    @POST("driver/update-time-availability")
    @FormUrlEncoded
    Observable<ApiSuccess> updateTimeAvailability(@Field("availability_times") String availabilityTimes);

    @POST("driver/update-tracking")
    @FormUrlEncoded
    Observable<ApiSuccess> updateTrackingDriver(@Field("is_tracking")int isTracking);


    /**
     * Holds the setup for the HTTP stack, which lives here rather than in the dependency graph.
     */
    class Creator {
        /**
         * Each call builds a new OkHttp client and Retrofit instance, so callers should keep the
         * result rather than call it per request.
         */
        public static Retrofit newRetrofitInstance() {

            OkHttpClient.Builder builder = new OkHttpClient.Builder();

            // A read or connect step that takes longer than 30 seconds fails the request with an
            // error that reaches the Observable's subscriber.
            builder.readTimeout(30L, TimeUnit.SECONDS);
            builder.connectTimeout(30L, TimeUnit.SECONDS);
            // Lets OkHttp retry over another route when a connection attempt fails.
            builder.retryOnConnectionFailure(true);

            // Attaches the stored user token to every request
            Interceptor interceptor = chain -> {
                Request request = chain.request();

                Request.Builder newRequest = request.newBuilder();

                // The token is read from storage for each request rather than once here, so a
                // token saved after login is used without rebuilding Retrofit.
                String token = DataStoreManager.getUserToken();
                // Sends the raw token as the Authorization value with no scheme prefix, and keeps
                // the original method and body unchanged.
                newRequest.header("Authorization", token).method(request.method(), request.body());

                return chain.proceed(newRequest.build());
            };
            builder.addInterceptor(interceptor);

            // Any Date field in a response is parsed from this pattern, and sent in it if
            // serialized.
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();

            // Retrofit resolves each endpoint path against this base URL and rejects a base URL
            // whose path does not end in a slash.
            return new Retrofit.Builder().baseUrl(BuildConfig.BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(builder.build())
                    .build();
        }
    }
}
