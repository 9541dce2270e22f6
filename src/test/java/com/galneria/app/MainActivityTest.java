/*
 * Boots MainActivity under Robolectric on SDK 25 and checks the bridge WebView's starting URL and
 * the app name string.
 */
package com.galneria.app;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 25)
public class MainActivityTest {
    @Test
    public void launcherStartShowsBundledWebApp() {
        // setupActivity runs the activity from create through resume, so the bridge WebView exists
        // before it is read.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals("https://localhost", activity.getBridge().getWebView().getUrl());
        assertEquals("Program", activity.getString(R.string.app_name));
    }
}
