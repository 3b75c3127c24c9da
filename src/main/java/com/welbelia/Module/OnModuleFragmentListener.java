package com.welbelia.Module;

/**
 * Handed to BaseModule.displayInFragment by the host that shows the module's fragment.
 */
public interface OnModuleFragmentListener {
}
