/*
 * Resolves an attribute against the context's current theme, following references, and returns 0
 * when the theme does not define it.
 */
package com.pridarix.lg.util;

import android.content.Context;
import android.util.TypedValue;

public class UIUtil {
    public static int resolveAttribute(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, typedValue, true)) {
            // resourceId suits references such as drawables or styles, while resolveAttributeColor
            // returns data, which holds the color value itself.
            return typedValue.resourceId;
        }

        return 0;
    }

    public static int resolveAttributeColor(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, typedValue, true)) {
            return typedValue.data;
        }

        return 0;
    }
}
