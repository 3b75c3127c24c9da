package com.valmera.projectsea.key_app

/** Whether the key page's start process has begun. */
enum class KeyProcessState {
    Init,
    StartedProcess
}
