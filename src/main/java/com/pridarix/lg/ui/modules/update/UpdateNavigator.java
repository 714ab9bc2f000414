/*
 * Callbacks that UpdateViewModel uses to make UpdateActivity open the update URL or move to the
 * next screen.
 */
package com.pridarix.lg.ui.modules.update;

public interface UpdateNavigator {
    void navigateUpdate(String url);
    void navigateIdInputActivity();
    void navigateOTPActivity();
}
