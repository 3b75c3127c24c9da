package unnamed

import com.valmera.projectsea.base.model.AppStyle

/** Which app this build is. */
enum class AppBundle { K11, AL }

/** AL when the application's style is AL, else K11. */
val currentAppBundle: AppBundle
    get() = if (AppStyle.getStyleByAppApplication() == AppStyle.AL) AppBundle.AL else AppBundle.K11
