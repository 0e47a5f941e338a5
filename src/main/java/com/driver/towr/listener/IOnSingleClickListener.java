/*
 * Click listener that drops any click arriving within 600 ms of the previous click and forwards
 * the rest to onSingleClick.
 */
package com.driver.towr.listener;

import android.os.SystemClock;
import android.view.View;

public abstract class IOnSingleClickListener implements View.OnClickListener {
    private static final long MIN_CLICK_INTERVAL = 600;//600毫秒内
    private long mLastClickTime;

    public abstract void onSingleClick(View v);

    @Override
    public void onClick(View v) {
        long currentTime = SystemClock.uptimeMillis();
        long elapsedTime = currentTime - mLastClickTime;
        // The time is stored before the check, so a dropped click still restarts the window: taps
        // at t, t+500 and t+1000 fire only the first.
        mLastClickTime = currentTime;
        if (elapsedTime <= MIN_CLICK_INTERVAL)
            return;
        onSingleClick(v);
    }
}
