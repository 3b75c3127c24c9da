/*
 * Exception thrown when stored mortgage application content cannot be parsed.
 */
package com.valmera.projectsea.buyer.al.localdata.helper

class MortgageLocalStorageException(
    override val message: String,
) : Exception()
