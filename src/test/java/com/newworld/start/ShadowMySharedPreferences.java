package com.newworld.start;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

/**
 * The app's encrypted preferences keep their key in the Android key store, which Robolectric
 * lacks. The Application opens them in onCreate, before the start's body runs, so their
 * constructor is replaced here: a plain preferences file stands in (as PlainSharedPreferences
 * does in the tests).
 */
@Implements(className = "com.valmera.projectsea.base.content.MySharedPreferences", isInAndroidSdk = false)
public class ShadowMySharedPreferences {

    @RealObject
    private Object realPreferences;

    @Implementation
    protected void __constructor__(Context context) {
        ReflectionHelpers.setField(realPreferences, "sharedPreferences",
                context.getSharedPreferences("test-prefs", Context.MODE_PRIVATE));
    }
}
