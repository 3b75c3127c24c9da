package com.valmera.projectsea.laundry.al.selectcollectiontime

/**
 * The page that opened the collection time picker: the service selection (first pass of an
 * order) or the checkout (changing the time).
 */
enum class SelectTimeEndPoint {
    SELECT_SERVICE, CHECKOUT
}
