/*
 * Turns a mall selection state into five row view models and forwards it, along with nearest-mall
 * results, to a weakly held view. Calls made before setView, or after the view has been garbage
 * collected, are dropped silently.
 */
package com.valmera.projectsea.core.mall.dialog

import java.lang.ref.WeakReference

class MallSelectionPresenter {

    private var viewRef: WeakReference<MallSelectionView>? = null

    fun setCurrentMall(initState: Boolean, mallCodes: ArrayList<String>?, mallCode: String) {
        viewRef?.get()?.setCurrentMall(initState, createViewModels(mallCodes, mallCode))
    }

    fun onFindNearestMall(mallCode: String) {
        viewRef?.get()?.onFindNearestMall(mallCode)
    }

    /**
     * Rows are built in a fixed order with ids 1 to 5, one per mall code. A null code list shows
     * every row; otherwise a row shows only if its code is listed. At most one row is ticked, the
     * one equal to mallCode; e.g. the list ["HK01", "HKAT02"] with "HK01" makes rows 2 and 5
     * visible and ticks row 2.
     */
    private fun createViewModels(mallCodes: ArrayList<String>?, mallCode: String?): ArrayList<MallSelectionViewModel> {
        val list = ArrayList<MallSelectionViewModel>()
        var viewModel = MallSelectionViewModel()
        viewModel.id = 1
        viewModel.isVisible = mallCodes == null || mallCodes.contains("HK02")
        viewModel.isTickVisible = mallCode == "HK02"
        list.add(viewModel)
        viewModel = MallSelectionViewModel()
        viewModel.id = 2
        viewModel.isVisible = mallCodes == null || mallCodes.contains("HK01")
        viewModel.isTickVisible = mallCode == "HK01"
        list.add(viewModel)
        viewModel = MallSelectionViewModel()
        viewModel.id = 3
        viewModel.isVisible = mallCodes == null || mallCodes.contains("HKARTUS01")
        viewModel.isTickVisible = mallCode == "HKARTUS01"
        list.add(viewModel)
        viewModel = MallSelectionViewModel()
        viewModel.id = 4
        viewModel.isVisible = mallCodes == null || mallCodes.contains("HKAT01")
        viewModel.isTickVisible = mallCode == "HKAT01"
        list.add(viewModel)
        viewModel = MallSelectionViewModel()
        viewModel.id = 5
        viewModel.isVisible = mallCodes == null || mallCodes.contains("HKAT02")
        viewModel.isTickVisible = mallCode == "HKAT02"
        list.add(viewModel)
        return list
    }

    fun setView(view: MallSelectionView) {
        viewRef = WeakReference(view)
    }
}
