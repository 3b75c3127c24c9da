/*
 * Builds the navigation directions for the contact-us success action. The companion factory wraps
 * three optional strings in a data class, and its arguments getter packs them into a Bundle under
 * the keys "name", "email" and "message".
 */
package nwg.kdp.contact_us.main

import android.os.Bundle
import androidx.navigation.NavDirections
import nwg.kdp.contact_us.R

public class ContactUsFragmentDirections private constructor() {
  public data class ActionContactUsSuccess(
    public val name: String? = null,
    public val email: String? = null,
    public val message: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_contact_us_success

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read. Null values are still stored under their keys.
        val result = Bundle()
        result.putString("name", this.name)
        result.putString("email", this.email)
        result.putString("message", this.message)
        return result
      }
  }

  public companion object {
    public fun actionContactUsSuccess(
      name: String? = null,
      email: String? = null,
      message: String? = null,
    ): NavDirections = ActionContactUsSuccess(name, email, message)
  }
}
