/*
 * Captures List<K11GallagherKeyInfoItem?>? as a runtime type token so Gson can rebuild such lists.
 */
package com.valmera.projectsea.base.content.key

import com.google.gson.reflect.TypeToken
import com.valmera.projectsea.base.content.key.model.K11GallagherKeyInfoItem

internal class K11GallagherKeyInfoListType : TypeToken<List<K11GallagherKeyInfoItem?>?>()
