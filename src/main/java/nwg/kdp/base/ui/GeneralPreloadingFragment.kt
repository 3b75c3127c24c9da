/*
 * An open subclass of BasePreloadingFragment that adds nothing, so other fragments can extend it.
 */
package nwg.kdp.base.ui

import nwg.kdp.base.BasePreloadingFragment

open class GeneralPreloadingFragment : BasePreloadingFragment()
