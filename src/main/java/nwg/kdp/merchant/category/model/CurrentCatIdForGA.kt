package nwg.kdp.merchant.category.model

/**
 * The category the landing shows, for its screen-view event: the main category, the chosen
 * sub-category (null on the "All" tab) and, on an instant-earn tab, its card type.
 */
data class CurrentCatIdForGA(
    val catId: Long?,
    val subCatId: Long?,
    val cardType: CardType?,
) {
    val parentCategoryId: Long? get() = catId

    val categoryId: Long? get() = subCatId

    /** analyticScreen: the card_type value, as the instant-earn tab click logs it. */
    enum class CardType(val analyticScreen: String) {
        VISA("visa"),
        MASTER("mastercard"),
        OCTOPUS("octopus");

        companion object {
            fun from(type: InstantEarnUICategory): CardType = when (type) {
                InstantEarnUICategory.VISA -> VISA
                InstantEarnUICategory.MASTER -> MASTER
                InstantEarnUICategory.OCTOPUS -> OCTOPUS
            }
        }
    }
}
