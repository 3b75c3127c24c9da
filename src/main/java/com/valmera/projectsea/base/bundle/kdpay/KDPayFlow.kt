package com.valmera.projectsea.base.bundle.kdpay

/** What a KDpay payment does with the K Dollars: spend them (BURN) or hold them (FREEZE). */
enum class KDPayFlow {
    BURN,
    FREEZE;
}
