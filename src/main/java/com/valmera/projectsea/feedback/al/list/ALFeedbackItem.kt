/*
 * Models feedback list rows: an entry, an empty placeholder and a spacer.
 */
package com.valmera.projectsea.feedback.al.list

sealed class ALFeedbackItem {
    class Item(
        val id: Int?,
        val status: String?,
        val title: String,
        val updateTime: String,
    ) : ALFeedbackItem() {

        val displayUpdateTime: String
            get() = updateTime

        /**
         * True only for status "C"; a null status gives false.
         */
        val isShowClose: Boolean
            get() = "C" == status
    }

    class Empty : ALFeedbackItem()

    class Space : ALFeedbackItem()
}
