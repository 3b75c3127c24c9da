/*
 * Performs a one-off migration of the K11 Gallagher key list, stored as a JSON array string in
 * shared preferences, into K11GallagherKeyInfoItem objects that are added to the
 * K11KeyAppDataManager cache. A boolean flag under the K11 prefix records success. The migration
 * reads this flag first, so calls after a successful run convert nothing. Fields are recognised by
 * the shape of their string values, not by their JSON names.
 */
package com.valmera.projectsea.base.content.key

import com.google.gson.Gson
import com.valmera.projectsea.base.content.MySharedPreferences
import com.valmera.projectsea.base.content.key.model.K11GallagherKeyInfoItem
import com.valmera.projectsea.base.model.SharePrefAppPrefix
import com.valmera.projectsea.base.utils.equalsIgnoreCase
import java.util.regex.Pattern
import org.json.JSONArray
import timber.log.Timber

// Converts the stored K11 Gallagher key JSON into K11GallagherKeyInfoItem entries, once.
object ProguardMigrateDataManager {
    /**
     * Defaults to false when the flag has never been written.
     */
    fun isK11GallagherKeyMigrated() =
        MySharedPreferences.getBoolean(
            SharePrefAppPrefix.K11.prefix + "key_k11_gallagher_key_proguard_migrate_success",
            false
        )

    fun markK11GallagherKeyMigrated() =
        MySharedPreferences.setBoolean(
            SharePrefAppPrefix.K11.prefix + "key_k11_gallagher_key_proguard_migrate_success",
            true
        )

    /**
     * Any exception, such as malformed JSON, is caught and printed before the flag is set, so the
     * next call tries again.
     */
    fun migrateK11GallagherKeyProguardData() {
        try {
            val accessKeysStr =
                MySharedPreferences.getString(SharePrefAppPrefix.K11.prefix + "key_k11_gallagher_key_info", "")
            Timber.d("accessKeysStr:$accessKeysStr")
            if (!isK11GallagherKeyMigrated()) {
                // An empty stored string also leaves the flag unset, so a later call checks again.
                if (accessKeysStr.isNotEmpty()) {
                    val newKeyList = ArrayList<K11GallagherKeyInfoItem>()
                    val localJSONArray = JSONArray(accessKeysStr)
                    for (i in 0 until localJSONArray.length()) {
                        val jsonArrayKey = localJSONArray.optJSONObject(i)
                        // Every string value in the object is classified by its content and
                        // non-string values are ignored. If several strings fall in the same
                        // class, the last one iterated wins.
                        val iterator = jsonArrayKey.keys()
                        var cardId = ""
                        var displayName = ""
                        var name = "UNDEFINED"
                        while (iterator.hasNext()) {
                            val tmpKey = iterator.next()
                            val value = jsonArrayKey[tmpKey]
                            Timber.d("value:$value")
                            if (value is String) {
                                // Four groups of four letters or digits joined by hyphens, such as
                                // AB12-CD34-EF56-GH78, marks the card id.
                                val p = Pattern.compile("[a-zA-Z0-9]{4}-[a-zA-Z0-9]{4}-[a-zA-Z0-9]{4}-[a-zA-Z0-9]{4}")
                                val m = p.matcher(value)
                                if (m.matches()) {
                                    cardId = value
                                } else if (value.equalsIgnoreCase("ATELIER") ||
                                    value.equalsIgnoreCase("KLUB11") ||
                                    value.equalsIgnoreCase("UNDEFINED")
                                ) {
                                    // ATELIER, KLUB11 or UNDEFINED in any letter case become the
                                    // key type, which otherwise stays UNDEFINED.
                                    name = value
                                } else {
                                    // Any other string is taken as the display name.
                                    displayName = value
                                }
                            }
                        }
                        // Objects without a card-id-shaped value are skipped. The card id is
                        // stored as invitationCode and the display name as credentialId.
                        if(cardId.isNotEmpty()){
                            newKeyList.add(
                                K11GallagherKeyInfoItem(
                                    keyKeyType = name,
                                    invitationCode = cardId,
                                    credentialId = displayName
                                )
                            )
                        }
                    }

                    newKeyList.forEach {
                        K11KeyAppDataManager.addCachedGallagherKeyInfo(it)
                    }
                    // The flag is set only after every converted item has been added to the cache.
                    markK11GallagherKeyMigrated()
                    // Logs the converted list and the resulting cache for debugging.
                    Timber.d("newKeyList:"+Gson().toJson(newKeyList))
                    Timber.d("newKeyList2:"+Gson().toJson(K11KeyAppDataManager.cachedGallagherKeyInfo))
                }
            }
        } catch (e: Exception) {
            // Failures are only printed and not rethrown, so callers never see them.
            e.printStackTrace()
        }

    }
}
