/*
 * Moves floating buttons with the view they depend on in a CoordinatorLayout: ibWayFinding follows
 * ibMyLocation, and every other child follows the directory bottom sheet.
 */
package com.valmera.projectsea.core.directory

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.valmera.projectsea.R

class DirectoryFloatingButtonBehavior(context: Context, attrs: AttributeSet?) : CoordinatorLayout.Behavior<View>(context, attrs) {
    private val myLocationOffset = -context.resources.getDimension(R.dimen.space_4)
    private val defaultOffset = context.resources.getDimension(R.dimen.space_14)
    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return if (child.id == com.k11.membership.R.id.ibWayFinding) dependency.id == com.k11.membership.R.id.ibMyLocation else dependency.id == com.k11.membership.R.id.directory_bottom_sheet
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        val offset = if (dependency.id == com.k11.membership.R.id.ibMyLocation) myLocationOffset else defaultOffset
        // This works out to dependency.y minus child height minus offset; for example, 1500 minus
        // 120 minus 56 gives 1324. The negative offset lets ibWayFinding reach space_4 past the
        // top of ibMyLocation.
        child.y =  parent.height - (parent.height - dependency.y) - (child.height + offset)
        return false
    }
 }
