/*
 * Actions that AuthSelectViewModel asks its view to carry out; AuthSelectBottomSheet implements
 * every one of them.
 */
package com.pridarix.lg.ui.modules.menu.auth.dialog;

public interface AuthSelectCallback {
    void dismissDialog();

    void showSnackbar(String message);

    void biometric(boolean enable);

    void pin(boolean enable);

    void pattern(boolean enable);
}
