/*
 * Two activation outcomes, success or failure, each with an optional remark that defaults to
 * empty.
 */
package com.valmera.projectsea.key_app.general.viewmodel

sealed class K11KeyActivationState {
    class Success(val remark: String = "") : K11KeyActivationState()
    class Fail(val remark: String = "") : K11KeyActivationState()
}
