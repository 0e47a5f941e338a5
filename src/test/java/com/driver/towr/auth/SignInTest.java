/*
 * Covers the sign-in screen reached by launching with no stored login, and the forgot-password and
 * terms screens it opens. The flows type into fields and click, then either read the next started
 * intent or wait with await until the server's answer shows. Results are checked both on screen
 * and in what DataStoreManager and StandInBackend hold afterwards.
 */
package com.driver.towr.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.driver.towr.R;
import com.driver.towr.data.prefs.DataStoreManager;
import com.driver.towr.standin.StandInBackend;
import com.driver.towr.standin.StartApp;
import com.driver.towr.ui.auth.forgot_password.ForgotPasswordActivity;
import com.driver.towr.ui.auth.term_and_condition.TermAndConditionActivity;
import com.driver.towr.ui.auth.verify_phone.VerifyPhoneActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;

/** The sign-in screen and the two screens it links to: forgot password and terms and conditions. */
public class SignInTest extends AuthScreenTest {

    @Test
    public void rightPasswordGoesOnToPhoneVerificationWithTheLoginStored() throws Exception {
        Activity signIn = StartApp.settle(StartApp.launch());
        // These credentials belong to seed driver 8, so the stored token must be the one the
        // backend keeps for driver 8.
        type(signIn, R.id.edt_driver_id, "TW1002");
        type(signIn, R.id.edt_password, "tow1002");
        click(signIn, R.id.tv_sign_in);

        assertEquals(VerifyPhoneActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(signIn.isFinishing());
        assertTrue(DataStoreManager.isLogin());
        assertEquals(StandInBackend.driver(8).get("token").getAsString(), DataStoreManager.getUserToken());
        assertEquals("Bilal Qureshi", DataStoreManager.getUser().getFullName());
    }

    @Test
    public void emptyFieldsWrongPasswordAndNoNetworkAreShownOnTheSignInScreen() throws Exception {
        Activity signIn = StartApp.settle(StartApp.launch());
        TextView error = signIn.findViewById(R.id.tv_error_login);

        // Only the id is typed, so the error shows right after the click, with no wait for the
        // server.
        type(signIn, R.id.edt_driver_id, "TW1001");
        click(signIn, R.id.tv_sign_in);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(string(R.string.enter_valid_details), error.getText().toString());

        // A password of the other seed account is wrong for this id; the refusal arrives later,
        // hence the await, and nothing is stored.
        type(signIn, R.id.edt_password, "tow1002");
        click(signIn, R.id.tv_sign_in);
        await(() -> error.getText().toString().equals(string(R.string.msg_id_or_password_incorrect)));
        assertEquals(string(R.string.msg_id_or_password_incorrect), error.getText().toString());
        assertFalse(DataStoreManager.isLogin());
        assertEquals("", StandInBackend.driver(7).get("token").getAsString());

        // Offline, the right password gets no further: only the no-internet alert shows and the
        // login stays unset.
        goOffline();
        type(signIn, R.id.edt_password, "tow1001");
        click(signIn, R.id.tv_sign_in);
        assertEquals(string(R.string.msg_error_not_connect_to_internet), alert());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(DataStoreManager.isLogin());
    }

    @Test
    public void forgotPasswordSendsTheEmailAndShowsTheServersMessage() throws Exception {
        Activity signIn = StartApp.settle(StartApp.launch());
        click(signIn, R.id.layout_forgot_password);
        Activity forgot = StartApp.open(started());
        assertTrue(forgot instanceof ForgotPasswordActivity);

        type(forgot, R.id.edt_email, "omar.haddad@towr.example");
        click(forgot, R.id.tv_request_password);
        // Waits past the waiting alert for the server's own message, which echoes the address
        // back.
        await(() -> alert() != null && !alert().equals(string(R.string.msg_waiting)));

        assertEquals("A link to reset your password has been sent to omar.haddad@towr.example", alert());
        assertEquals("", text(forgot, R.id.edt_email));
    }

    @Test
    public void forgotPasswordButtonWaitsForAValidEmailAndAnUnknownEmailTakesTheErrorPath() throws Exception {
        Activity forgot = StartApp.open(new Intent(RuntimeEnvironment.getApplication(),
                ForgotPasswordActivity.class));
        TextView button = forgot.findViewById(R.id.tv_request_password);
        // The button's text color shows whether the email is valid; colorPrimary means enabled.
        int enabled = forgot.getResources().getColor(R.color.colorPrimary);

        // An address with nothing after the @ keeps the button disabled, and a click then shows no
        // alert at all.
        type(forgot, R.id.edt_email, "omar.haddad@");
        assertFalse(button.getCurrentTextColor() == enabled);
        click(forgot, R.id.tv_request_password);
        assertNull(alert());

        // Spaces around a valid address still enable the button; the server does not know the
        // address, so a toast carries the CODE_300 error and the field keeps the text as typed,
        // spaces included.
        type(forgot, R.id.edt_email, " nobody@towr.example ");
        assertEquals(enabled, button.getCurrentTextColor());
        click(forgot, R.id.tv_request_password);
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast()
                .endsWith("(CODE_300): " + string(R.string.msg_general_error)));
        assertEquals(" nobody@towr.example ", text(forgot, R.id.edt_email));
    }

    @Test
    public void termsAndConditionsShowTheDriverPageFromTheAssets() throws Exception {
        Activity signIn = StartApp.settle(StartApp.launch());
        click(signIn, R.id.layout_terms_conditions_link);
        Activity terms = StartApp.open(started());

        assertTrue(terms instanceof TermAndConditionActivity);
        assertEquals(string(R.string.terms_conditions_link), text(terms, R.id.tv_title_header));
        WebView page = terms.findViewById(R.id.webview);
        assertEquals("file:///android_asset/driver.html", shadowOf(page).getLastLoadedUrl());
        // The page must exist in the assets and be non-empty, not merely be named in the WebView.
        try (InputStream html = terms.getAssets().open("driver.html")) {
            assertTrue(html.available() > 0);
        }
    }
}
