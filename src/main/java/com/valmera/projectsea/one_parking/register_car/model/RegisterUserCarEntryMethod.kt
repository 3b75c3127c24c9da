package com.valmera.projectsea.one_parking.register_car.model

/**
 * How a registered car pays at the gate: by Octopus card or by credit card.
 */
enum class RegisterUserCarEntryMethod {
    Octopus,
    CreditCard
}
