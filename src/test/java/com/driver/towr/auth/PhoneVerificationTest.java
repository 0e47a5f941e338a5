/*
 * Drives the phone verification screens directly through StartApp.open with hand-built intents,
 * not through sign-in. The number screen must build an international number from the chosen
 * country and the typed digits and pass it to the code screen. The code screen is checked with the
 * code PhoneAuthProvider last sent, with a wrong or resent code, and with the provider's own
 * callbacks, read from the screen's private fields by reflection. sentNotices counts sent-code
 * alerts over the whole test, so the resend check relies on opening the screen showing exactly
 * one.
 */
package com.driver.towr.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.Spinner;

import com.afollestad.materialdialogs.MaterialDialog;
import com.driver.towr.R;
import com.driver.towr.constant.Constant;
import com.driver.towr.models.CountryCode;
import com.driver.towr.standin.StartApp;
import com.driver.towr.ui.auth.enter_otp.EnterOTPActivity;
import com.driver.towr.ui.auth.verify_phone.VerifyPhoneActivity;
import com.driver.towr.ui.main.MainActivity;
import com.driver.towr.ui.webview.WebViewActivity;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.PhoneAuthProvider;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/** Phone verification after sign-in: the number, then the SMS code; and the web page screen. */
public class PhoneVerificationTest extends AuthScreenTest {

    @Test
    public void aValidNumberOfTheChosenCountryGoesToTheCodeScreenInFull() throws Exception {
        Activity verify = StartApp.open(new Intent(RuntimeEnvironment.getApplication(), VerifyPhoneActivity.class));
        Spinner countries = verify.findViewById(R.id.spinner_country_code);
        // The spinner offers six countries, with the first one selected by default.
        assertEquals(6, countries.getCount());
        assertEquals("United Arab Emirates", ((CountryCode) countries.getItemAtPosition(0)).getName());

        // Country 1's dial code is put in front: typing 0300 1234567 yields +923001234567, with
        // the space and the leading 0 gone.
        countries.setSelection(1);
        type(verify, R.id.edt_mobile_number, "0300 1234567");
        click(verify, R.id.tv_continue);

        Intent code = started();
        assertEquals(EnterOTPActivity.class.getName(), code.getComponent().getClassName());
        assertEquals("+923001234567", code.getStringExtra(Constant.PHONE_NUMBER));
    }

    @Test
    public void anInvalidNumberIsRefusedWithItsMessage() throws Exception {
        Activity verify = StartApp.open(new Intent(RuntimeEnvironment.getApplication(), VerifyPhoneActivity.class));
        // Five digits under the default country fail the check, so only the alert shows and no
        // activity is started.
        type(verify, R.id.edt_mobile_number, "12345");
        click(verify, R.id.tv_continue);

        assertEquals(string(R.string.msg_mobile_number_invalid), alert());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void theSentCodeOpensTheMainScreen() throws Exception {
        StartApp.storeLogin(7);
        Activity enter = openCodeScreen();
        // The message shows the number from the intent extra after the have_sent_sms text, joined
        // by one space.
        assertEquals(string(R.string.have_sent_sms) + " +971501234567", text(enter, R.id.tv_message));
        assertEquals(string(R.string.msg_otp_register_request_sent_phone), alert());

        type(enter, R.id.edt_otp, PhoneAuthProvider.getLastSentCode());
        click(enter, R.id.tv_continue);

        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(enter.isFinishing());
    }

    @Test
    public void aWrongCodeIsRefusedAndDidNotGetTheCodeSendsANewOne() throws Exception {
        StartApp.storeLogin(7);
        Activity enter = openCodeScreen();
        String sent = PhoneAuthProvider.getLastSentCode();

        // Changing only the first digit makes the code differ from the sent one whatever it is:
        // 123456 becomes 223456, and any other leading digit becomes 1.
        type(enter, R.id.edt_otp, (sent.charAt(0) == '1' ? "2" : "1") + sent.substring(1));
        click(enter, R.id.tv_continue);
        assertEquals(string(R.string.msg_otp_incorrect), alert());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Not getting the code asks for a new one; the second sent-code alert proves it, and the
        // newly sent code must then pass.
        click(enter, R.id.tv_not_get_code);
        assertEquals(2, sentNotices());
        type(enter, R.id.edt_otp, PhoneAuthProvider.getLastSentCode());
        click(enter, R.id.tv_continue);
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void aFailedCodeRequestSaysSoAndACodeTheProviderReadsItselfSignsIn() throws Exception {
        StartApp.storeLogin(7);
        Activity enter = openCodeScreen();
        // These are the callbacks the screen registered with the provider; calling them directly
        // plays out a failed request and then an automatic verification.
        PhoneAuthProvider.OnVerificationStateChangedCallbacks provider = field(enter, "callbacks");

        provider.onVerificationFailed(new FirebaseException("A network error has occurred."));
        assertEquals(string(R.string.msg_general_error), alert());

        // The credential joins the screen's own verification id with the last sent code, the way a
        // provider that read the SMS itself would pass it.
        provider.onVerificationCompleted(PhoneAuthProvider.getCredential(field(enter, "mVerificationId"),
                PhoneAuthProvider.getLastSentCode()));
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(enter.isFinishing());
    }

    @Test
    public void theWebPageScreenShowsThePageOfItsIntent() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra(Constant.URL_WEB_VIEW, "file:///android_asset/driver.html");
        Activity screen = StartApp.open(intent);

        WebView page = screen.findViewById(R.id.webview);
        // The WebView must have loaded exactly the URL given in the URL_WEB_VIEW extra.
        assertEquals("file:///android_asset/driver.html", shadowOf(page).getLastLoadedUrl());
    }

    private static Activity openCodeScreen() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnterOTPActivity.class)
                .putExtra(Constant.PHONE_NUMBER, "+971501234567");
        Activity enter = StartApp.open(intent);
        // Idles once after opening so the work the screen posts while starting has run, including
        // the sent-code alert the tests read.
        StartApp.idle();
        return enter;
    }

    /** What the code screen holds from the provider (its callbacks, the verification id). */
    @SuppressWarnings("unchecked")
    private static <T> T field(Activity screen, String name) throws Exception {
        // getDeclaredField looks only in the screen's own class, not its superclasses, and the
        // cast to T is unchecked, so a wrong T fails only where the caller uses the value.
        Field field = screen.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(screen);
    }

    /** How many "a code has been sent" alerts were shown. */
    private static int sentNotices() {
        int count = 0;
        // Counts over every dialog shown during the test, not just the latest one; each must be a
        // MaterialDialog for the cast to hold.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (((MaterialDialog) dialog).getContentView().getText().toString()
                    .equals(string(R.string.msg_otp_register_request_sent_phone))) count++;
        }
        return count;
    }
}
