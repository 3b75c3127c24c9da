/*
 * Abstract base for the one-parking scan-confirm screen that fixes the layout resource and leaves
 * the tag and view model to subclasses. Back handling can change at runtime, because
 * shouldOverrideBackPress reads the mutable overrideBackPress flag on every access.
 */
package com.valmera.projectsea.upload_spending.one_parking.base.scan_confirm

import com.valmera.projectsea.upload_spending.R
import com.valmera.projectsea.upload_spending.base.BaseUploadSpendingFragment
import com.valmera.projectsea.upload_spending.databinding.FragmentUploadSpendingOneParkingBaseScanConfirmBinding
import com.valmera.projectsea.upload_spending.one_parking.base.scan_confirm.viewmodel.BaseUploadSpendingOneParkingScanConfirmViewModel

abstract class BaseUploadSpendingOneParkingScanConfirmFragment :
    BaseUploadSpendingFragment<FragmentUploadSpendingOneParkingBaseScanConfirmBinding>() {

    abstract val TAG: String

    abstract val viewModel: BaseUploadSpendingOneParkingScanConfirmViewModel

    /**
     * Starts false, so back press is not overridden until a subclass sets it to true.
     */
    var overrideBackPress = false

    override val shouldOverrideBackPress: Boolean
        get() = overrideBackPress

    override fun layout(): Int {
        return R.layout.fragment_upload_spending_one_parking_base_scan_confirm
    }
}
