/*
 * Serializes the cached K11 Gallagher key info and the AL network Gallagher and ACX key info with
 * Gson, then shows the three JSON strings joined into one line in the fragment's vUser text view.
 */
package com.valmera.projectsea.base.ui.test

import com.google.gson.Gson
import com.valmera.projectsea.base.content.key.ALKeyAppDataManager
import com.valmera.projectsea.base.content.key.K11KeyAppDataManager

class ShowKeyInfoLambda(private val gson: Gson, private val fragment: TestDeepLinkFragment) : () -> Unit {
    override fun invoke() {
        // Any exception thrown while serializing or setting the text is caught, so the text view
        // keeps its previous content.
        try {
            val gallagherKeyInfo = gson.toJson(K11KeyAppDataManager.cachedGallagherKeyInfo)
            val alManager = ALKeyAppDataManager
            val neworkKeyInfo = gson.toJson(alManager.cachedNeworkGallagherKeyInfo)
            val acxInfo = gson.toJson(alManager.cachedACXKeyInfo)

            // A null cache shows up as the word null, since Gson serializes null that way.
            val keyInfo = "K11 gallagher:$gallagherKeyInfo AL Nework gallagher:$neworkKeyInfo AL ACX :$acxInfo "
            fragment.binding.vUser.text = keyInfo
        } catch (exception: Exception) {
        }
    }
}
