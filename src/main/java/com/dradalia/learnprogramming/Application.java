/*
 * Sets the app-wide default Calligraphy font after the superclass setup, and prints any failure
 * instead of letting it escape.
 */
package com.dradalia.learnprogramming;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class Application extends models.Application {
    @Override
    public void onCreate() {
        try {
            super.onCreate();
            // The fontPath attribute lets a single view override this default font asset.
            CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                                                  .setDefaultFontPath("fonts/cocon_regular.ttf")
                                                  .setFontAttrId(R.attr.fontPath)
                                                  .build());
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
