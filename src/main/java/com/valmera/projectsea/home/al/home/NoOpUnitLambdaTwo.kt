/*
 * One shared function object that takes Unit, returning Unit unchanged.
 */
package com.valmera.projectsea.home.al.home

object NoOpUnitLambdaTwo : Function1<Unit, Unit> {

    override fun invoke(unit: Unit) = Unit
}
