package com.valmera.projectsea.common.util

import com.valmera.projectsea.base.utils.HtmlUtil
import org.jsoup.Jsoup
import org.jsoup.parser.Parser
import org.jsoup.safety.Safelist

class BasicHtmlUtil : HtmlUtil {
    /**
     * Strips every tag, then decodes entities so "&amp;" reads as "&".
     */
    override fun removeHtmlTag(content: String): String =
        Parser.unescapeEntities(Jsoup.clean(content, Safelist.none()), false)
}
