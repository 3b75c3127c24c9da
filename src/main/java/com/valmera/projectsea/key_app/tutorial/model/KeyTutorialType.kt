package com.valmera.projectsea.key_app.tutorial.model

import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.getAppString

/**
 * The key tutorials, in the order the FAQ list and the onboarding tutorial show them. Each one
 * names its app string and its tutorial images by the tutorial's own name.
 */
enum class KeyTutorialType(val imageList: List<AssetFile.Image>) {
    HOW_TO_USE_KEY(listOf(AssetFile.Image("HOW_TO_USE_KEY"))),
    CHANGE_PROPERTY(listOf(AssetFile.Image("CHANGE_PROPERTY"))),
    REACTIVATE_MY_KEY(listOf(AssetFile.Image("REACTIVATE_MY_KEY")));

    val displayText: String
        get() = name.getAppString()
}
