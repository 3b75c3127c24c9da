/*
 * Holds the mutable fields of a general promotion detail screen: image URLs, title, description,
 * an optional bottom button with its label, and destination, data and target identifiers.
 */
package com.valmera.projectsea.core.promotion

data class GeneralPromotionDetailViewModel(var id: String,
                                           var imageUrls: ArrayList<String>,
                                           var title: String,
                                           var description: String,
                                           var displayBottomButton: Boolean,
                                           var bottomButtonText: String,
                                           var destinationId: String,
                                           var dataId: String,
                                           var targetUrl: String)
