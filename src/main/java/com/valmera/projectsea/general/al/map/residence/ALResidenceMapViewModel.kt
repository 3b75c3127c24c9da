/*
 * Keeps the ResidenceMapBundle it is given at construction as a public read-only property and adds
 * no other state or behaviour to BaseViewModel.
 */
package com.valmera.projectsea.general.al.map.residence

import android.app.Application
import com.valmera.projectsea.base.bundle.shuttlebus.ResidenceMapBundle
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel

class ALResidenceMapViewModel(
  app: Application,
  schedulerProvider: SchedulerProvider,
  val bundle: ResidenceMapBundle
) : BaseViewModel(app, schedulerProvider)
