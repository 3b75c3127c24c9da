package com.valmera.projectsea.upload_spending.one_parking.uploadspending_list.model

/**
 * The small badge on an uploaded spending's payment-method image: none, a cloud for a mobile
 * payment's uploaded screenshot, a camera for a scanned slip.
 */
enum class UploadSpendingOneParkingUploadSpendingItemSmallIcon {
    None,
    Cloud,
    Camera
}
