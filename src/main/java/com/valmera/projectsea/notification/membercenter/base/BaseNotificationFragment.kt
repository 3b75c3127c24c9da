/*
 * Base for notification fragments. Each one reads the NotificationViewModel scoped to the host
 * activity, so all of them share a single instance.
 */
package com.valmera.projectsea.notification.membercenter.base

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.notification.membercenter.NotificationViewModel

abstract class BaseNotificationFragment<T : ViewDataBinding> : BaseFragment<T>() {

    val activityViewModel: NotificationViewModel by activityViewModels()
}
