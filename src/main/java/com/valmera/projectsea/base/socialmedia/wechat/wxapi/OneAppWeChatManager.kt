/*
 * Declares a singleton object that holds no members or state.
 */
package com.valmera.projectsea.base.socialmedia.wechat.wxapi

object OneAppWeChatManager
