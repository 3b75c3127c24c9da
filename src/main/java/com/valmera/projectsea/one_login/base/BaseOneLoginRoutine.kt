/*
 * Binds the shared activity routine to the one-login activity's binding type and reports the
 * fcContainer view's id as the container id.
 */
package com.valmera.projectsea.one_login.base

import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.BaseBindingActivityRoutine
import com.valmera.projectsea.one_login.databinding.ActivityOneLoginBinding

abstract class BaseOneLoginRoutine : BaseBindingActivityRoutine<ActivityOneLoginBinding>() {
    /**
     * As an extension on the activity, this reads bindings from whichever activity it is called
     * on.
     */
    override fun BaseBindingActivity<ActivityOneLoginBinding>.containerId(): Int = bindings.fcContainer.id
}
