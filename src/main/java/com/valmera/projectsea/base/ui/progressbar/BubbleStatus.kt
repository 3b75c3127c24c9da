/*
 * Three bubble states, the same constant names as BubbleProgressBarWithImageStatus.
 */
package com.valmera.projectsea.base.ui.progressbar

enum class BubbleStatus {
    NORMAL, COMING, COMPLETE
}
