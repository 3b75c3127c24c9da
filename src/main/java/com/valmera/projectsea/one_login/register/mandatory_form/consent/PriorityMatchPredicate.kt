/*
 * Tests a priority against the stored one, accepting it on equality or when it is KDP.
 */
package com.valmera.projectsea.one_login.register.mandatory_form.consent

import com.valmera.projectsea.one_login.model.OneLoginPriority

class PriorityMatchPredicate(private val priority: OneLoginPriority) : (OneLoginPriority) -> Boolean {
    override fun invoke(it: OneLoginPriority): Boolean {
        // KDP passes even when the stored priority is something else.
        return it == priority || it == OneLoginPriority.KDP
    }
}
