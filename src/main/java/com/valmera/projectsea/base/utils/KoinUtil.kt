package com.valmera.projectsea.base.utils

import android.app.Application
import androidx.lifecycle.ViewModel
import org.koin.android.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.java.KoinJavaComponent

/**
 * Requires the Application to be registered in Koin.
 */
fun koinGetApplication(): Application {
    return KoinJavaComponent.get(Application::class.java)
}

// Registers a factory definition in the module's root scope and marks it as a ViewModel
inline fun <reified T : ViewModel> Module.sharedGraphViewModel(
    qualifier: Qualifier? = null,
    override: Boolean = false,
    noinline definition: Definition<T>,
): BeanDefinition<T> {
    // A factory builds a new instance on every resolution rather than sharing one.
    val beanDefinition = factory(qualifier, override, definition)
    // Tags the definition so Koin's Android ViewModel resolution accepts it.
    beanDefinition.setIsViewModel()
    return beanDefinition
}
