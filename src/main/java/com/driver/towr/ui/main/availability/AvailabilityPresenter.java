/*
 * Supplies the availability screen with its days and time slots and saves the driver's changes.
 * getListDay builds the next seven days locally, without the network; getListTimeOfDay fetches one
 * day's slots for the view, and updateAvailabilityTimes sends an already serialised JSON string.
 * Both network calls share one pattern: connectivity check, progress dialog, request on the io
 * scheduler, callbacks on the main thread, each guarded by a fresh getMvpView() check because the
 * view may have been destroyed. Only a response whose status matches Constant.SUCCESS, ignoring
 * case, reaches the view's success callback.
 */
package com.driver.towr.ui.main.availability;

import com.driver.towr.constant.Constant;
import com.driver.towr.constant.GlobalFuntion;
import com.driver.towr.data.NetworkManager;
import com.driver.towr.injection.PerActivity;
import com.driver.towr.models.DayObject;
import com.driver.towr.models.TimeObject;
import com.driver.towr.models.response.ApiSuccess;
import com.driver.towr.models.response.ListTimeResponse;
import com.driver.towr.ui.base.BasePresenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@PerActivity
public class AvailabilityPresenter extends BasePresenter<AvailabilityMVPView> {
    @Inject
    public AvailabilityPresenter(Retrofit retrofit, NetworkManager manager) {
        super(retrofit, manager);
    }

    @Override
    public void initialView(AvailabilityMVPView view) {
        super.initialView(view);
    }

    @Override
    public void destroyView() {
        super.destroyView();
    }

    /**
     *
     * @return List of the next 7 days, starting today
     */
    public List<DayObject> getListDay() {
        List<DayObject> listDay = new ArrayList<>();
        // Locale.ENGLISH keeps weekday names in English whatever the device language; the fragment
        // lowercases them for requests. The single space in the pattern is what split(" ") below
        // relies on, and English weekday names contain none.
        SimpleDateFormat mInputDateFormat = new SimpleDateFormat("EEEE dd-MM-yyyy", Locale.ENGLISH);
        for (int i = 0; i < 7; i++) {
            DayObject dayObject = new DayObject();
            // Each pass starts a new calendar at the current moment, so adding i days gives today
            // for i = 0 and six days ahead for i = 6.
            Calendar calendar = new GregorianCalendar();
            calendar.add(Calendar.DAY_OF_MONTH, i); // increase date
            String dateString = mInputDateFormat.format(calendar.getTime());
            String[] result = dateString.split(" ");
            // result[0] is the weekday name and result[1] the dd-MM-yyyy part.
            dayObject.setDay(result[0]);
            dayObject.setDayMonthYear(result[1]);
            // Only today starts selected, matching the fragment's first request for index 0.
            if (i == 0) {
                dayObject.setSelected(true);
            }
            // build day/month
            String[] dayMonth = result[1].split("-");
            // Splitting dd-MM-yyyy on '-' gives day, month and year; only the first two are kept,
            // giving dd/MM.
            dayObject.setDayMonth(dayMonth[0] + "/" + dayMonth[1]);
            listDay.add(dayObject);
        }
        return listDay;
    }

    /**
     * Get list time
     * @param day day to get time
     */
    public void getListTimeOfDay(String day) {
        if (!isConnectToInternet()) {
            notifyNoNetwork();
            return;
        }
        if (getMvpView() != null) {
            getMvpView().showProgressDialog(true);
        }

        // The fragment passes day lowercased.
        mNetworkManager.getTimesAvailability(day)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ListTimeResponse>() {
                    @Override
                    public void onCompleted() {
                        if (getMvpView() != null) {
                            getMvpView().showProgressDialog(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getMvpView() != null) {
                            getMvpView().showProgressDialog(false);
                            // Each call passes its own fallback constant to getCodeError alongside
                            // the HTTP code.
                            getMvpView().onErrorCallApi(GlobalFuntion.getCodeError(getErrorFromHttp(e)
                                    .getCode(), Constant.HTTP_CODE_FAKE_116), e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(ListTimeResponse listTimeResponse) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().showProgressDialog(false);
                        if (listTimeResponse != null) {
                            if (Constant.SUCCESS.equalsIgnoreCase(listTimeResponse.getStatus())) {
                                // The list goes to the view as received; with a non-success status
                                // nothing is sent, so the fragment keeps mListTime null and saving
                                // stays blocked.
                                ArrayList<TimeObject> listTimes = listTimeResponse.getListTimes();
                                // callback to view
                                getMvpView().loadListTimeOfDay(listTimes);
                            }
                        }
                    }
                });
    }

    /**
     * Update availability times
     * @param listTimes list time to update
     */
    public void updateAvailabilityTimes(String listTimes) {
        if (!isConnectToInternet()) {
            notifyNoNetwork();
            return;
        }
        if (getMvpView() != null) {
            getMvpView().showProgressDialog(true);
        }

        // listTimes is the JSON text built by the fragment, passed on unchanged.
        mNetworkManager.updateTimeAvailability(listTimes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiSuccess>() {
                    @Override
                    public void onCompleted() {
                        if (getMvpView() != null) {
                            getMvpView().showProgressDialog(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getMvpView() != null) {
                            getMvpView().showProgressDialog(false);
                            getMvpView().onErrorCallApi(GlobalFuntion.getCodeError(getErrorFromHttp(e)
                                    .getCode(), Constant.HTTP_CODE_FAKE_117), e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(ApiSuccess apiSuccess) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().showProgressDialog(false);
                        if (apiSuccess != null) {
                            if (Constant.SUCCESS.equalsIgnoreCase(apiSuccess.getStatus())) {
                                // callback to view
                                getMvpView().updateAvailabilityTimeSuccess();
                            }
                        }
                    }
                });
    }
}
