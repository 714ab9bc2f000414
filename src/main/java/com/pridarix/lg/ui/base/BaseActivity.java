/*
 * Gives activities a shared way to bind a layout to a view model. onCreate injects dependencies,
 * then runs the platform setup, then inflates getLayoutResId, gets the view model from
 * getViewModel and sets it on the binding under getBindingVariable. Back handling and setTitleText
 * both use that bound view model, so they only work once onCreate has finished. The other helpers
 * cover permissions, the keyboard, dialogs with fallbacks, and resetting the registration and OTP
 * helpers before the task is closed.
 */
package com.pridarix.lg.ui.base;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridarix.lg.data.local.OTPCoreHelper;
import com.pridarix.lg.data.local.RegistrationHelper;
import com.pridarix.lg.data.network.remoteconfig.AppRemoteConfigHelper;
import com.pridarix.lg.ui.modules.dialog.single.SingleButtonDialog;
import com.pridarix.lg.ui.modules.dialog.two.TwoButtonDialog;
import com.pridarix.lg.ui.modules.menu.MenuActivity;
import com.pridarix.lg.ui.modules.splash.SplashActivity;
import com.pridarix.lg.util.NetworkUtils;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

/**
 * T is the binding class the layout inflates to and V the view model set into it; each subclass
 * fixes both by overriding the three abstract methods.
 */
public abstract class BaseActivity<T extends ViewDataBinding, V extends BaseViewModel> extends AppCompatActivity
        implements BaseFragment.Callback {

    @Inject
    protected AppRemoteConfigHelper mAppRemoteConfigHelper;
    private T mViewDataBinding;

    //return the @LayoutRes for you id.layout or 0
    @LayoutRes
    public abstract int getLayoutResId();

    // override this method to provide your ViewModel
    public abstract V getViewModel();

    // return the id.BR that is the variable you used in layout xml
    public abstract int getBindingVariable();

    /**
     * Stays null until performDataBinding runs inside onCreate, so onBackPressed or setTitleText
     * called before then would throw NullPointerException.
     */
    private V mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that injected fields, such as the factory a
        // subclass's getViewModel may read, are already set when binding starts.
        performDependencyInjection();
        super.onCreate(savedInstanceState);
        performDataBinding();
    }

    /**
     * While the view model's loading flag is true the back press is swallowed; otherwise the
     * normal back behaviour runs.
     */
    @Override
    public void onBackPressed() {
        /* If loading state, prevent back event */
        if (!mViewModel.getIsLoading().get())
            super.onBackPressed();
    }
    public T getViewDataBinding() {
        return mViewDataBinding;
    }

    @Override
    public void onFragmentAttached() {

    }

    @Override
    public void onFragmentDetached(String tag) {

    }

    // override this method if your want to inject dependencies for fragment
    public void performDependencyInjection() {
        AndroidInjection.inject(this);
    }

    @TargetApi(Build.VERSION_CODES.M)
    public boolean hasPermission(String permission) {
        // Before API 23 permissions are granted at install, so the check reports true; from 23 on
        // it asks for the runtime grant state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }
        return true;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void requestPermissionsSafely(String[] permissions, int requestCode) {
        // On older versions nothing is requested, so no permission result callback follows from
        // this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, requestCode);
        }
    }

    public void hideKeyboard() {
        View view = this.getCurrentFocus();
        // With no focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    public void showKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText,InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public boolean isNetworkConnected() {
        return NetworkUtils.isNetworkConnected(getApplicationContext());
    }

    public void startActivityWithFinish(Class<?> clazz, boolean finish) {
        startActivity(new Intent(this, clazz));
        if (finish)
            finish();
    }

    /**
     * Set Title Text
     * @param resourceId Resource ID of the string object
     */
    public void setTitleText(int resourceId) {
        // A zero id means no title, and the current title text is left as it is.
        if (resourceId != 0)
            mViewModel.setTitleText(getString(resourceId));
    }

    public void onMenuClick() {
        startActivityWithFinish(MenuActivity.class, false);
    }

    public void restartApp() {
        // finishAll resets the helpers and closes every activity in the task, then the splash
        // activity starts with finish=false because the current activity is already finishing.
        finishAll();
        startActivityWithFinish(SplashActivity.class,false);
    }

    public void finishAll() {
        // Both singleton helpers are reset so that a restarted flow begins with no leftover
        // registration or OTP state.
        RegistrationHelper.getInstance().reset();
        OTPCoreHelper.getInstance().reset();
        try {
            finishAffinity();
        } catch (Exception e) {
            // empty
        }
    }

    public void showSingleButtonDialog(String message, SingleButtonDialog.SingleDialogListener listener) {
        try {
            SingleButtonDialog dialog = SingleButtonDialog.newInstance();
            dialog.setMessage(message).setListener(listener).show(getSupportFragmentManager());
        } catch (Exception e) {
            // If the dialog cannot be shown, the listener's dismiss is called at once so the
            // caller's flow goes on, and the message still appears as a long toast on the UI
            // thread.
            if (listener != null)
                listener.dismiss();
            // Fall back to a toast when the dialog can't be shown
            runOnUiThread(() -> Toast.makeText(this, message, Toast.LENGTH_LONG).show());
        }
    }

    public void showSingleButtonDialog(int resId, SingleButtonDialog.SingleDialogListener listener) {
        showSingleButtonDialog(getString(resId), listener);
    }

    public void showTwoButtonDialog(String message, TwoButtonDialog.TwoButtonDialogListener listener) {
        try {
            TwoButtonDialog dialog = TwoButtonDialog.newInstance();
            dialog.setMessage(message).setListener(listener).show(getSupportFragmentManager());
        } catch (Exception e) {
            // If the dialog cannot be shown, this counts as acceptance: ok is called and no toast
            // is shown.
            if (listener != null)
                listener.ok();
        }
    }

    public void showTwoButtonDialog(int resId, TwoButtonDialog.TwoButtonDialogListener listener) {
        showTwoButtonDialog(getString(resId), listener);
    }

    public void showDeviceSetting() {
        // Open Settings
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // NEW_TASK and a package URI open the system's details screen for this app, where the user
        // can change its permissions.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
    }

    public boolean areNotificationsEnabled() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this);
            return notificationManagerCompat.areNotificationsEnabled();
        } else {
            // API 18
            return true;
        }
    }

    private void performDataBinding() {
        mViewDataBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        // The view model is fetched only if none is held yet, so getViewModel runs once for each
        // activity instance.
        this.mViewModel = mViewModel == null ? getViewModel() : mViewModel;
        mViewDataBinding.setVariable(getBindingVariable(), mViewModel);
        // Running pending bindings now makes the layout reflect the view model before onCreate
        // returns, instead of on the next frame.
        mViewDataBinding.executePendingBindings();
    }
}
