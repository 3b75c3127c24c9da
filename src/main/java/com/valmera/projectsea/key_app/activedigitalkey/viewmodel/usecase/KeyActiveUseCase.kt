/*
 * Declares the use-case type the K11 view model receives; it declares no members.
 */
package com.valmera.projectsea.key_app.activedigitalkey.viewmodel.usecase

interface KeyActiveUseCase {

}
