/*
 * Drives a six-slot PIN entry screen. Keypad buttons append their digit to a bound edit field, the
 * back key removes the last character, and six indicator views show a dot for each filled
 * position. onCreate registers this activity as the view model's navigator, caches the binding,
 * then fills the digit list and the indicator list. setKeyboard needs that digit list filled, so
 * subclasses call it only after super.onCreate. The view model calls back through PinNavigator,
 * and subclasses supply the concrete view model type.
 */
package com.pridarix.lg.ui.modules.verify.pin;

import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pridarix.lg.BR;
import com.pridarix.lg.R;
import com.pridarix.lg.databinding.ActivityPinBinding;
import com.pridarix.lg.ui.base.BaseActivity;
import com.pridarix.lg.util.CustomLog;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Pin 입력 Activity
 *
 * @param <V>    Generic ViewModel
 */
public abstract class PinActivity<V extends PinViewModel> extends BaseActivity<ActivityPinBinding, V> implements PinNavigator, HasSupportFragmentInjector {
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector;

    /**
     * Cached in onCreate, and the keypad, backspace and indicator methods all read it, so none of
     * them may run before onCreate.
     */
    protected ActivityPinBinding mActivityPinBinding;

    // region Variables
    private String[] num = { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9" };
    /**
     * Working copy of the ten digits, filled by init and reordered in place by each setKeyboard
     * call.
     */
    private ArrayList<String> arrayNum = new ArrayList<>();
    /**
     * The six indicator views in display order, where index i shows whether PIN character i has
     * been typed.
     */
    private List<TextView> txtList = new ArrayList<>();
    // endregion Variables

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // PIN입력 View Model 설정
        this.getViewModel().setNavigator(this);

        // ViewDataBinding 설정
        mActivityPinBinding = this.getViewDataBinding();

        // 초기화
        init();
    }

    /**
     * Appends the key's label to the end of the PIN field; after setKeyboard, that label is one
     * digit.
     */
    public void onKeypadClick(CharSequence text) {
        mActivityPinBinding.editPin.getText().append(text);
    }

    public void onBackPressClick() {
        int len = mActivityPinBinding.editPin.getText().length();
        // Guard keeps delete from getting a start of -1 on an empty field; e.g. with "123", len is
        // 3 and range 2..3 is removed, leaving "12".
        if (len > 0) {
            // 1 글자 지우기
            mActivityPinBinding.editPin.getText().delete(len - 1, len);
        }
    }

    public void onCancelClick() {
        // Cancel acts like the system back action, so it follows whatever back handling the
        // activity has.
        this.onBackPressed();
    }

    public void setTextBackground() {
        String text = mActivityPinBinding.editPin.getText().toString();
        CustomLog.d("pin length " + text.length());

        // For a position past the typed length, charAt throws and the catch paints that slot as
        // empty; e.g. text "12" gives dots at slots 0 and 1 and lines at 2 to 5.
        for (int i = 0; i < txtList.size(); i++) {
            try {
                if (String.valueOf(text.charAt(i)).length() == 1) {
                    // Lollipop and later resolve the dot drawable against the current theme, and
                    // older versions use the overload without a theme.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        txtList.get(i).setBackground(getResources().getDrawable(R.drawable.keyboard_dot, getTheme()));
                    } else {
                        txtList.get(i).setBackground(getResources().getDrawable(R.drawable.keyboard_dot));
                    }
                } else {
                    txtList.get(i).setBackground(getResources().getDrawable(R.drawable.center_line));
                }
            } catch (Exception e) {
                txtList.get(i).setBackground(getResources().getDrawable(R.drawable.center_line));
            }
        }
    }

    /**
     * 입력한 저장한 PIN번호를 초기화함
     */
    public void clearPin() {
        mActivityPinBinding.editPin.setText("");
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentDispatchingAndroidInjector;
    }

    protected void setKeyboard() {
        // 키보드 배열 랜덤작업
        Collections.shuffle(arrayNum);

        // Needs init to have put ten entries in arrayNum, or these get calls throw
        // IndexOutOfBoundsException; each key gets one distinct digit from the new shuffled order.
        mActivityPinBinding.keyboard0.setText(arrayNum.get(0));
        mActivityPinBinding.keyboard1.setText(arrayNum.get(1));
        mActivityPinBinding.keyboard2.setText(arrayNum.get(2));
        mActivityPinBinding.keyboard3.setText(arrayNum.get(3));
        mActivityPinBinding.keyboard4.setText(arrayNum.get(4));
        mActivityPinBinding.keyboard5.setText(arrayNum.get(5));
        mActivityPinBinding.keyboard6.setText(arrayNum.get(6));
        mActivityPinBinding.keyboard7.setText(arrayNum.get(7));
        mActivityPinBinding.keyboard8.setText(arrayNum.get(8));
        mActivityPinBinding.keyboard9.setText(arrayNum.get(9));
    }

    /**
     * 초기화
     */
    private void init() {
        // Called once from onCreate; a second call would add the ten digits again.
        arrayNum.addAll(Arrays.asList(num));

        txtList.add(mActivityPinBinding.txtPin1);
        txtList.add(mActivityPinBinding.txtPin2);
        txtList.add(mActivityPinBinding.txtPin3);
        txtList.add(mActivityPinBinding.txtPin4);
        txtList.add(mActivityPinBinding.txtPin5);
        txtList.add(mActivityPinBinding.txtPin6);
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_pin;
    }
}
