/*
 * A Dialog subclass that, whenever a layout is set, loads one font from the app's assets and
 * applies it to the text views inside the dialog window. The font is held in a static field shared
 * by all instances, so after one successful load it is not read again in the process.
 * setContentView inflates the layout first and then walks the decor view tree recursively.
 */
package com.alnolia.fidocombo.lib_fingerauth;

import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class BaseActivity extends Dialog {

    /**
     * Stays null when loading fails, so the next setContentView call on any instance tries again.
     */
    private static Typeface typeface = null;
    Context mContext = null;

    public BaseActivity(Context context, int theme) {
        super(context, theme);
        this.mContext = context;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);

        if (typeface == null) {
            try {
                AssetManager am = mContext.getAssets();
                // The file name comes from the string resource named font_name; if that resource
                // is absent, getIdentifier yields 0 and getString throws, and the catch leaves the
                // font null.
                typeface = Typeface.createFromAsset(am, "fonts/" + mContext.getString(mContext.getResources().getIdentifier("font_name", "string", mContext.getPackageName())));
            } catch (Exception ex) {
                typeface = null;
            }
        }

        // Must follow super.setContentView so the inflated views already exist; only descendants
        // of the decor view are styled, never the decor view itself.
        setGlobalFont(getWindow().getDecorView());
    }

    private void setGlobalFont(View view) {

        if (view != null) {
            if (view instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) view;
                int vgCnt = vg.getChildCount();
                for (int i = 0; i < vgCnt; i++) {
                    View v = vg.getChildAt(i);
                    if (v instanceof TextView) {
                        if (typeface != null) {
                            ((TextView) v).setTypeface(typeface);
                        }
                    }
                    if (v instanceof Button) {
                        if (typeface != null) {
                            ((Button) v).setTypeface(typeface);
                        }
                    }
                    if (v instanceof EditText) {
                        if (typeface != null) {
                            ((EditText) v).setTypeface(typeface);
                        }
                    }
                    // Recursion reaches nested groups, and a view that is not a ViewGroup returns
                    // at once.
                    setGlobalFont(v);
                }
            }
        }
    }

}
