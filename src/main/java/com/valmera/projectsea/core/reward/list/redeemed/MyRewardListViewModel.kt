/*
 * Display data for one row of the redeemed-reward list, including the expiry text and its color.
 */
package com.valmera.projectsea.core.reward.list.redeemed

data class MyRewardListViewModel(
  val id: String,
  val imageUrl: String?,
  var name: String?,
  var type: String?,
  var expiryDate: String?,
  var expiryDateColor: Int?
)
