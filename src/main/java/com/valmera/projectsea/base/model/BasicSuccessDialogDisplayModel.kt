package com.valmera.projectsea.base.model

/**
 * This model is use to show any Basic Success Dialog View which has [title], [subtitle] and [backText]
 */
data class BasicSuccessDialogDisplayModel(
  val title: String,
  val subtitle: String,
  val backText: String,
)
