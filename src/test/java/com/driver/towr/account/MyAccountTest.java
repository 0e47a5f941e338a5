/*
 * Each test logs in a seed driver, launches the app, taps the drawer's My account entry and then
 * reads the account views. The shared set-up lives in openMyAccount. The text helper reads a text
 * view's text under a given view or under an activity's window. chips turns a flow layout into
 * "label@drawable id" strings, so one list comparison checks chip order, labels and icons
 * together.
 */
package com.driver.towr.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.driver.towr.R;
import com.driver.towr.standin.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** My account from the drawer, for both seed drivers (7 Omar: recovery, road-side, car passing; 8 Bilal: road-side, car wash). */
@RunWith(RobolectricTestRunner.class)
public class MyAccountTest {

    @Test
    public void myAccountShowsTheProfileWithItsServiceChips() throws Exception {
        Activity main = openMyAccount(7);
        // The title is looked up inside the header view, so a view with the same id elsewhere on
        // the screen cannot satisfy this check.
        assertEquals("My account", text(main.findViewById(R.id.header), R.id.tv_title_header));
        assertEquals("Omar Haddad", text(main, R.id.tv_driver_name));
        assertEquals("omar.haddad@towr.example", text(main, R.id.tv_driver_email));
        assertEquals("D 48213", text(main, R.id.tv_vehicle_number));
        ImageView avatar = main.findViewById(R.id.img_driver_avatar);
        // The avatar is compared by the drawable resource it was created from, which here must be
        // ic_avatar_default.
        assertEquals(R.drawable.ic_avatar_default, shadowOf(avatar.getDrawable()).getCreatedFromResId());

        assertEquals(Arrays.asList("Normal@" + R.drawable.ic_normal, "Flatbed@" + R.drawable.ic_flat, "Box@" + R.drawable.ic_box),
                chips(main, R.id.fl_recovery));
        assertEquals(Arrays.asList("Battery@" + R.drawable.ic_battery, "Tyre@" + R.drawable.ic_tyre, "Fuel@" + R.drawable.ic_fuel),
                chips(main, R.id.fl_road_side));
        // isShown holds only when the view and every ancestor are visible, so a hidden parent
        // section also fails these checks.
        assertTrue(main.findViewById(R.id.layout_other_service).isShown());
        assertTrue(main.findViewById(R.id.layout_car_passing_service).isShown());
        assertFalse(main.findViewById(R.id.layout_car_wash_service).isShown());
    }

    @Test
    public void sectionsFollowTheDriversServiceListsAndFlags() throws Exception {
        Activity main = openMyAccount(8);
        assertEquals("F 90377", text(main, R.id.tv_vehicle_number));
        // Driver 8 has no recovery services, so the whole recovery section must be hidden, not
        // just left with an empty chip list.
        assertFalse(main.findViewById(R.id.layout_recovery_service).isShown());
        assertEquals(Arrays.asList("Mechanical@" + R.drawable.ic_mechanical, "Lockout@" + R.drawable.ic_lockout),
                chips(main, R.id.fl_road_side));
        assertTrue(main.findViewById(R.id.layout_car_wash_service).isShown());
        assertFalse(main.findViewById(R.id.layout_car_passing_service).isShown());
    }

    private static Activity openMyAccount(int driverId) throws Exception {
        StartApp.prepare();
        StartApp.storeLogin(driverId);
        // The login is stored before launch so start-up can read it. The drawer entry is clicked
        // on the screen that settle returns, and idle lets the click's work finish before the
        // views are read.
        Activity main = StartApp.settle(StartApp.launch());
        main.findViewById(R.id.tv_menu_my_account).performClick();
        StartApp.idle();
        return main;
    }

    /** Each chip as "name@icon resource". */
    private static List<String> chips(Activity main, int flowLayout) {
        ViewGroup chips = main.findViewById(flowLayout);
        List<String> found = new ArrayList<>();
        for (int i = 0; i < chips.getChildCount(); i++) {
            // Each chip is expected to be a group with the icon at child 0 and the label at child
            // 1; any other chip layout makes these casts fail.
            ViewGroup chip = (ViewGroup) chips.getChildAt(i);
            found.add(((TextView) chip.getChildAt(1)).getText() + "@" + shadowOf(((ImageView) chip.getChildAt(0)).getDrawable()).getCreatedFromResId());
        }
        return found;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        // The search starts at the window's decor view, so any view in the activity's window can
        // be found by its id.
        return text(screen.getWindow().getDecorView(), id);
    }
}
