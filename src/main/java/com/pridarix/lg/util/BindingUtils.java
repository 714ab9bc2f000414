/*
 * Data binding adapters that layouts bind to by attribute name. Image adapters load a resource id,
 * URL or Drawable through Glide, with an error image taken from a theme attribute where one is
 * given. Other adapters resolve colors or drawables from theme attributes, turn off touch on an
 * EditText, pick a preview drawable by index, and color one substring of a description.
 */
package com.pridarix.lg.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pridarix.lg.R;

public class BindingUtils {


    /**
     * Data binding picks among the android:src overloads by the bound value's type: int resource
     * id, Drawable, or String/Drawable together with errorImage.
     */
    @BindingAdapter("android:src")
    public static void bindImage(ImageView imageView, int resId) {
        Glide.with(imageView.getContext())
                .load(resId)
                .into(imageView);
    }

    @BindingAdapter("imageUrl")
    public static void bindImage(ImageView imageView, String url) {
        Glide.with(imageView.getContext())
                .load(url)
                .into(imageView);
    }

    @BindingAdapter({"android:src", "errorImage"})
    public static void bindImage(ImageView imageView, String url, int errorImageAttr) {

        // The errorImage int is resolved against the current theme to the drawable Glide shows
        // when the load fails.
        RequestOptions options = RequestOptions
                .errorOf(UIUtil.resolveAttribute(imageView.getContext(), errorImageAttr));

        Glide.with(imageView.getContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }



    @BindingAdapter({"android:src" })
    public static void bindImage(ImageView imageView, Drawable drawable) {
        Glide.with(imageView.getContext())
                .load(drawable)
                .into(imageView);
    }

    @BindingAdapter({"android:src", "errorImage"})
    public static void bindImage(ImageView imageView, Drawable drawable, int errorImageAttr) {

        RequestOptions options = RequestOptions
                .errorOf(UIUtil.resolveAttribute(imageView.getContext(), errorImageAttr));

        Glide.with(imageView.getContext())
                .load(drawable)
                .apply(options)
                .into(imageView);
    }

    @BindingAdapter("android:background")
    public static void setBackground(View view, int color) {
        // The bound int goes through UIUtil.resolveAttributeColor with the view's context before
        // it is used as the background color.
        int colorInt = UIUtil.resolveAttributeColor(view.getContext(), color);
        view.setBackgroundColor(colorInt);
    }


    /**
     * The int is treated as a theme attribute and resolved to a drawable resource. It has its own
     * attribute, since an int for "android:src" is a resource id (bindImage).
     */
    @BindingAdapter("srcAttr")
    public static void setImageSrc(ImageView imageView, int attr) {
        imageView.setImageResource(UIUtil.resolveAttribute(imageView.getContext(), attr));
    }


    @BindingAdapter("editTouch")
    public static void setEditTouch(EditText editText, boolean isValid){
        if(!isValid){
            // A listener that returns true consumes every touch. Binding true later does not
            // remove a listener that was set earlier.
            editText.setOnTouchListener((v, event) -> true);
        }

    }

    @BindingAdapter("android:textColor")
    public static void setTextColor(TextView textView, int colorAttr) {
        Context context = textView.getContext();
        TypedValue typedValue = new TypedValue();
        // References are followed, and the resolved data is used as the color. If the attribute is
        // not found, data stays 0, which is transparent.
        context.getTheme().resolveAttribute(colorAttr, typedValue, true);

        textView.setTextColor(typedValue.data);
    }

    @BindingAdapter("bindPreview")
    public static void bindPreview(ImageView imageView, int position) {
        CustomLog.d("theme : " + position);
        Context context = imageView.getContext();
        Glide.with(imageView.getContext())
                .load(context.getResources().getIdentifier("theme"+position, "drawable", context.getPackageName()))
                .into(imageView);
    }

    @BindingAdapter({"txtOptionDesc", "textPoint"})
    public static void setPointColor(TextView textView, String txtOptionDesc, String txtPoint){
        CustomLog.d("message : " + txtOptionDesc);
        CustomLog.d("pointMessage : " + txtPoint);
        // A null or empty description leaves the text unchanged. Otherwise only the first
        // occurrence of txtPoint is colored, and a txtPoint that is null or absent colors nothing.
        if(txtOptionDesc != null && !txtOptionDesc.isEmpty()) {

            Context context = textView.getContext();

            SpannableStringBuilder spannable = new SpannableStringBuilder(txtOptionDesc);

            // Set span color
            if (txtPoint != null && txtOptionDesc.contains(txtPoint)) {
                // The span covers the characters from the first match through its end, so "Pay 100
                // points" with "100" colors only characters 4 to 6.
                spannable.setSpan(new ForegroundColorSpan(UIUtil.resolveAttributeColor(context, R.attr.txtPoint2)), txtOptionDesc.indexOf(txtPoint), txtOptionDesc.indexOf(txtPoint) + txtPoint.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            textView.setText(spannable);
        }
    }

}
