/*
 * Callbacks the view model uses to ask the screen for pattern or PIN.
 */
package com.pridarix.lg.ui.modules.verify.additional;

public interface AdditionalNavigator {
    void pattern();
    void pin();
}
