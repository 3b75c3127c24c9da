package com.valmera.projectsea.base.utils

/**
 * This is implemented elsewhere. Only the signature is fixed here.
 */
interface HtmlUtil {
    /**
     * Remove `<HTML>` tag text.
     * eg: String content = `<html>Hello World</html>`, return value is `Hello World` without any `<HTML>` tag text.
     */
    fun removeHtmlTag(content: String): String
}
