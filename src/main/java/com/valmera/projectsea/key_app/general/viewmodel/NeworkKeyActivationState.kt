/*
 * Activation outcomes: plain success, success carrying an invitation code and a credential ID, or
 * failure. The remarks default to empty.
 */
package com.valmera.projectsea.key_app.general.viewmodel

sealed class NeworkKeyActivationState {
    class Success(val remark: String = "") : NeworkKeyActivationState()
    class SuccessSdk(val invitationCode:String,val credentialId:String) : NeworkKeyActivationState()
    class Fail(val remark: String = "") : NeworkKeyActivationState()
}
