/*
 * Lets the single-button view model ask its host dialog to close.
 */
package com.pridarix.lg.ui.modules.dialog.single;

public interface SingleButtonCallback {
    void dismissDialog();
}
