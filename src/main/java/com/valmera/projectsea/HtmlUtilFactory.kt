/*
 * Koin factory that supplies a new BasicHtmlUtil as the HtmlUtil implementation, constructed
 * without any dependencies from the scope.
 */
package com.valmera.projectsea

import com.valmera.projectsea.base.utils.HtmlUtil
import com.valmera.projectsea.common.util.BasicHtmlUtil
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object HtmlUtilFactory : Function2<Scope, DefinitionParameters, HtmlUtil> {
    override fun invoke(scope: Scope, params: DefinitionParameters): HtmlUtil {
        return BasicHtmlUtil()
    }
}
