package com.valmera.projectsea.one_parking.register_car

// What the register-car landing's form and the car detail's form share.

internal const val OCTOPUS_NO_LENGTH = 8
internal const val CREDIT_CARD_NO_LENGTH = 16

/** The masked number the card field shows holds this, so it is not a number typed or scanned. */
internal const val MASK = '*'

/** A card number as the pages show it: only its last four digits. */
internal fun maskedCreditCardNo(cardNo: String) = "**** **** **** ${cardNo.takeLast(4)}"
