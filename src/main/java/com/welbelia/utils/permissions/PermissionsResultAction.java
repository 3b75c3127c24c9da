package com.welbelia.utils.permissions;

/**
 * Told once the permissions asked for through PermissionsManager are all granted, or as soon as
 * one is denied.
 */
public abstract class PermissionsResultAction {

    public abstract void onGranted();

    public abstract void onDenied(String permission);
}
