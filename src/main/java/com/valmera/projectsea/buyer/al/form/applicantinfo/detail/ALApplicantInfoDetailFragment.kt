package com.valmera.projectsea.buyer.al.form.applicantinfo.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.valmera.projectsea.buyer.al.form.applicantinfo.detail.adapter.ALApplicantInfoDetailAdapter
import com.valmera.projectsea.buyer.al.form.applicantinfo.detail.viewmodel.ALApplicantInfoDetailViewModel
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

private class ViewModelOwnerProvider(
    private val fragment: Fragment
) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment)
}

/**
 * Each call asks Koin for the view model held by the owner that ownerProducer returns.
 */
private class ViewModelLazyProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : () -> ALApplicantInfoDetailViewModel {

    override fun invoke(): ALApplicantInfoDetailViewModel {
        return fragment.getViewModel(
            qualifier,
            ownerProducer,
            ALApplicantInfoDetailViewModel::class,
            parameters
        )
    }
}

private object AdapterFactory : () -> ALApplicantInfoDetailAdapter {
    override fun invoke(): ALApplicantInfoDetailAdapter {
        return ALApplicantInfoDetailAdapter()
    }
}

private class ObserverFunctionAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = function

    /**
     * Equality depends only on the wrapped function, so two adapters around the same function
     * count as one observer when LiveData adds or removes it.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    /**
     * Kept consistent with equals by hashing the same wrapped function.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(t: Any?) {
        function(t)
    }
}

private class ConditionalReloadAction(
    private val fragment: ALApplicantInfoDetailFragment
) : () -> Unit {
    override fun invoke() {
        // Reloads only when shouldReload() is true; otherwise this does nothing.
        if (fragment.shouldReload()) {
            fragment.reload()
        }
    }
}

private class LoadDataAction(
    private val fragment: ALApplicantInfoDetailFragment
) : () -> Unit {
    override fun invoke() {
        fragment.loadData()
    }
}
