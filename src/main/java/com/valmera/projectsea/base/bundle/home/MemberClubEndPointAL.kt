package com.valmera.projectsea.base.bundle.home

/** An action the AL member club tab is opened for; the tab takes none yet. */
enum class MemberClubEndPointAL
