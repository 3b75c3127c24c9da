/*
 * Sealed root for access-key info, so a when over its subtypes can be exhaustive.
 */
package com.valmera.projectsea.base.model.api.k11.model

sealed class OneAppAccessKeyInfo()
