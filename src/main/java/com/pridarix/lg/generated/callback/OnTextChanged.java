/*
 * Passes a text-change event from data binding's TextViewBindingAdapter.OnTextChanged to one
 * Listener, putting a fixed source id in front of the four event arguments so one listener can
 * handle several text fields.
 */
package com.pridarix.lg.generated.callback;

// Listener Stub Implementations

public final class OnTextChanged implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {

    public interface Listener {
        void _internalCallbackOnTextChanged(int sourceId, java.lang.CharSequence s, int start, int before, int count) ;
    }
    final Listener mListener;
    final int mSourceId;
    public OnTextChanged(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onTextChanged(java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {

        // The four arguments keep their order after the source id, matching the Listener's s,
        // start, before and count.
        this.mListener._internalCallbackOnTextChanged(this.mSourceId , callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
    }
}
