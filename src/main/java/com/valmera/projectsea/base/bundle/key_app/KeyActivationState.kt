package com.valmera.projectsea.base.bundle.key_app

/** Whether activating one key SDK (K11, Nework, ACX) succeeded. */
enum class KeyActivationState {
    Success,
    Fail;

    companion object {
        @JvmStatic
        fun isSuccessState(isSuccess: Boolean): KeyActivationState = if (isSuccess) Success else Fail
    }
}
