package com.valmera.projectsea.base.socialmedia.model

/** The social account a SocialMediaItem comes from. */
enum class SocialMediaType {
    FACEBOOK,
    WECHAT,
}
