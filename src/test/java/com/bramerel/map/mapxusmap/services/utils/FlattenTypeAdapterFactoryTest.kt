/*
 * Builds a Gson with FlattenTypeAdapterFactory registered and reads one venue whose name and
 * address are objects keyed by language. The "default" key lands in the plain field, "en" and
 * "zh-Hant" land in their own fields, and languages absent from the reply stay null. Plain values
 * such as id and defaultBuilding pass through unchanged.
 */
package com.bramerel.map.mapxusmap.services.utils

import com.bramerel.map.mapxusmap.api.services.model.venue.VenueInfo
import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * Per-language objects of a venue reply read into the venue's language fields, as the venue
 * search's Gson reads them.
 */
class FlattenTypeAdapterFactoryTest {
    private val gson = GsonBuilder().registerTypeAdapterFactory(FlattenTypeAdapterFactory()).create()

    @Test
    fun namesAndAddressesAreReadPerLanguage() {
        val venue = gson.fromJson(
            """{"id":"v1","type":"mall","name":{"default":"K11","en":"K11 Art Mall","zh-Hant":"K11購物藝術館"},
               "address":{"default":{"housenumber":"18","street":"Hanoi Road"},"en":{"housenumber":"18","street":"Hanoi Rd"}},
               "defaultBuilding":"b1"}""",
            VenueInfo::class.java
        )
        assertEquals("v1", venue.id)
        assertEquals("K11", venue.venueName)
        assertEquals("K11 Art Mall", venue.venueNameEn)
        assertEquals("K11購物藝術館", venue.venueNameZh)
        assertNull(venue.venueNameJa)
        assertEquals("Hanoi Road", venue.address.street)
        assertEquals("Hanoi Rd", venue.addressEn.street)
        assertNull(venue.addressKo)
        assertEquals("b1", venue.defaultBuilding)
    }
}
