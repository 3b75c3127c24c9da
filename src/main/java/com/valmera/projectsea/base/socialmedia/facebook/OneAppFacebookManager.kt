/*
 * Deprecated singleton with no members, holding no state or behaviour.
 */
package com.valmera.projectsea.base.socialmedia.facebook

import androidx.compose.runtime.internal.StabilityInferred

@Deprecated("")
@StabilityInferred(parameters = 1)
object OneAppFacebookManager {

}
