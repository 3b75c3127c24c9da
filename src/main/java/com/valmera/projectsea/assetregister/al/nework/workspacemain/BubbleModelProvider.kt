/*
 * A no-argument function object handed to lazy that builds the bubble progress bar model with six
 * bubbles, position 1 and the shared default theme.
 */
package com.valmera.projectsea.assetregister.al.nework.workspacemain

import com.valmera.projectsea.base.ui.progressbar.BubbleProgressBarDisplayModel
import com.valmera.projectsea.base.ui.progressbar.BubbleProgressBarThemeModel

object BubbleModelProvider: () -> BubbleProgressBarDisplayModel {
    override fun invoke(): BubbleProgressBarDisplayModel {
        return BubbleProgressBarDisplayModel(
            theme = BubbleProgressBarThemeModel.themeModel,
            totalBubble = 6,
            position = 1
        )
    }

}
