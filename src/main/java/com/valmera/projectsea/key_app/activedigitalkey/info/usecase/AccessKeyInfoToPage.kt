/*
 * Converts an access key info response into a KeyInfoPage. A missing page, title or content
 * becomes an empty string, so the result never holds null text.
 */
package com.valmera.projectsea.key_app.activedigitalkey.info.usecase

import com.valmera.projectsea.api.api.k11.response.AccessKeyInfoResponse
import com.valmera.projectsea.key_app.activedigitalkey.info.KeyInfoPage

internal object AccessKeyInfoToPage : (AccessKeyInfoResponse) -> KeyInfoPage {
    override fun invoke(data: AccessKeyInfoResponse): KeyInfoPage {
        // If data.page is null, both the title and the content come out empty.
        return KeyInfoPage(
            title = data.page?.title.orEmpty(),
            content = data.page?.content.orEmpty(),
        )
    }
}
