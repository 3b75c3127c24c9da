package com.valmera.projectsea.upload_spending.one_parking.base.tutorial

/**
 * How a tutorial page shows its pictures: one image, or a pager of images with its dot indicator.
 */
enum class TutorialLayoutType {
    SINGLE_IMAGE,
    MULTI_IMAGE
}
