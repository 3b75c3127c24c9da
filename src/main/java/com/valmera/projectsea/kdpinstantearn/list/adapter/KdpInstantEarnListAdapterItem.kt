/*
 * Empty marker type that list items such as merchant and banner rows implement.
 */
package com.valmera.projectsea.kdpinstantearn.list.adapter

interface KdpInstantEarnListAdapterItem {
}
