/*
 * Wraps the Retrofit driver API behind one injectable class so callers depend on this class rather
 * than on the service interface. Each method passes its arguments unchanged to the same-named
 * service call and returns that call's Observable, so the request is not sent until something
 * subscribes. Only login adds a value of its own.
 */
package com.driver.towr.data;

import com.driver.towr.constant.Constant;
import com.driver.towr.data.networking.DriverTowrService;
import com.driver.towr.models.response.ApiResponse;
import com.driver.towr.models.response.ApiSuccess;
import com.driver.towr.models.response.ListTimeResponse;
import com.driver.towr.models.response.ListTripResponse;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * Marks the class for a single shared instance per injector component, so every consumer goes
 * through the same service reference.
 */
@Singleton
public class NetworkManager {
    /**
     * Holds the service passed to the constructor; it is final and never replaced.
     */
    private final DriverTowrService mDriverTowrService;

    @Inject
    public NetworkManager(DriverTowrService mDriverTowrService) {
        this.mDriverTowrService = mDriverTowrService;
    }

    public Observable<ApiResponse> login(String driverCode, String password,
                                         String token_firebase, int type, String ime) {
        // TYPE_DEVICE_ANDROID is always sent as the type_device form field; callers cannot choose it.
        return mDriverTowrService.login(driverCode, password, token_firebase, type, ime, Constant.TYPE_DEVICE_ANDROID);
    }

    public Observable<ApiSuccess> resetPassword(String email) {
        return mDriverTowrService.resetPassword(email);
    }

    public Observable<ApiSuccess> logout(String token) {
        return mDriverTowrService.logout(token);
    }

    /**
     * The int is sent as the is_schedule query parameter, so the server decides what each value
     * means.
     */
    public Observable<ApiResponse> getCurrentTrip(int isSchedule) {
        return mDriverTowrService.getCurrentTrip(isSchedule);
    }

    /**
     * The online flag is sent as a string form field, not a boolean, so callers must pass the
     * exact text the server expects.
     */
    public Observable<ApiResponse> updateProfile(String isOnline) {
        return mDriverTowrService.updateProfile(isOnline);
    }

    /**
     * Uses the same PUT trip/update endpoint as rejectTrip, but sends no is_reject field.
     */
    public Observable<ApiSuccess> updateTrip(int tripId, String status, String note) {
        return mDriverTowrService.updateTrip(tripId, status, note);
    }

    /**
     * The passing-center flag is sent as an int form field, so the caller picks the encoding.
     */
    public Observable<ApiSuccess> updateTripPassingCenter(int tripId, int isPassingCenter) {
        return mDriverTowrService.updateTripPassingCenter(tripId, isPassingCenter);
    }

    public Observable<ApiSuccess> updateCheckCarWash(int tripId, int isCheckCarWash) {
        return mDriverTowrService.updateCheckCarWash(tripId, isCheckCarWash);
    }

    /**
     * Shares trip/update with updateTrip; the extra is_reject field is what tells the two requests
     * apart on the server.
     */
    public Observable<ApiSuccess> rejectTrip(int tripId, String status, int isReject, String note) {
        return mDriverTowrService.rejectTrip(tripId, status, isReject, note);
    }

    public Observable<ApiResponse> getSetting() {
        return mDriverTowrService.getSetting();
    }

    /**
     * Coordinates travel as double form fields, together with the trip id they belong to.
     */
    public Observable<ApiSuccess> updateLocationTrip(int tripId, double currentLatitude, double currentLongitude) {
        return mDriverTowrService.updateLocationTrip(tripId, currentLatitude, currentLongitude);
    }

    public Observable<ApiSuccess> updatePaymentStatus(int tripId, String paymentType, String paymentStatus) {
        return mDriverTowrService.updatePaymentStatus(tripId, paymentType, paymentStatus);
    }

    public Observable<ApiResponse> getAppVersion() {
        return mDriverTowrService.getAppVersion();
    }

    /**
     * Page and status go out as query parameters, so paging through trips means calling again with
     * the next page number.
     */
    public Observable<ListTripResponse> getMyTrip(int status, int page, String paymentType) {
        return mDriverTowrService.getMyTrip(status, page, paymentType);
    }

    public Observable<ListTimeResponse> getTimesAvailability(String day) {
        return mDriverTowrService.getTimesAvailability(day);
    }

    public Observable<ApiSuccess> updateTimeAvailability(String availabilityTimes) {
        return mDriverTowrService.updateTimeAvailability(availabilityTimes);
    }

    public Observable<ApiSuccess> updateTrackingDriver(int isTracking) {
        return mDriverTowrService.updateTrackingDriver(isTracking);
    }
}
