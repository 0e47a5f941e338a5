/*
 * Checks the two ways a session ends on the main screen: the menu's logout and the forced logout
 * when the backend no longer accepts this phone's token. Both must end in the same state, checked
 * by assertSignedOut: local login and user cleared, the tracking service told to stop,
 * SignInActivity started and the main screen finishing. A third test destroys the screen while the
 * logout is still in flight. It runs the main looper one task at a time to place the destroy after
 * the backend logout and before the app handles the answer.
 */
package com.driver.towr.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.platform.app.InstrumentationRegistry;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.driver.towr.R;
import com.driver.towr.data.prefs.DataStoreManager;
import com.driver.towr.standin.StandInBackend;
import com.driver.towr.standin.StartApp;
import com.driver.towr.ui.auth.SignInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Logout from the side menu, and the logout forced by the backend's 510 (the session was taken over). */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest extends MainFlowTestBase {

    /**
     * The application whose started services and activities assertSignedOut reads.
     */
    private static final Application APP = RuntimeEnvironment.getApplication();

    @Test
    public void logoutTurnsTrackingOffClearsTheLoginAndOpensSignIn() throws Exception {
        openMain(7);
        tap(R.id.tv_logout);
        // The logout answers arrive on io threads, so the test polls until the local login is
        // gone.
        until(() -> !DataStoreManager.isLogin());
        // On the backend side, logout switches tracking off and empties the stored token.
        assertEquals(0, StandInBackend.driver(7).get("is_tracking").getAsInt());
        assertEquals("", StandInBackend.driver(7).get("token").getAsString());
        assertSignedOut();
    }

    @Test
    public void aSessionTakenOverOnAnotherPhoneForcesLogoutAtTheNextCall() throws Exception {
        openMain(7);
        String mine = DataStoreManager.getUserToken();
        // A second storeLogin gives driver 7 a new session; putting the earlier token back leaves
        // this app holding the replaced one.
        StartApp.storeLogin(7); // the same driver signs in on another phone
        DataStoreManager.setUserToken(mine);

        // Going offline is the next authenticated call, and it is refused.
        tap(R.id.layout_online);
        until(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.msg_confirm_login_another_device), dialog.getContentView().getText().toString());
        // The dialog cannot be cancelled, so only its button ends the session.
        assertFalse(shadowOf(dialog).isCancelable());
        // The refused call changed nothing: the backend still has the driver online, and the app
        // keeps the login until the driver confirms.
        assertEquals("1", StandInBackend.driver(7).getAsJsonObject("drivers").get("is_online").getAsString());
        assertTrue(DataStoreManager.isLogin());
        tap(dialog.getActionButton(DialogAction.POSITIVE));
        assertSignedOut();
    }

    @Test
    public void aScreenClosedBeforeTheLogoutAnswerStillEndsTheSessionWithoutACrash() throws Exception {
        openMain(7);
        // The handler records into this array any exception that reaches the test thread uncaught,
        // so a crash fails the assertion below instead of the run.
        Throwable[] crash = new Throwable[1];
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        main.findViewById(R.id.tv_logout).performClick();
        // one task at a time: the tracking answer sends the logout, and the screen is destroyed once the
        // backend has logged out, before the logout's answer is handled
        for (int i = 0; i < 200 && !"".equals(StandInBackend.driver(7).get("token").getAsString()); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            Thread.sleep(100);
        }
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(main);
        StartApp.idle();
        // The default handler is restored so later tests are not affected.
        Thread.currentThread().setUncaughtExceptionHandler(null);
        assertNull(crash[0]);
        assertFalse(DataStoreManager.isLogin());
        assertNull(DataStoreManager.getUser());
    }

    private void assertSignedOut() {
        assertFalse(DataStoreManager.isLogin());
        assertEquals("", DataStoreManager.getUserToken());
        assertNull(DataStoreManager.getUser());
        // The newest service intent must carry action 0; the assertion's message names it as
        // tracking stopped.
        List<Intent> services = shadowOf(APP).getAllStartedServices();
        assertEquals("tracking stopped", 0, services.get(services.size() - 1).getIntExtra("action", -1));
        // getNextStartedActivity removes the intent it returns from the queue.
        assertEquals(SignInActivity.class.getName(), shadowOf(APP).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
