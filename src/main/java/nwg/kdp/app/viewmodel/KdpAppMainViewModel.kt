/*
 * Main screen view model that adds nothing to BaseViewModel's behaviour.
 */
package nwg.kdp.app.viewmodel

import android.app.Application

import nwg.kdp.base.BaseViewModel

class KdpAppMainViewModel(
    app: Application
) : BaseViewModel(app)
