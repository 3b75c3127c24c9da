/*
 * Maps API feedback items to ALFeedbackItem.Item rows and uses an empty string for a null title.
 */
package com.valmera.projectsea.feedback.al.list

import com.valmera.projectsea.api.api.al.model.FeedBackItem

object FeedbackItemMapper : (List<FeedBackItem>) -> List<ALFeedbackItem> {

    override fun invoke(from: List<FeedBackItem>): List<ALFeedbackItem> {
        // Widening to MutableList<ALFeedbackItem> lets the Empty and Space markers sit beside Item
        // rows. Three items give four entries, and none gives just [Empty].
        return from.map { item ->
            ALFeedbackItem.Item(
                id = item.id,
                status = item.status,
                title = item.title ?: "",
                updateTime = item.displayDateString
            )
        }.toMutableList<ALFeedbackItem>().apply {
            // Append an Empty marker when there are no items, otherwise a Space item
            if (isEmpty()) {
                add(ALFeedbackItem.Empty())
            } else {
                add(ALFeedbackItem.Space())
            }
        }
    }
}
