/*
 * IOException that carries only a raw data payload.
 */
package com.valmera.projectsea.base.error

import java.io.IOException

class KDPayApiResponseNonParsedException(
    var data: Any? = null
) : IOException()
