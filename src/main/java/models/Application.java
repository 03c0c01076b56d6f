package models;

import android.graphics.Typeface;

import java.lang.reflect.Field;

/**
 * Replaces the built-in default typefaces process-wide, so any view created later that uses
 * MONOSPACE or DEFAULT gets these asset fonts instead.
 */
public class Application extends android.app.Application{
    @Override
    public void onCreate() {
        super.onCreate();
        try {
            //First font
            Typeface monoTypeface = Typeface.createFromAsset(getAssets(), "fonts/droidserif_boldold.ttf");
            Field monoField = Typeface.class.getDeclaredField("MONOSPACE");
            monoField.setAccessible(true);
            monoField.set(null, monoTypeface);
            //Second font
            Typeface normalTypeface = Typeface.createFromAsset(getAssets(), "fonts/droidserif_regular.ttf");
            Field normalField = Typeface.class.getDeclaredField("DEFAULT");
            normalField.setAccessible(true);
            normalField.set(null, normalTypeface);
        } catch (NoSuchFieldException exp) {
            // A missing field is only logged; startup continues with the stock typeface for that
            // field.
            exp.printStackTrace();
        } catch (IllegalAccessException exp) {
            exp.printStackTrace();
        }
    }
}
