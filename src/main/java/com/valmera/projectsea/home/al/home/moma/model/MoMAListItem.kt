/*
 * Models the rows of a shopping list as a sealed hierarchy of item, title and button rows, with
 * items built from API responses. compareList walks the current list by position and uses compare
 * on shopping items to decide whether two lists match.
 */
package com.valmera.projectsea.home.al.home.moma.model

import android.text.SpannableString
import com.valmera.projectsea.api.api.al.response.ALHappensResponse
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel

sealed class MoMAListItem {
    data class HotShoppingItem(
        val category: String,
        val description: String,
        val hotShoppingID: Int?,
        val isShowWebButton: Boolean,
        val photoPath: String,
        val sequence: Int?,
        val title: String,
        val type: String,
        val unitPrice: String,
        val webSite: String,
        val contentDescription: String
    ) : MoMAListItem() {
        companion object {
            /**
             * Missing text fields become empty strings and a missing web-button flag becomes
             * false, while hotShoppingID and sequence stay nullable.
             */
            fun toModel(response: ALHappensResponse.HotShoppingResponse, contentDescription: String) =
                HotShoppingItem(
                    response.category ?: "",
                    response.description ?: "",
                    response.hotShoppingID,
                    response.isShowWebButton ?: false,
                    response.photoPath ?: "",
                    response.sequence,
                    response.title ?: "",
                    response.type ?: "",
                    response.unitPrice ?: "",
                    response.webSite ?: "",
                    contentDescription
                )
        }

        /**
         * Matches on hotShoppingID only, so two items with the same ID but different titles count
         * as equal, and two items that both lack an ID also match.
         */
        fun compare(newItem: MoMAListItem): Boolean =
            hotShoppingID == (newItem as? HotShoppingItem)?.hotShoppingID
    }

    data class HotShoppingTitle(
        val title: SpannableString
    ) : MoMAListItem()

    data class HotShoppingButton(
        val buttonDisplayModel: OneAppButtonDisplayModel
    ) : MoMAListItem()

    companion object {
        // Only shopping items are compared by position; other item types are ignored
        fun compareList(curList: List<MoMAListItem>, newList: List<MoMAListItem>): Boolean {
            curList.forEachIndexed { index, curItem ->
                newList.getOrNull(index).let { newItem ->
                    if (curItem is HotShoppingItem) {
                        // When newList is shorter, getOrNull gives null here, which is not a
                        // HotShoppingItem, so a shopping item with no counterpart returns false.
                        if (newItem !is HotShoppingItem || !curItem.compare(newItem)) {
                            return false
                        }
                    } else if (newItem is HotShoppingItem) {
                        return false
                    }
                }
            }
            // Items in newList past the length of curList are never checked.
            return true
        }
    }
}
