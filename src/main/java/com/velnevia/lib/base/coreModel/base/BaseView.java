/*
 * Contract a presenter's view must meet: showing a short text message.
 */
package com.velnevia.lib.base.coreModel.base;

public interface BaseView {

    void showToast(String info);
}
