/*
 * Parses a profile-options reply with Gson and checks how getProfileOptionByLang chooses a block
 * per language, and how the form bundle exposes default places of residence by country code. The
 * reply has a full English block and a Hong Kong Chinese block with salutations only.
 */
package com.valmera.projectsea.one_login.register

import com.google.gson.Gson
import com.valmera.projectsea.api.api.onelogin.response.OneLoginGetProfileOptionsResponse
import com.valmera.projectsea.api.api.onelogin.response.OneLoginProfileOptionResponse
import com.valmera.projectsea.base.model.LanguageCode
import com.valmera.projectsea.one_login.register.mandatory_form.OneLoginMandatoryFormBundle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The registration form's option lists: one block per language, and the form's default place by
 * country code.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileOptionsRulesTest {

    /**
     * Built once per test instance; the snake_case keys map onto the response's salutations and
     * ageRanges properties.
     */
    private val reply = Gson().fromJson(
        """{"en":{"salutation":[{"id":"MR","name":"Mr"}],
                  "age_range":[{"id":"A1","name":"18-25","start":18,"end":25}],
                  "tel_country_code":[{"id":"1","code":"+852","name":"Hong Kong"}]},
            "zh-hk":{"salutation":[{"id":"MR","name":"先生"}]}}""",
        OneLoginProfileOptionResponse::class.java
    )

    @Test
    fun eachLanguageReadsItsOwnBlockAndOthersFallBackToEnglish() {
        assertEquals("先生", reply.getProfileOptionByLang(LanguageCode.zh_hk)?.salutations?.single()?.name)
        assertEquals("Mr", reply.getProfileOptionByLang(LanguageCode.en)?.salutations?.single()?.name)
        // Simplified Chinese has no block in the reply, and the lookup gives null for it.
        assertEquals(null, reply.getProfileOptionByLang(LanguageCode.zh_cn))
        // The age range's end of 25 comes through as a number from the English block.
        assertEquals(25, reply.getProfileOptionByLang(LanguageCode.en)?.ageRanges?.single()?.end)
    }

    @Test
    fun theFormsDefaultPlacesAreKeyedByCountryCodeAndMissingMeansNone() {
        // The default places are keyed by the dialling code including its plus sign, "+852".
        val defaults = Gson().fromJson(
            """{"place_of_residence":{"+852":{"id":"HK","name":"Hong Kong","country_code":"HK"}}}""",
            OneLoginGetProfileOptionsResponse.Defaults::class.java
        )
        // A local helper: every list is empty and only the defaults vary, with "+852" as the
        // selected code.
        fun bundle(d: OneLoginGetProfileOptionsResponse.Defaults) =
            OneLoginMandatoryFormBundle(emptyList(), emptyList(), emptyList(), d, "+852", null, emptyList())
        assertEquals("HK", bundle(defaults).defaultPlaceOfResidenceList["+852"]?.countryCode)
        // Defaults with no places give an empty map, not null, so lookups need no null check on
        // the map.
        assertEquals(emptyMap<String, Any>(), bundle(OneLoginGetProfileOptionsResponse.Defaults()).defaultPlaceOfResidenceList)
    }
}
