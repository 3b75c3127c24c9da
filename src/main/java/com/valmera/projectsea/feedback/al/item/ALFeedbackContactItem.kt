/*
 * Models the rows of a contact list: each row is either a contact with name, phone and email, or a
 * blank spacer.
 */
package com.valmera.projectsea.feedback.al.item

sealed class ALFeedbackContactItem {
    class Item(
        val name: String,
        val tel: String,
        val email: String
    ) : ALFeedbackContactItem()
    class Space : ALFeedbackContactItem()
}
