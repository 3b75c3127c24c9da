/*
 * A layout-only fragment that calls the base class's popBackStack every time it resumes.
 */
package nwg.kdp.app

import nwg.kdp.app.databinding.FragmentKdpAppEmptyBinding
import nwg.kdp.base.BaseFragment

class KdpAppEmptyFragment : BaseFragment<FragmentKdpAppEmptyBinding>() {
    override val layout: Int
        get() = R.layout.fragment_kdp_app_empty

    override fun onResume() {
        super.onResume()
        popBackStack()
    }
}
