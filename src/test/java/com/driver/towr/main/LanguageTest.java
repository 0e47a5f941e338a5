/*
 * Switches between English and Urdu from the side menu of a signed-in driver. Choosing the other
 * language stores the preference, finishes the activity and restarts from SplashActivity;
 * StartApp.settle follows that restart to the new MainActivity. language() condenses into one
 * string everything the test checks for the current language. A separate test checks that
 * HttpUtil's generic connection message follows the same preference.
 */
package com.driver.towr.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.driver.towr.R;
import com.driver.towr.common.HttpUtil;
import com.driver.towr.constant.Constant;
import com.driver.towr.data.prefs.DataStoreManager;
import com.driver.towr.standin.StartApp;
import com.driver.towr.ui.main.MainActivity;
import com.driver.towr.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ConnectException;

/** English / Urdu from the side menu: the restart through Splash and what the code changes for Urdu. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest extends MainFlowTestBase {

    @Test
    public void urduRestartsTheAppFromSplashWithTheUrduLayoutAndEnglishTurnsItBack() throws Exception {
        openMain(7);
        // Fields in order: locale, English and Urdu button backgrounds, back arrow, online label
        // left,right margins in dp, offline label left,right margins, Home's scheduled label,
        // layout direction.
        assertEquals("English highlighted, arrow left, margins 14/35 on the left", "en yellow gray left 14,0 35,0"
                + " Scheduled trips ltr", language());
        tap(R.id.tv_english);
        // Tapping the language already in use neither finishes the screen nor sets the Urdu
        // preference; getPrefLanguage is true only for Urdu.
        assertFalse("the current language changes nothing", main.isFinishing() || DataStoreManager.getPrefLanguage());

        tap(R.id.tv_urdu);
        assertTrue(DataStoreManager.getPrefLanguage() && main.isFinishing());
        // peekNextStartedActivity reads the queued intent without removing it.
        assertEquals(SplashActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getComponent().getClassName());
        main = StartApp.settle(main);
        assertTrue(main instanceof MainActivity);
        // In Urdu every value mirrors: the highlight moves, the arrow points right, the margins
        // swap sides (14,0 becomes 0,14), the label is in Urdu and the direction is rtl.
        assertEquals("ur gray yellow right 0,35 0,14 طے شدہ ٹرپس rtl", language());

        tap(R.id.tv_english);
        assertFalse(DataStoreManager.getPrefLanguage());
        assertTrue(main.isFinishing());
        main = StartApp.settle(main);
        assertEquals("en yellow gray left 14,0 35,0 Scheduled trips ltr", language());
    }

    @Test
    public void theGenericConnectionErrorFollowsTheLanguage() {
        DataStoreManager.setPrefLanguage(false);
        // A null Retrofit is passed; a ConnectException alone decides the message, which depends
        // only on the stored language preference.
        assertEquals(Constant.GENERIC_ERROR, HttpUtil.getError(new ConnectException(), null).getMessage());
        DataStoreManager.setPrefLanguage(true);
        assertEquals(Constant.GENERIC_ERROR_URDU, HttpUtil.getError(new ConnectException(), null).getMessage());
    }

    /**
     * Locale, English and Urdu menu backgrounds, the request-detail back arrow, online and offline label margins (dp),
     * Home's scheduled-trips label and the layout direction.
     */
    private String language() {
        // Margins are in pixels and are divided by the density and rounded back to dp; at density
        // 2, for example, 28 px gives 14.
        float dp = main.getResources().getDisplayMetrics().density;
        RelativeLayout.LayoutParams online = (RelativeLayout.LayoutParams) main.findViewById(R.id.tv_driver_online).getLayoutParams();
        RelativeLayout.LayoutParams offline = (RelativeLayout.LayoutParams) main.findViewById(R.id.tv_driver_offline).getLayoutParams();
        // getCreatedFromResId gives the resource the drawable was loaded from, so the two arrow
        // drawables can be told apart; any other resource shows as "?".
        int arrow = shadowOf(((ImageView) main.findViewById(R.id.img_back_incoming_request)).getDrawable()).getCreatedFromResId();
        return main.getResources().getConfiguration().getLocales().get(0).getLanguage() + " " + colour(R.id.tv_english)
                + " " + colour(R.id.tv_urdu) + " " + (arrow == R.drawable.ic_arrow_right ? "right" : arrow == R.drawable.ic_arrow_left ? "left" : "?")
                + " " + Math.round(online.leftMargin / dp) + "," + Math.round(online.rightMargin / dp)
                + " " + Math.round(offline.leftMargin / dp) + "," + Math.round(offline.rightMargin / dp)
                + " " + text(R.id.tv_scheduled) + " " + (main.getWindow().getDecorView().getLayoutDirection()
                == View.LAYOUT_DIRECTION_RTL ? "rtl" : "ltr");
    }

    private String colour(int id) {
        // The background resource tells which button is highlighted; the yellow one marks the
        // current language.
        int background = shadowOf(main.findViewById(id).getBackground()).getCreatedFromResId();
        return background == R.drawable.bg_yellow_corner_30 ? "yellow" : background == R.drawable.bg_gray_corner_30 ? "gray" : "?";
    }
}
