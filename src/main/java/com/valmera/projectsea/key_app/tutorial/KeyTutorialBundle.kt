/*
 * Carries the settings for opening a key tutorial as a Parcelable, so it can travel in a Bundle or
 * Intent. keyTutorialType may be left null.
 */
package com.valmera.projectsea.key_app.tutorial

import android.os.Parcelable
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.KeyPermissionOnCompleteDestination
import com.valmera.projectsea.key_app.tutorial.model.KeyTutorialType
import kotlinx.parcelize.Parcelize

@Parcelize
data class KeyTutorialBundle(
    val keyTutorialType: KeyTutorialType?=null,
    val imageList: List<AssetFile.Image>,
    val isOnboardTutorial: Boolean,
    val dest: KeyPermissionOnCompleteDestination
) : Parcelable
