/*
 * Drives MainActivity's side menu for a seed driver opened through MainFlowTestBase. It checks
 * which header title and badges each menu item leaves on screen, and that Back first closes the
 * menu and then asks before leaving. The menu slides with an animation, so every open or closed
 * check goes through drawerOpen. drawerOpen draws the window and lets main-looper time pass before
 * it reads the DrawerLayout state.
 */
package com.driver.towr.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.driver.towr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The side menu: each screen it opens with the header that screen sets, and Back. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest extends MainFlowTestBase {

    @Test
    public void eachMenuItemOpensItsScreenWithItsTitleAndHeader() throws Exception {
        // Driver 8 is used because its menu shows the Availability item (MainScreenTest finds it
        // visible for driver 8 and gone for driver 7).
        openMain(8);
        // Each string is the header title followed by three markers: "online" or "-", "offline" or
        // "-", and "filter" when the status image is shown. Home, for example, shows only the
        // offline badge.
        String[] expected = {"My account - - -", "My bookings - - filter", "Availability - - -",
                "Terms and conditions - - -", "Towr Driver - offline -"};
        int[] items = {R.id.tv_menu_my_account, R.id.tv_menu_my_bookings, R.id.tv_menu_availability,
                R.id.tv_menu_term_and_condition, R.id.tv_menu_home};
        for (int i = 0; i < items.length; i++) {
            // The menu is reopened before every item because tapping an item closes it.
            tap(R.id.img_menu);
            assertTrue(drawerOpen());
            tap(items[i]);
            assertFalse(drawerOpen());
            assertEquals(expected[i], text(R.id.tv_title_header) + " " + (shown(R.id.layout_online) ? "online" : "-")
                    + " " + (shown(R.id.layout_offline) ? "offline" : "-") + " " + (shown(R.id.img_status_driver) ? "filter" : "-"));
        }
    }

    @Test
    public void backClosesTheMenuThenAsksBeforeLeaving() throws Exception {
        openMain(7);
        tap(R.id.img_menu);
        assertTrue(drawerOpen());
        // The first Back only closes the menu; the assertion below accepts either no dialog at all
        // or one that is not showing.
        main.onBackPressed();
        assertFalse(drawerOpen());
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());

        main.onBackPressed();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you want to exit the app?", dialog.getContentView().getText().toString());
        // Answering no keeps the activity open; a third Back brings up the question again, and
        // answering yes finishes it.
        tap(dialog.getActionButton(DialogAction.NEGATIVE));
        assertFalse(main.isFinishing());
        main.onBackPressed();
        tap(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        assertTrue(main.isFinishing());
    }

    /** Whether the menu is open once the screen has drawn the frames of its slide. */
    private boolean drawerOpen() {
        View screen = main.getWindow().getDecorView();
        // A 1x1 bitmap is enough, because the drawing is needed only for the slide to advance, not
        // for its pixels.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        // Each of the 40 frames draws once and then runs 20 ms of main-looper time, 800 ms in all,
        // before the state is read.
        for (int frame = 0; frame < 40; frame++) {
            screen.draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return ((DrawerLayout) main.findViewById(R.id.drawer_layout)).isDrawerOpen(Gravity.START);
    }
}
