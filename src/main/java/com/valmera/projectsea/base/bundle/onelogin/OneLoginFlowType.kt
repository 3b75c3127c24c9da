/*
 * Names which one-login flow is running: registration, login, migration, or any other.
 */
package com.valmera.projectsea.base.bundle.onelogin

enum class OneLoginFlowType {
    Register, Login, Migration, Other
}
