/*
 * Captures the generic type List<ALACXKeyInfoItem?>? so Gson can deserialize such lists.
 */
package com.valmera.projectsea.base.content.key

import com.google.gson.reflect.TypeToken
import com.valmera.projectsea.base.content.key.model.ALACXKeyInfoItem

internal class ALACXKeyInfoItemListType : TypeToken<List<ALACXKeyInfoItem?>?>()
