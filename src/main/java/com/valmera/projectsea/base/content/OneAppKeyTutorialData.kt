/*
 * Supplies ordered lists of bundled tutorial images for the key-generation help screens, picking
 * the set that matches the language currently held by OneAppLanguageManager. Each of the three
 * getters reads the language once per call and maps zh_hk to names ending in _tc, zh_cn to names
 * ending in _sc, and every other value to names with no language suffix. The lists are built
 * afresh on each call, so a language change takes effect the next time a screen asks for them.
 */
package com.valmera.projectsea.base.content

import androidx.compose.runtime.internal.StabilityInferred
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.LanguageCode

@StabilityInferred(parameters = 1)
object OneAppKeyTutorialData {

    /**
     * Two images in a fixed order: changing the property, then setting the primary property.
     */
    fun getChangePropertyImageList(): List<AssetFile.Image> = when (OneAppLanguageManager.getCurrentLanguage()) {
        // zh_hk uses the _tc variant of each image.
        LanguageCode.zh_hk -> listOf(
            AssetFile.Image("K11oneapp_gen_key_tutorial_change_property_tc_jpg", "jpg"),
            AssetFile.Image("K11oneapp_gen_key_tutorial_primary_property_tc_jpg", "jpg")
        )
        // zh_cn uses the _sc variant; en and any other value fall through to the unsuffixed set
        // below.
        LanguageCode.zh_cn -> listOf(
            AssetFile.Image("K11oneapp_gen_key_tutorial_change_property_sc_jpg", "jpg"),
            AssetFile.Image("K11oneapp_gen_key_tutorial_primary_property_sc_jpg", "jpg")
        )
        else -> listOf(
            AssetFile.Image("K11oneapp_gen_key_tutorial_change_property_jpg", "jpg"),
            AssetFile.Image("K11oneapp_gen_key_tutorial_primary_property_jpg", "jpg")
        )
    }

    /**
     * Each branch lists the same seven steps in the same order, from the home screen to the QR
     * code, so a given page index shows the same step in every language. Adding or reordering a
     * step therefore means changing all three branches together.
     */
    fun getKeyTutorialImageList(): List<AssetFile.Image> = when (OneAppLanguageManager.getCurrentLanguage()) {
        LanguageCode.zh_hk -> listOf(
            AssetFile.Image("K11oneapp_gen_key_tutorial_home_tc_jpg", "jpg"),
            AssetFile.Image("K11oneapp_gen_key_tutorial_general_key_tc_jpg", "jpg"),
            AssetFile.Image("K11oneapp_gen_key_tutorial_auto_open_tc_jpg", "jpg"),
            AssetFile.Image("K11oneapp_gen_key_tutorial_successfully_unlock_tc_jpg", "jpg"),
            AssetFile.Image("K11oneapp_gen_key_tutorial_open_another_tc_jpg", "jpg"),
            AssetFile.Image("K11oneapp_gen_key_tutorial_multiple_available_tc_jpg", "jpg"),
            AssetFile.Image("K11oneapp_gen_key_tutorial_qr_code_tc_jpg", "jpg")
        )
        LanguageCode.zh_cn -> listOf(
            AssetFile.Image("K11oneapp_gen_key_tutorial_home_sc_jpg", "jpg"),
            AssetFile.Image("K11oneapp_gen_key_tutorial_general_key_sc_jpg", "jpg"),
            AssetFile.Image("K11oneapp_gen_key_tutorial_auto_open_sc_jpg", "jpg"),
            AssetFile.Image("K11oneapp_gen_key_tutorial_successfully_unlock_sc_jpg", "jpg"),
            AssetFile.Image("K11oneapp_gen_key_tutorial_open_another_sc_jpg", "jpg"),
            AssetFile.Image("K11oneapp_gen_key_tutorial_multiple_available_sc_jpg", "jpg"),
            AssetFile.Image("K11oneapp_gen_key_tutorial_qr_code_sc_jpg", "jpg")
        )
        else -> listOf(
            AssetFile.Image("K11oneapp_gen_key_tutorial_home_jpg", "jpg"),
            AssetFile.Image("K11oneapp_gen_key_tutorial_general_key_jpg", "jpg"),
            AssetFile.Image("K11oneapp_gen_key_tutorial_auto_open_jpg", "jpg"),
            AssetFile.Image("K11oneapp_gen_key_tutorial_successfully_unlock_jpg", "jpg"),
            AssetFile.Image("K11oneapp_gen_key_tutorial_open_another_jpg", "jpg"),
            AssetFile.Image("K11oneapp_gen_key_tutorial_multiple_available_jpg", "jpg"),
            AssetFile.Image("K11oneapp_gen_key_tutorial_qr_code_jpg", "jpg")
        )
    }

    /**
     * Two images: the inactivated key state first, then the reactivation step.
     */
    fun getReactivateImageList(): List<AssetFile.Image> = when (OneAppLanguageManager.getCurrentLanguage()) {
        LanguageCode.zh_hk -> listOf(
            AssetFile.Image("K11oneapp_gen_key_tutorial_inactivated_key_tc_jpg", "jpg"),
            AssetFile.Image("K11oneapp_gen_key_tutorial_reactivate_key_tc_jpg", "jpg")
        )
        LanguageCode.zh_cn -> listOf(
            AssetFile.Image("K11oneapp_gen_key_tutorial_inactivated_key_sc_jpg", "jpg"),
            AssetFile.Image("K11oneapp_gen_key_tutorial_reactivate_key_sc_jpg", "jpg")
        )
        else -> listOf(
            AssetFile.Image("K11oneapp_gen_key_tutorial_inactivated_key_jpg", "jpg"),
            AssetFile.Image("K11oneapp_gen_key_tutorial_reactivate_key_jpg", "jpg")
        )
    }
}
