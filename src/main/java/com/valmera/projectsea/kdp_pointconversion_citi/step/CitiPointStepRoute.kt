package com.valmera.projectsea.kdp_pointconversion_citi.step

/**
 * The four steps of the conversion flow, in the order of the progress bar's images (enroll card,
 * verify identity, conversion, success). The main step screen shows [titleKey] in its action bar,
 * [sectionKey] above the child screen and moves the progress bar to [step].
 */
enum class CitiPointStepRoute(val step: Int, val titleKey: String, val sectionKey: String) {
    ENROLL(1, "v4_kdp_conversion_citi_enrollment_header", "v4_kdp_conversion_citi_enrollment_your_citi_card_label"),
    OTP(2, "v4_kdp_conversion_citi_enrollment_header", "v4_kdp_conversion_citi_enrollment_verify_your_identity_by_citi_label"),
    POINT_CONVERSION(3, "v4_kdp_conversion_citi_enrollment_header", "v4_kdp_conversion_citi_convert"),
    SUCCESS(4, "v4_kdp_conversion_citi_enrollment_header", "v4_kdp_conversion_citi_success_converted_title")
}
