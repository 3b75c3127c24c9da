/*
 * Display form of a promotion, in which title is the only nullable field.
 */
package com.valmera.projectsea.core.privilege.promotion.detail

data class PromotionDetailViewModel(
		val id: Int,
		val title: String?,
		val name: String,
		val content: String,
		val imageUrlList: List<String>)
