/*
 * Declares a Callback interface with success, error and progress hooks that each take a String;
 * the constructor builds an anonymous instance whose three methods do nothing.
 */
package com.velnevia.lib.common.river;

public class RiverLockAsyncCallback {
    public static interface Callback{
        public void onSuccess(String s);
        public void onError(String s);
        public void onProgress(String s);
    }

    public RiverLockAsyncCallback() {
        new Callback() {
            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onError(String s) {

            }

            @Override
            public void onProgress(String s) {

            }
        };
    }


}
