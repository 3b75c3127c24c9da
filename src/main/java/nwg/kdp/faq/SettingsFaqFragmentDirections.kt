/*
 * Builds the navigation directions for the FAQ category action. The companion factory wraps a
 * header title and HTML string in a NavDirections object with the action id and its arguments, and
 * the private constructor leaves the factory as the only entry point.
 */
package nwg.kdp.faq

import android.os.Bundle
import androidx.navigation.NavDirections
import nwg.kdp.faq.R

class SettingsFaqFragmentDirections private constructor() {
  private data class ActionFaqCategoryFragment(
    public val headerTitle: String,
    public val htmlStr: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_faq_category_fragment

    /**
     * A new Bundle is built on each read, with keys headerTitle and htmlStr.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("headerTitle", this.headerTitle)
        result.putString("htmlStr", this.htmlStr)
        return result
      }
  }

  public companion object {
    public fun actionFaqCategoryFragment(headerTitle: String, htmlStr: String): NavDirections =
        ActionFaqCategoryFragment(headerTitle, htmlStr)
  }
}
