package com.valmera.projectsea.api.api.oneApp.response

/**
 * Response of the push service's /unread-count; nothing reads more than its meta.
 */
class UnreadCountResponse : BaseOneAppResponse()
