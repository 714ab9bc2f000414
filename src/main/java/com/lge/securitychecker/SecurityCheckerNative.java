/*
 * Concrete checker that forwards each check to a native library loaded when the class initializes.
 * verify and verifySync send the same arguments, taken from the stored context and appSettings, to
 * verifyNative. verify passes the callback so native code can report through it, while verifySync
 * passes null and returns the native result directly. verify is also what the base class worker
 * thread runs after verifyAsync.
 */
package com.lge.securitychecker;

import android.content.Context;
import android.content.res.AssetManager;

/**
 * This class is LG security checker implementation. This has native interface which has the implementation of actual verify operation.
 */
public class SecurityCheckerNative extends SecurityChecker {
    public static final String TAG = "SecurityCheckerNative";

    static {
        System.loadLibrary("securitychecker-lib");
    }

    /**
     * constructor
     *
     * @param appContext app context
     * @param cb callback
     * @param appSettings app settings
     */
    public SecurityCheckerNative(Context appContext, SecurityCheckerCallbackIF cb, AppSettings appSettings) {
        super(appContext, cb, appSettings);
    }

    native public boolean isRooted(Context ctx);

    @Override
    public boolean isRooted() {
        return isRooted(this.context);
    }

    @Override
    public void verify() {
        // appSettings and its app type must be non-null, or this throws NullPointerException
        // before reaching native code.
        verifyNative(context, context.getAssets(), getClass().getClassLoader(), callback, appSettings.getAppType().getValue(), appSettings.getServerUrl(), appSettings.getCaCertificate(),
                appSettings.getDataServerUrl(), appSettings.getDataCaCertificate());
    }

    native public Object verifyNative(Context ctx, AssetManager am, ClassLoader cl,
            SecurityCheckerCallbackIF cbif, int appType, String url, String caFileName,
            String dataUrl, String dataCaFileName
    );

    @Override
    public Object verifySync() {
        return verifyNative(context, context.getAssets(), getClass().getClassLoader(), null, appSettings.getAppType().getValue(), appSettings.getServerUrl(), appSettings.getCaCertificate(),
                appSettings.getDataServerUrl(), appSettings.getDataCaCertificate());
    }
}
