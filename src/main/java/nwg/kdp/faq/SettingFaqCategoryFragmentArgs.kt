/*
 * Holds the two strings an FAQ category screen needs, headerTitle and htmlStr, and converts them
 * to and from a Bundle or a SavedStateHandle using those names as keys. When reading, each key is
 * validated in turn: a missing key or a null value throws IllegalArgumentException. As a result,
 * every instance built through fromBundle or fromSavedStateHandle has both strings. The to methods
 * write both keys, so their output reads back through the matching from method.
 */
package nwg.kdp.faq

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SettingFaqCategoryFragmentArgs(
    val headerTitle: String,
    val htmlStr: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("headerTitle", this.headerTitle)
        result.putString("htmlStr", this.htmlStr)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("headerTitle", this.headerTitle)
        result.set("htmlStr", this.htmlStr)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SettingFaqCategoryFragmentArgs {
            bundle.setClassLoader(SettingFaqCategoryFragmentArgs::class.java.classLoader)
            // Declared nullable because getString can return null. The check below narrows it to
            // String so it can reach the non-null constructor parameter.
            val __headerTitle: String?
            if (bundle.containsKey("headerTitle")) {
                __headerTitle = bundle.getString("headerTitle")
                // Unlike the contact-us arguments, a present key with a null value is rejected.
                // For example, "headerTitle" mapped to null raises the "marked as non-null" error
                // instead of the missing-key error.
                if (__headerTitle == null) {
                    throw IllegalArgumentException("Argument \"headerTitle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"headerTitle\" is missing and does not have an android:defaultValue")
            }
            val __htmlStr: String?
            if (bundle.containsKey("htmlStr")) {
                __htmlStr = bundle.getString("htmlStr")
                if (__htmlStr == null) {
                    throw IllegalArgumentException("Argument \"htmlStr\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"htmlStr\" is missing and does not have an android:defaultValue")
            }
            // The checks run headerTitle first, so with both arguments invalid only the
            // headerTitle error is reported.
            return SettingFaqCategoryFragmentArgs(__headerTitle, __htmlStr)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SettingFaqCategoryFragmentArgs {
            val __headerTitle : String?
            if (savedStateHandle.contains("headerTitle")) {
                // The value is read with the handle's generic get, typed by the String?
                // declaration, and is then null-checked like the Bundle path.
                __headerTitle = savedStateHandle["headerTitle"]
                if (__headerTitle == null) {
                    throw IllegalArgumentException("Argument \"headerTitle\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"headerTitle\" is missing and does not have an android:defaultValue")
            }
            val __htmlStr : String?
            if (savedStateHandle.contains("htmlStr")) {
                __htmlStr = savedStateHandle["htmlStr"]
                if (__htmlStr == null) {
                    throw IllegalArgumentException("Argument \"htmlStr\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"htmlStr\" is missing and does not have an android:defaultValue")
            }
            // Reaching this point means both values passed the presence and non-null checks.
            return SettingFaqCategoryFragmentArgs(__headerTitle, __htmlStr)
        }
    }
}
