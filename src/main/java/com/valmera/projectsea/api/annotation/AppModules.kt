/*
 * Runtime annotation on functions and property accessors that lists the OneAppModule values they
 * belong to.
 */
package com.valmera.projectsea.api.annotation

import com.valmera.projectsea.base.appflow.model.OneAppModule

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER,  AnnotationTarget.PROPERTY_SETTER)
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class AppModules(
    // 所有模块
    vararg val modules: OneAppModule,
)
