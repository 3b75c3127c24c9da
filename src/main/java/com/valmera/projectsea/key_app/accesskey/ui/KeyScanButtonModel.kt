/*
 * Wraps a single KeyScanButtonState for the scan button view to bind.
 */
package com.valmera.projectsea.key_app.accesskey.ui

data class KeyScanButtonModel(
    val state: KeyScanButtonState,
)
