/*
 * Runs driver 8's availability screen end to end. After launching to the main screen it opens
 * Availability, picks the Friday chip in the seven-day strip, toggles slots, taps Update and reads
 * the saved array back from StandInBackend. It uses RobolectricTestRunner directly and does its
 * own setup with StartApp.prepare.
 */
package com.driver.towr.availability;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.driver.towr.R;
import com.driver.towr.standin.StandInBackend;
import com.driver.towr.standin.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Locale;

/**
 * Availability of car-wash driver 8 (Bilal), whose seed Friday is [0,0,0,0,0,0,2,1,1,1,1,1] over the twelve hourly
 * slots from 08:00 (2 = booked).
 */
@RunWith(RobolectricTestRunner.class)
public class AvailabilityTest {

    @Test
    public void carWashDriverTogglesSlotsOfAChosenWeekdayAndUpdateSavesThemButBookedSlotsStay() throws Exception {
        StartApp.prepare();
        StartApp.storeLogin(8);
        Activity main = StartApp.settle(StartApp.launch());
        // Moves the main looper clock on by one second so work posted with a delay runs before the
        // menu is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.findViewById(R.id.tv_menu_availability).performClick();
        StartApp.idle();
        assertEquals("Availability", text(main.findViewById(R.id.header), R.id.tv_title_header));

        RecyclerView days = main.findViewById(R.id.rcv_day);
        assertEquals(7, days.getAdapter().getItemCount());
        Calendar today = Calendar.getInstance();
        // The strip starts at today, shown as the weekday name plus dd/MM in English.
        assertEquals(new SimpleDateFormat("EEEE dd/MM", Locale.ENGLISH).format(today.getTime()),
                text(days.getChildAt(0), R.id.tv_day) + " " + text(days.getChildAt(0), R.id.tv_day_month));
        RecyclerView slots = main.findViewById(R.id.rcv_time);
        assertEquals(12, slots.getChildCount());

        // Days from today to Friday: on a Monday (2) it is (6 - 2 + 7) % 7 = 4, on a Saturday (7)
        // it is 6, and on a Friday 0.
        int friday = (Calendar.FRIDAY - today.get(Calendar.DAY_OF_WEEK) + 7) % 7;
        // Scrolling first makes sure the Friday chip is laid out, because getChildAt only sees
        // attached children.
        days.scrollToPosition(friday);
        StartApp.idle();
        View chip = null;
        for (int i = 0; i < days.getChildCount(); i++) {
            if ("Friday".equals(text(days.getChildAt(i), R.id.tv_day))) chip = days.getChildAt(i);
        }
        chip.performClick();
        StartApp.idle();
        slots = main.findViewById(R.id.rcv_time);
        // Slot 6 is 08:00 plus six hours, the booked one; it has no click handler, so performClick
        // returns false and its value stays 2.
        assertEquals("14:00 - 15:00", text(slots.getChildAt(6), R.id.tv_time));
        assertFalse(slots.getChildAt(6).performClick());
        // Slot 0 goes from 0 to 1 and slot 11 from 1 to 0, which gives the array asserted after
        // Update.
        slots.getChildAt(0).performClick();
        slots.getChildAt(11).performClick();
        StartApp.idle();

        main.findViewById(R.id.tv_update).performClick();
        StartApp.idle();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(main.getString(R.string.update_successfully), dialog.getContentView().getText().toString());
        assertEquals("[1,0,0,0,0,0,2,1,1,1,1,0]",
                StandInBackend.driver(8).getAsJsonObject("availability").get("friday").toString());

        // another day picked and Update tapped before that day's slots have come: Friday's are not sent under it
        View other = null;
        // Takes the first laid-out chip that is not Friday; its lowercased name is the day's key
        // in the availability object.
        for (int i = 0; i < days.getChildCount() && other == null; i++) {
            if (!"Friday".equals(text(days.getChildAt(i), R.id.tv_day))) other = days.getChildAt(i);
        }
        String day = text(other, R.id.tv_day).toLowerCase(Locale.ENGLISH);
        // String.valueOf keeps the comparison working if the day has no key, since both sides then
        // read null.
        String saved = String.valueOf(StandInBackend.driver(8).getAsJsonObject("availability").get(day));
        other.performClick();
        // Update is tapped with no idle in between, so the new day's slots have not loaded yet;
        // the stored value for that day must not change.
        main.findViewById(R.id.tv_update).performClick();
        StartApp.idle();
        assertEquals(saved, String.valueOf(StandInBackend.driver(8).getAsJsonObject("availability").get(day)));
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
