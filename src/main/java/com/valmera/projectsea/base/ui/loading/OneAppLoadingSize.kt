/*
 * Sizes a loading indicator may take, Zero included, as bare values.
 */
package com.valmera.projectsea.base.ui.loading

enum class OneAppLoadingSize {
    size20x20, size40x40, size72x72, sizeTheForest, Zero
}
