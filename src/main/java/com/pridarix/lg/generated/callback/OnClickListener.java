/*
 * Turns a view click into one Listener call tagged with a fixed integer source id, so a single
 * listener can serve several views and tell them apart by that id.
 */
package com.pridarix.lg.generated.callback;

// Listener Stub Implementations

public final class OnClickListener implements android.view.View.OnClickListener {

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) ;
    }
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {

        this.mListener._internalCallbackOnClick(this.mSourceId , callbackArg_0);
    }
}
