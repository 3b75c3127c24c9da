/*
 * Contract for every analytics event: a fixed name plus a function that writes its parameters into
 * a Bundle.
 */
package com.valmera.projectsea.base.tracking.constants

import android.os.Bundle

abstract class BaseAnalyticEvent{
    abstract val eventName: String
    abstract val eventParam: (Bundle) -> Unit
}
