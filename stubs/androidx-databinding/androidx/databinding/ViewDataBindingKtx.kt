// Stands in for the androidx.databinding runtime (databinding-ktx), which Maven Central does not
// serve: lets a binding observe a Flow (a StateFlow of a view model) like a LiveData.
package androidx.databinding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

object ViewDataBindingKtx {
    /** Watches observable in slot localFieldId while the binding's lifecycle owner is started. */
    @JvmStatic
    fun updateStateFlowRegistration(viewDataBinding: ViewDataBinding, localFieldId: Int, observable: Flow<Any?>?): Boolean =
        viewDataBinding.registerTo(localFieldId, observable) { binding, id, target -> FlowListener(binding, id, target) }

    private class FlowListener(binding: ViewDataBinding, localFieldId: Int, target: Any) :
        ViewDataBinding.FieldListener(binding, localFieldId, target) {
        private var job: Job? = null
        private var started = false

        @Suppress("UNCHECKED_CAST")
        private fun collectWhileStarted(owner: LifecycleOwner) {
            val flow = target as Flow<Any?>
            job = owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    flow.collect { notifyBinding(0) }
                }
            }
        }

        override fun start() {
            started = true
            owner?.let { collectWhileStarted(it) }
        }

        override fun stop() {
            started = false
            job?.cancel()
            job = null
        }

        override fun setLifecycleOwner(owner: LifecycleOwner?) {
            if (owner === this.owner) return
            job?.cancel()
            job = null
            super.setLifecycleOwner(owner)
            if (started && owner != null) collectWhileStarted(owner)
        }
    }
}
