/*
 * Drives the launched main screen through Robolectric. A click on the drawer's terms entry must
 * set the header title and show a WebView whose last loaded URL is the packaged driver.html asset,
 * and that asset must open and contain an html tag. StartApp is called in a fixed order: prepare,
 * storeLogin(7), then launch and settle, all before any view is used.
 */
package com.driver.towr.secondary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import com.driver.towr.R;
import com.driver.towr.standin.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class TermsAndConditionsTest {

    @Test
    public void drawerOpensTheTermsPageFromTheAppsAssets() throws Exception {
        StartApp.prepare();
        StartApp.storeLogin(7);
        Activity main = StartApp.settle(StartApp.launch());
        main.findViewById(R.id.tv_menu_term_and_condition).performClick();
        StartApp.idle();

        TextView title = main.findViewById(R.id.header).findViewById(R.id.tv_title_header);
        assertEquals("Terms and conditions", title.getText().toString());
        WebView page = main.findViewById(R.id.webview);
        assertTrue(page.isShown());
        // Robolectric's WebView shadow only records the URL given to loadUrl and renders nothing,
        // so the asset's content is checked by reading the asset directly below.
        assertEquals("file:///android_asset/driver.html", shadowOf(page).getLastLoadedUrl());
        try (InputStream html = main.getAssets().open("driver.html")) {
            assertTrue(new String(html.readAllBytes(), "UTF-8").contains("<html"));
        }
    }
}
