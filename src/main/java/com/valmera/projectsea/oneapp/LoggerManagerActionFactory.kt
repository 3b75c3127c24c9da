/*
 * Adapts LoggerUseCase to the LoggerManagerAction callback type. It forwards url, scope, userId,
 * data and logTime unchanged to sendLog.
 */
package com.valmera.projectsea.oneapp

import com.valmera.projectsea.base.content.LoggerManagerAction
import com.valmera.projectsea.oneapp.general.usecase.LoggerUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LoggerManagerActionFactory : BeanFactory<LoggerManagerAction> {
    /**
     * The Koin scope is named koinScope because the lambda's second parameter is called scope.
     * LoggerUseCase is resolved again on every log call.
     */
    override fun invoke(koinScope: Scope, parameters: DefinitionParameters): LoggerManagerAction =
        LoggerManagerAction { url, scope, userId, data, logTime ->
            koinScope.get<LoggerUseCase>().sendLog(url, scope, userId, data, logTime)
        }
}
