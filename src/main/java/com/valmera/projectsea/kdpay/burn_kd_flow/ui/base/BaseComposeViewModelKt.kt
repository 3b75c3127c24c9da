/*
 * Declares one shared string key constant named for side effects.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.base

const val SIDE_EFFECTS_KEY = "side-effects_key"
