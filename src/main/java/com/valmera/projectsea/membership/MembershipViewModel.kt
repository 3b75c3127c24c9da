/*
 * Holds the MembershipBundle it was constructed with and exposes one shared event stream to
 * observers.
 */
package com.valmera.projectsea.membership

import android.app.Application
import com.valmera.projectsea.base.bundle.membership.MembershipBundle
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

class MembershipViewModel(
  app: Application,
  schedulerProvider: SchedulerProvider,
  val bundle: MembershipBundle
) : BaseViewModel(app, schedulerProvider) {
  /**
   * With default settings, there is no replay or buffer, so nothing keeps an emission made while
   * no collector is active.
   */
  val editEmailAfterReconsent = MutableSharedFlow<Unit>()
}
