/*
 * Key activation outcome: Success or Fail, each with an optional text remark.
 */
package com.valmera.projectsea.key_app.general.viewmodel

sealed class ACXKeyActivationState {

    class Success(val remark: String = "") : ACXKeyActivationState()

    class Fail(val remark: String = "") : ACXKeyActivationState()

}
