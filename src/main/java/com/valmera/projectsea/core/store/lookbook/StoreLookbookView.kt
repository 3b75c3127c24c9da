/*
 * Receives the presenter's ordered lookbook view models, along with the lookbook title and id as
 * strings.
 */
package com.valmera.projectsea.core.store.lookbook

import com.valmera.projectsea.core.base.LoadDataView
import java.util.ArrayList

interface StoreLookbookView : LoadDataView {
    fun setLookbook(
        viewModels: ArrayList<StoreLookbookViewModel>,
        shopName: String,
        shopId: String
    )
}
