/*
 * Opens the web page screen the way its static starter does, then checks that the title bar shows
 * the given title and that the web view exists. The starter's intent is captured from the caller's
 * shadow and replayed into a built activity, after the key-value store, app configuration and
 * language objects are set up.
 */
package com.welbelia.basic.pub.view.newbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.newworld.R;
import com.tencent.mmkv.MMKV;
import com.welbelia.utils.mmkv.MMKVHelper;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The SDK's web page screen, opened as MyWebViewActivity.start4htmlContent opens it. */
@RunWith(RobolectricTestRunner.class)
public class MyWebViewActivityTest {

    @Test
    public void opensWithTitleAndWebView() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        new AppConfiguration.Builder().create(RuntimeEnvironment.getApplication());
        MMKVHelper.initObjs4CurrentLanguage(Locale.ENGLISH);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MyWebViewActivity.start4htmlContent(from, "<p>Rules</p>", "Access rules");
        Intent started = shadowOf(from).getNextStartedActivity();

        // setup() runs create, start and resume, so the title and the web view are laid out before
        // the lookups below.
        MyWebViewActivity page = Robolectric.buildActivity(MyWebViewActivity.class, started).setup().get();

        assertEquals("Access rules", ((TextView) page.findViewById(R.id.pageTitleTv_pub_title_bar)).getText().toString());
        assertNotNull(page.findViewById(R.id.webview_pub_activity_webview));
    }
}
