/*
 * Runtime-retained marker for functions; it carries no values.
 */
package com.valmera.projectsea.api.annotation

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ALInactiveMemberHandling(
)
