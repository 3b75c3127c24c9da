package com.valmera.projectsea.base.bundle.home.model

/** Where the AL residence tab goes once it opens: straight on to the access key. */
enum class ResidenceEndPoint {
    GoHomeAutoAccessKey,
}
