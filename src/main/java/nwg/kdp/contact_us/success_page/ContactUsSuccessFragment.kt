/*
 * Shows the name, email and message received as navigation arguments on a confirmation screen, and
 * leaves that screen when OK is tapped. The arguments are read through navArgs, and createView
 * copies them into the bound views.
 */
package nwg.kdp.contact_us.success_page

import androidx.annotation.LayoutRes
import androidx.navigation.fragment.navArgs
import nwg.kdp.base.BaseFragment
import nwg.kdp.base.utils.onClickDebounce
import nwg.kdp.contact_us.R
import nwg.kdp.contact_us.databinding.FragmentKdpContactUsSuccessBinding

class ContactUsSuccessFragment : BaseFragment<FragmentKdpContactUsSuccessBinding>() {
    @LayoutRes
    override val layout = R.layout.fragment_kdp_contact_us_success
    override val shouldOverrideBackPress = true
    private val args: ContactUsSuccessFragmentArgs by navArgs()

    override val pageName = "contact-us-success"

    override fun createView() {
        // Each argument may be null, and a null one is shown as empty text.
        binding.tvName.text = args.name ?: ""
        binding.tvEmail.text = args.email ?: ""
        binding.tvMessage.text = args.message ?: ""
        // Tapping OK pops the back stack, which leaves this screen.
        binding.btnOk.onClickDebounce {
            popBackStack()
        }
    }
}
