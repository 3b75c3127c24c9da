/*
 * Base for redeem fragments that gives each subclass the RedeemViewModel scoped to the host
 * activity, so fragments in that activity share one instance.
 */
package com.valmera.projectsea.redeem.base

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.redeem.RedeemViewModel

abstract class BaseRedeemFragment<T : ViewDataBinding> : BaseFragment<T>() {

    /*
    * ActivityViewModel 의 재사용.
    * 데이터공유, 작업
    * **/
    val activityViewModel: RedeemViewModel by activityViewModels()
}
