/*
 * Accepts a Unit and ignores it, as a placeholder handler.
 */
package com.valmera.projectsea.one_login.register.mandatory_form.consent

private object NoOpUnitHandler : (Unit) -> Unit {
    override fun invoke(input: Unit) {}
}
