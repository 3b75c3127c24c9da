package nwg.kdp.base

/** The library's lists use the hub's diff callback (no two items are the same unless a subclass says so). */
typealias BaseDiffCallback<T> = com.valmera.projectsea.base.ui.BaseListAdapter.BaseDiffCallback<T>
