/*
 * Supplies the move away from the info screen: toList returns an action that carries no arguments,
 * so its argument Bundle is empty.
 */
package com.valmera.projectsea.kdpinstantearn.info;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.valmera.projectsea.kdpinstantearn.R;

public class KdpInstantEarnInfoFragmentDirections {
    @NonNull
    public static NavDirections toList() {
        return new ActionOnlyNavDirections(R.id.toList);
    }
}
