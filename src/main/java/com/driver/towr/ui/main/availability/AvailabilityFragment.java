/*
 * Shows the driver's availability: a row of the next seven days and, for the chosen day, its time
 * slots, which the driver toggles and then saves. Days come from the presenter at once; slots
 * arrive later through loadListTimeOfDay after an asynchronous request, so mListTime stays null
 * until then and blocks saving. Tapping a slot flips its status inside that same list, and the
 * update button serialises the selected day with that list to JSON and hands it to the presenter.
 */
package com.driver.towr.ui.main.availability;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.driver.towr.R;
import com.driver.towr.adapter.DayAdapter;
import com.driver.towr.adapter.TimeAdapter;
import com.driver.towr.constant.Constant;
import com.driver.towr.constant.GlobalFuntion;
import com.driver.towr.databinding.FragmentAvailabilityBinding;
import com.driver.towr.models.DayObject;
import com.driver.towr.models.DayTimeSetting;
import com.driver.towr.models.TimeObject;
import com.driver.towr.ui.base.BaseMVPFragmentWithDialog;
import com.driver.towr.ui.main.MainActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AvailabilityFragment extends BaseMVPFragmentWithDialog implements AvailabilityMVPView {
    /**
     * Data binding
     */
    FragmentAvailabilityBinding binding;
    /**
     * Main ui
     */
    private MainActivity mMainActivity;
    /**
     * Adapter
     */
    private DayAdapter mDayAdapter;
    private TimeAdapter mTimeAdapter;
    /**
     * List day of week
     */
    private List<DayObject> mListDay;
    /**
     * List time of day
     */
    private List<TimeObject> mListTime;
    /**
     * Day object
     */
    private DayObject mDayObjectSelected;
    @Inject
    AvailabilityPresenter presenter;

    @Override
    protected void initToolbar() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAvailabilityBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection has to run first, because presenter is null until then.
        getActivityComponent().inject(this);
        presenter.initialView(this);

        mMainActivity = (MainActivity) getActivity();
        // Without an activity, initUI never runs: the adapters stay null, which onDestroyView
        // checks for, and the update button gets no listener.
        if (mMainActivity == null) return;
        mMainActivity.showActionToolbar(5,
                getString(R.string.availability));

        // init ui
        initUI();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the view, so late network callbacks, which check getMvpView(), no longer reach
        // this fragment.
        presenter.destroyView();
        if (mDayAdapter != null) {
            mDayAdapter.release();
        }
        if (mTimeAdapter != null) {
            mTimeAdapter.release();
        }
    }

    @Override
    public void onErrorCallApi(int code, String message) {
        GlobalFuntion.showMessageError(getActivity(), code, message);
    }

    private void initUI() {
        // The presenter already marks index 0, today, as selected, matching the first request
        // below.
        mListDay = presenter.getListDay();
        // adapter
        mDayAdapter = new DayAdapter(mMainActivity, mListDay, (dayObject, position) -> {
            mDayObjectSelected = dayObject;
            // The previous day's slots are dropped until this day's arrive.
            mListTime = null;
            setStatusListDay(position);
            // request
            presenter.getListTimeOfDay(dayObject.getDay().toLowerCase());
        });
        mDayAdapter.injectInto(binding.rcvDay);
        // request to get time
        presenter.getListTimeOfDay(mListDay.get(0).getDay().toLowerCase());
        mDayObjectSelected = mListDay.get(0);

        // add event listener to button update
        binding.tvUpdate.setOnClickListener(view -> onClickUpdateButton());
    }

    /**
     * Marks only the tapped position as selected; for position 2, days 0, 1 and 3 to 6 become
     * unselected. The whole day row is then redrawn.
     */
    private void setStatusListDay(int position) {
        if (mListDay != null && !mListDay.isEmpty()) {
            for (int i = 0; i < mListDay.size(); i++) {
                mListDay.get(i).setSelected(i == position);
            }
            if (mDayAdapter != null) {
                mDayAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void loadListTimeOfDay(List<TimeObject> listTimes) {
        // The list is kept by reference: the toggles below change its TimeObjects in place, and
        // onClickUpdateButton sends this same list.
        this.mListTime = listTimes;
        mTimeAdapter = new TimeAdapter(mMainActivity, mListTime, (timeObject, position) -> {
            // Disabled becomes enabled and enabled becomes disabled; a slot with any other status
            // is left as it is.
            if (timeObject.getStatus() == Constant.STATUS_TIME_DISABLE) {
                timeObject.setStatus(Constant.STATUS_TIME_ENABLE);
            } else {
                if (Constant.STATUS_TIME_ENABLE == timeObject.getStatus()) {
                    timeObject.setStatus(Constant.STATUS_TIME_DISABLE);
                }
            }
            if (mTimeAdapter != null) {
                mTimeAdapter.notifyDataSetChanged();
            }
        });
        // Each load builds a new adapter over the new list and attaches it to rcvTime.
        mTimeAdapter.injectInto(binding.rcvTime);
    }

    @Override
    public void updateAvailabilityTimeSuccess() {
        showAlert(R.string.update_successfully);
    }

    private void onClickUpdateButton() {
        // Nothing is sent until the selected day's slots have loaded.
        if (mListTime == null) return;
        List<DayTimeSetting> listTime = new ArrayList<>();
        DayTimeSetting setting = new DayTimeSetting();
        // Only the selected day is sent, as a one-item JSON array of day and slots.
        setting.setDay(mDayObjectSelected.getDay().toLowerCase());
        setting.setTime(mListTime);
        listTime.add(setting);

        // convert to json string
        String paramDayTime = new Gson().toJsonTree(listTime).getAsJsonArray().toString();
        Log.e("Param DayTime", paramDayTime);
        presenter.updateAvailabilityTimes(paramDayTime);
    }
}
