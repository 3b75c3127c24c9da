package com.valmera.projectsea.base.utils.style.theme

/** The logo a member QR code shows in its middle; EMPTY shows the brand's placeholder. */
enum class IconStyle {
    EMPTY,
    AL,
    Nework,
    K11,
    KDP;
}
