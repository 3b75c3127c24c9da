package com.valmera.projectsea.membership.al.personalinfo.adapter

/**
 * A row of the AL address list: a section title or an address.
 */
enum class PersonInfoALAddressType {
    TITLE,
    ADDRESS
}
