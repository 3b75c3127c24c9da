/*
 * Empty shared base binding upload spending dialogs to BaseDialogFragment's binding type.
 */
package com.valmera.projectsea.upload_spending.base

import androidx.databinding.ViewDataBinding
import com.valmera.projectsea.base.ui.BaseDialogFragment

abstract class BaseUploadSpendingDialogFragment<T : ViewDataBinding>: BaseDialogFragment<T>() {
}
