/*
 * Plain holder of preformatted dashboard strings; each bucket holds K-dollar, points and expiry.
 */
package com.valmera.projectsea.core.kdollar

class KDollarDashboardViewModel {

    var maxKDollar: String? = null
    var maxKlubPoint: String? = null
    var conversion: String? = null
    var buckets: List<Triple<String, String, String>>? = null

}
