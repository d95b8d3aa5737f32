package com.cyvilix.pdf.bookreader.helper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    @Test
    public void adsOnlyForUnsubscribedUsers() throws Exception {
        // SPManager keeps its preferences across tests; drop them so it falls back to this
        // test's application context, as it does on a fresh start.
        Field sp = SPManager.class.getDeclaredField("sp");
        sp.setAccessible(true);
        sp.set(null, null);
        Application app = RuntimeEnvironment.getApplication();

        assertTrue(AdManager.showAdIfAppropriate(app));
        assertTrue(app.getSharedPreferences("AdPrefs", Context.MODE_PRIVATE).getLong("installDate", 0) > 0);

        SPManager.INSTANCE.saveSPBoolean("isSubscribed", true);
        assertFalse(AdManager.showAdIfAppropriate(app));
        assertTrue(app.getSharedPreferences("spAppLiveBuySell", Context.MODE_PRIVATE).getBoolean("isSubscribed", false));
    }
}
