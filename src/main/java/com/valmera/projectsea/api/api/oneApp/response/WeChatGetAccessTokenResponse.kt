package com.valmera.projectsea.api.api.oneApp.response

/**
 * WeChat's OAuth access-token answer (fetched from a full URL); no caller reads a field of it yet.
 */
class WeChatGetAccessTokenResponse
