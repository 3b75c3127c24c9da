package com.valmera.projectsea.base.bundle.pipl

/** The BU a PIPL consent entry belongs to ("al", "k11", "kdp", "oneid" in the PIPL data). */
enum class OneAppOneLoginPIPLBU {
    AL,
    K11,
    KDP,
    ONE_ID;
}
