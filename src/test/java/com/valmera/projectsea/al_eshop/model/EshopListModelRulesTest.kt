/*
 * Parses a favourites response with Gson, maps each product through SimpleProduct.from, then marks
 * favourites with FavouriteProductMapper from an ALEshopFavouriteItems that holds the stored
 * product ids.
 */
package com.valmera.projectsea.al_eshop.model

import com.google.gson.Gson
import com.valmera.projectsea.al_eshop.shoppingbag.FavouriteProductMapper
import com.valmera.projectsea.api.api.al.eshop.response.FavouriteResponse
import com.valmera.projectsea.base.model.Result
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** E-shop favourites: products read from the server's JSON and marked from the stored ids. */
class EshopListModelRulesTest {

    private val gson = Gson()

    @Test
    fun productsWithoutIdAreDroppedAndFavouritesAreMarkedFromTheStoredIds() {
        val response = gson.fromJson(
            """{"products":[{"id":1,"name":"A","current_price":80.0,"original_price":100.0,"state":"OutStock"},
               {"name":"no id"},{"id":2,"current_price":50.0,"original_price":50.0}],"product_ids":[2]}""",
            FavouriteResponse::class.java
        )
        // SimpleProduct.from returns null for the entry without an id, so mapNotNull keeps two
        // products.
        val products = response.products!!.mapNotNull { SimpleProduct.from(it) }
        assertEquals(listOf(1, 2), products.map { it.id })
        // A current price of 80 against 100 is a discount; 50 against 50 is not.
        assertTrue(products[0].hasDiscountPrice())
        assertFalse(products[1].hasDiscountPrice())
        assertEquals(SimpleProduct.State.OutStock, products[0].state)
        // The original price of 100.0 is formatted without decimals.
        assertEquals("100", products[0].formattedOriginalPrice)

        val marked = FavouriteProductMapper().map(
            Result.OnSuccess(products),
            ALEshopFavouriteItems(0L, hashSetOf(2))
        )!!
        // Only product 2 is in the stored id set, so only the second product is marked.
        assertEquals(listOf(false, true), marked.map { it.isFavourite })
        // A result still in its initial state maps to null rather than to an empty list.
        assertNull(FavouriteProductMapper().map(Result.OnInit(), ALEshopFavouriteItems(0L, hashSetOf())))
    }
}
