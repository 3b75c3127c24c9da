/*
 * Three progress states, the same constant names that BubbleStatus holds.
 */
package com.valmera.projectsea.base.ui.progressbar

enum class BubbleProgressBarWithImageStatus {
    NORMAL, COMING, COMPLETE
}
