/*
 * Checks that launching the app lands on MainActivity with all eight topic buttons shown and that
 * font setup has run.
 */
package com.dradalia.learnprogramming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Typeface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherShowsTheEightTopicsAfterBothFontSetups() throws Exception {
        Activity home = AppHost.launch();

        assertTrue(home instanceof MainActivity);
        for (int id : new int[]{R.id.Btn_Java, R.id.Btn_Android, R.id.Btn_Ios, R.id.Btn_Php, R.id.Btn_Web,
                R.id.Btn_dotnet, R.id.Btn_aws, R.id.Btn_python}) {
            assertTrue(home.findViewById(id).isShown());
        }
        // Calligraphy's default font path must be set. The second assertion holds only if the
        // default normal typeface has been replaced, so it is no longer the same object as
        // Typeface.DEFAULT.
        assertEquals("fonts/cocon_regular.ttf", CalligraphyConfig.get().getFontPath());
        assertNotSame(Typeface.defaultFromStyle(Typeface.NORMAL), Typeface.DEFAULT);
    }
}
