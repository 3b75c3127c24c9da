/*
 * Adds the contact-page result callback to the loading, error and update ones.
 */
package com.valmera.projectsea.core.setting.contactus

import com.valmera.projectsea.core.base.LoadDataView

interface ContactUsView: LoadDataView {
    fun onComplete(title: String, content: String)
}
