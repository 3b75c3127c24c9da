/*
 * A function object usable as a semantics block; each invocation writes the held Measurer into the
 * receiver's design-info provider property.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.valmera.projectsea.kdpay.burn_kd_flow.ui.base

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * 为布局工具提供设计信息
 */
internal class DesignInfoSemantics3(
    private val measurer: Measurer,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // The same instance is assigned on every call.
        semantics.designInfoProvider = measurer
    }
}
