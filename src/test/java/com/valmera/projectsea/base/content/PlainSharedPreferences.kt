package com.valmera.projectsea.base.content

import android.content.Context

/**
 * MySharedPreferences opens an encrypted file whose key lives in the Android key store, which
 * Robolectric lacks; tests give it a plain SharedPreferences file instead.
 */
object PlainSharedPreferences {
    fun install(context: Context) {
        val unsafe = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe")
            .apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        val prefs = unsafe.allocateInstance(MySharedPreferences::class.java) as MySharedPreferences
        MySharedPreferences::class.java.getDeclaredField("sharedPreferences")
            .apply { isAccessible = true }
            .set(prefs, context.getSharedPreferences("test-prefs", Context.MODE_PRIVATE))
        MySharedPreferences::class.java.getDeclaredField("instance")
            .apply { isAccessible = true }
            .set(null, prefs)
    }
}
