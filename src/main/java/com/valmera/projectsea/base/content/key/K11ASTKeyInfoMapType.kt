/*
 * Captures Map<String, K11ASTKeyInfoItem> as a runtime type token for Gson deserialization.
 */
package com.valmera.projectsea.base.content.key

import com.google.gson.reflect.TypeToken
import com.valmera.projectsea.base.content.key.model.K11ASTKeyInfoItem

internal class K11ASTKeyInfoMapType : TypeToken<Map<String, K11ASTKeyInfoItem>>()
