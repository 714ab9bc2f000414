package com.pridarix.lg.ui.modules.fido.reg;

/**
 * Callbacks from the view model to the screen. The int methods return status codes, where
 * RPResult.SUCCESS means success.
 */
public interface RegNavigator {
    void onRegComplete();
    void showErrorDialog(String message);
    int returnUAFRequest(String message);
    int serverResponse(String message);

}
