/*
 * A do-nothing () -> Unit, for callers that need some action.
 */
package com.valmera.projectsea.one_login.register.mandatory_form.consent

private object NoOpAction : () -> Unit {
    override fun invoke() {}
}
