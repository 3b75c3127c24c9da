/*
 * Holds a factory that builds a dialog fragment only when invoked.
 */
package com.valmera.projectsea.home.forest.sportandlifestyle

import androidx.fragment.app.DialogFragment

internal data class HomeOptionDialogAction(val createOptionDialog:() -> DialogFragment)
