package com.valmera.projectsea.api.api.oneApp.response

/**
 * WeChat's user-profile answer (fetched from a full URL); no caller reads a field of it yet.
 */
class WeChatGetUserProfileResponse
