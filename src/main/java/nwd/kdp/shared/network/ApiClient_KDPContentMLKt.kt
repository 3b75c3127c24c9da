package nwd.kdp.shared.network

// Looks up the name of the first category id in the map, or "" when there is none.
fun firstCategoryName(categoryIds: List<Long>?, categoryMap: Map<Long, String>): String {
    // A null or empty list gives a null id, which matches no entry.
    val id = categoryIds?.firstOrNull()
    return categoryMap[id] ?: ""
}
