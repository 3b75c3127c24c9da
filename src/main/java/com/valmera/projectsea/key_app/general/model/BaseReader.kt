/*
 * Empty abstract base that lets the different reader data classes share one type.
 */
package com.valmera.projectsea.key_app.general.model

abstract class BaseReader {
}
