package com.valmera.projectsea.feedback.al.chat.model

import com.valmera.projectsea.base.appflow.AssetFile

/**
 * What the chat's send button does now: send the typed message, pick an image (nothing typed in
 * an existing thread), or nothing while a request runs.
 * icon: the button's image (the chat binding reads it), the same assets as ALFeedbackThemeModel's
 * iconSend / iconAdd / iconLoading.
 */
enum class ALFeedbackChatButton(val icon: AssetFile.Image) {
    AddMessage(AssetFile.Image("K11oneapp_al_send")),
    AddImage(AssetFile.Image("K11oneapp_al_add_white")),
    Loading(AssetFile.Image("K11oneapp_gen_loader_small_dark"))
}
