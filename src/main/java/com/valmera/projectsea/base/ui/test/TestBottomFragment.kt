/*
 * Bottom sheet that shows the test layout, with its height scaled from the screen height.
 */
package com.valmera.projectsea.base.ui.test

import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.databinding.FragmentTestBinding
import com.valmera.projectsea.base.ui.BaseBottomFragment

class TestBottomFragment : BaseBottomFragment<FragmentTestBinding>() {

    override val layout: Int
        get() = R.layout.fragment_test

    override val bottomSheetHeight: Float
        get() {
            // Scales 64 by screen height over 812, so a height of 1624 gives 128; with no context
            // it returns 64.
            return GlobalOneAppData.getOneAppScreenHeight(context?:return 64F) * 64 / 812F
        }

}
