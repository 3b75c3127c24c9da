/*
 * Holds a visibility flag with an image and its placeholder image.
 */
package com.valmera.projectsea.base.ui.test

import com.valmera.projectsea.base.appflow.AssetFile

data class TestDeepModel(val isShow:Boolean, val image: AssetFile.Image, val placeholder: AssetFile.Image)
