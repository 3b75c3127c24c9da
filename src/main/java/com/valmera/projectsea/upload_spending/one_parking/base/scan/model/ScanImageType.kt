package com.valmera.projectsea.upload_spending.one_parking.base.scan.model

/** Where a scanned image came from: taken with the camera or picked from the album. */
enum class ScanImageType { CAMERA, ALBUM }
