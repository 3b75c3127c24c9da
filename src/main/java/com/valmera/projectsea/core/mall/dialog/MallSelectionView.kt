/*
 * Callbacks a mall selection screen receives for its rows and its nearest mall.
 */
package com.valmera.projectsea.core.mall.dialog

interface MallSelectionView {

    fun setCurrentMall(initState: Boolean, viewModels: ArrayList<MallSelectionViewModel>)

    fun onFindNearestMall(mallCode: String)
}
