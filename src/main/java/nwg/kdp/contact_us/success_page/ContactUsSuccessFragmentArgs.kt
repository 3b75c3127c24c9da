/*
 * Carries three nullable strings (name, email, message) between navigation destinations, and
 * converts them to and from a Bundle or a SavedStateHandle under the keys "name", "email" and
 * "message". The to methods always write all three keys, even for null values. The from methods
 * require each key to be present but accept a null value, so a round trip keeps nulls. If a key is
 * absent when reading, IllegalArgumentException is thrown.
 */
package nwg.kdp.contact_us.success_page

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ContactUsSuccessFragmentArgs(
    val name: String?,
    val email: String?,
    val message: String?
) : NavArgs {
    /**
     * Every key is written even when its value is null, so fromBundle later finds the key and
     * accepts the null.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("name", this.name)
        result.putString("email", this.email)
        result.putString("message", this.message)
        return result
    }

    /**
     * Mirrors toBundle for the SavedStateHandle form and stores nulls under their keys the same
     * way.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("name", this.name)
        result.set("email", this.email)
        result.set("message", this.message)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContactUsSuccessFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.setClassLoader(ContactUsSuccessFragmentArgs::class.java.classLoader)
            val __name: String?
            if (bundle.containsKey("name")) {
                __name = bundle.getString("name")
            } else {
                throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
            }
            val __email: String?
            if (bundle.containsKey("email")) {
                __email = bundle.getString("email")
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            val __message: String?
            if (bundle.containsKey("message")) {
                __message = bundle.getString("message")
            } else {
                throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
            }
            // The keys are checked in the order name, email, message, so when several are missing
            // the error names the first one.
            return ContactUsSuccessFragmentArgs(__name, __email, __message)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ContactUsSuccessFragmentArgs {
            val __name : String?
            if (savedStateHandle.contains("name")) {
                __name = savedStateHandle["name"]
            } else {
                throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
            }
            val __email : String?
            if (savedStateHandle.contains("email")) {
                __email = savedStateHandle["email"]
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            val __message : String?
            if (savedStateHandle.contains("message")) {
                __message = savedStateHandle["message"]
            } else {
                throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
            }
            return ContactUsSuccessFragmentArgs(__name, __email, __message)
        }
    }
}
