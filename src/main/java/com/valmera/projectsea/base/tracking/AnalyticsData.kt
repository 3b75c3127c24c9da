/*
 * Wraps a payload of any type in the form AnalyticsTracker.logData takes.
 */
package com.valmera.projectsea.base.tracking

data class AnalyticsData<T>(val data: T)
