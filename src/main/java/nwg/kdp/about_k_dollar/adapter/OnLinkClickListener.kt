/*
 * Callback that the detail adapter calls with the tapped additional-link row.
 */
package nwg.kdp.about_k_dollar.adapter

import nwd.kdp.shared.WhatIsKDollarProgramListModel

interface OnLinkClickListener {
    fun onLinkClicked(link: WhatIsKDollarProgramListModel.AdditionalLink)
}
