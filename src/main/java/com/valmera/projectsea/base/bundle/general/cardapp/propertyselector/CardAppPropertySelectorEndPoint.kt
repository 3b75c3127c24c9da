package com.valmera.projectsea.base.bundle.general.cardapp.propertyselector

/** Where the chosen property goes next: the card app's access page or its e-card. */
enum class CardAppPropertySelectorEndPoint {
    CardApp,
    ECard;
}
