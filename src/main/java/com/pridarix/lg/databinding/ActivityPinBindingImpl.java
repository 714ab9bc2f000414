/*
 * Connects the PIN screen layout to a PinViewModel. It wires a numeric keypad, a cancel text view
 * and a back key to view-model calls, forwards edits of the PIN field to the view model, and keeps
 * the included title text and a loading progress bar in step with the view model's observables.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes those bits and redoes just the work they cover. Click and text
 * callbacks reach this object through numbered listeners and are routed by that number, and the
 * included title binding is invalidated, checked and rebound together with this one.
 */
package com.pridarix.lg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridarix.lg.R;
import com.pridarix.lg.generated.callback.OnClickListener;
import com.pridarix.lg.generated.callback.OnTextChanged;

/**
 * Implements both listener interfaces so that every keypad, cancel, back and text callback arrives
 * at one of the two _internalCallback methods below, carrying the number given to its listener in
 * the constructor.
 */
public class ActivityPinBindingImpl extends ActivityPinBinding implements com.pridarix.lg.generated.callback.OnClickListener.Listener, com.pridarix.lg.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The mapping array has 24 slots, 0 to 23, and the constructor casts each slot to its view
        // type, so the slot numbers here, in sViewsWithIds and in the constructor must agree.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // Inside the root (slot 0), layout_title_text is included and its binding goes into slot
        // 15, which the constructor passes on as the included field.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_text"},
            new int[] {15},
            new int[] {R.layout.layout_title_text});
        // Views that have an id but no binding tag are found by id and placed in slots 16 to 23:
        // txt_pin_desc in 16, txt_pin_1 to txt_pin_6 in 17 to 22, and layout_pin in 23.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_pin_desc, 16);
        sViewsWithIds.put(R.id.txt_pin_1, 17);
        sViewsWithIds.put(R.id.txt_pin_2, 18);
        sViewsWithIds.put(R.id.txt_pin_3, 19);
        sViewsWithIds.put(R.id.txt_pin_4, 20);
        sViewsWithIds.put(R.id.txt_pin_5, 21);
        sViewsWithIds.put(R.id.txt_pin_6, 22);
        sViewsWithIds.put(R.id.layout_pin, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final androidx.core.widget.ContentLoadingProgressBar mboundView14;
    // listeners
    private final View.OnClickListener mCallback27;
    /**
     * One click listener for each keypad key, plus one for the cancel text and one for the back
     * key; each is created once in the constructor and attached to its view only when flag 0x10 is
     * processed.
     */
    private final View.OnClickListener mCallback25;
    private final View.OnClickListener mCallback23;
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback29;
    private final View.OnClickListener mCallback19;
    private final View.OnClickListener mCallback30;
    private final View.OnClickListener mCallback20;
    private final View.OnClickListener mCallback28;
    private final View.OnClickListener mCallback26;
    private final View.OnClickListener mCallback24;
    private final View.OnClickListener mCallback22;
    /**
     * Text-change listener for editPin with source number 1; it is installed as the only callback
     * of the watcher on that field.
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback18;

    /**
     * Public entry point: mapBindings walks root and fills a 24-slot array using the binding tags,
     * the include table and the id table, and the private constructor then takes its views from
     * that array.
     */
    public ActivityPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: 0 is viewModel.titleText, 1 is the
        // included binding and 2 is viewModel.isLoading, matching the cases in onFieldChange. The
        // slot arguments must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (com.pridarix.lg.databinding.LayoutTitleTextBinding) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TableLayout) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            );
        // Tags are cleared once mapBindings has placed each view in its slot, so the views carry
        // no leftover binding tag.
        this.editPin.setTag(null);
        // Links the included title binding to this one as its container; it is further kept in
        // step through invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
        // below.
        setContainedBinding(this.included);
        this.keyboard0.setTag(null);
        this.keyboard1.setTag(null);
        this.keyboard2.setTag(null);
        this.keyboard3.setTag(null);
        this.keyboard4.setTag(null);
        this.keyboard5.setTag(null);
        this.keyboard6.setTag(null);
        this.keyboard7.setTag(null);
        this.keyboard8.setTag(null);
        this.keyboard9.setTag(null);
        this.keyboardBack.setTag(null);
        // Views with bindings but no public field in the base class are kept here: the root
        // LinearLayout, the text view that triggers onCancelClick, and the loading progress bar.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (androidx.core.widget.ContentLoadingProgressBar) bindings[14];
        this.mboundView14.setTag(null);
        // Tags the root view with this binding so that looking up the binding from the root finds
        // this object.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 10);
        // The second argument is the source number that _internalCallbackOnClick switches on: 2 to
        // 10 are keys 1 to 9, 11 is the cancel text, 12 is key 0 and 13 is the back key.
        mCallback25 = new OnClickListener(this, 8);
        mCallback23 = new OnClickListener(this, 6);
        mCallback21 = new OnClickListener(this, 4);
        mCallback29 = new OnClickListener(this, 12);
        mCallback19 = new OnClickListener(this, 2);
        mCallback30 = new OnClickListener(this, 13);
        mCallback20 = new OnClickListener(this, 3);
        mCallback28 = new OnClickListener(this, 11);
        mCallback26 = new OnClickListener(this, 9);
        mCallback24 = new OnClickListener(this, 7);
        mCallback22 = new OnClickListener(this, 5);
        mCallback18 = new OnTextChanged(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with only flag 0x10, so the first
        // executeBindings runs every branch, including the one-time listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit and is in every mask executeBindings tests
                // (0x19, 0x1c and 0x10), so setting only this bit redoes all work. The included
                // binding keeps its own dirty state, so it is invalidated separately.
                mDirtyFlags = 0x10L;
        }
        included.invalidateAll();
        // Schedules executeBindings rather than running it now, so several changes made before the
        // next pass are handled together in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is due; otherwise the answer depends on whether the
            // included binding has pending work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 6 is accepted; any other id changes nothing and returns false, telling
        // the caller that this layout has no such variable.
        boolean variableSet = true;
        // 6: id of the viewModel variable
        if (6 == variableId) {
            setViewModel((com.pridarix.lg.ui.modules.verify.pin.PinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pridarix.lg.ui.modules.verify.pin.PinViewModel ViewModel) {
        // Flag 0x8 marks the view model as replaced. It is in both 0x19 and 0x1c, so the next pass
        // re-reads the title and the loading state from the new model; a null model gives a null
        // title and a hidden progress bar.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that the viewModel property itself has changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so that its lifecycle-bound observation follows
        // this screen's.
        this.included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observable registered through updateRegistration reports a change, with
        // localFieldId naming which one. Returning true means a dirty bit was set and a rebind is
        // due; false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIncluded((com.pridarix.lg.databinding.LayoutTitleTextBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) counts. It sets 0x1, which is in mask 0x19 but not
     * 0x1c, so the next pass refreshes only the title.
     */
    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        // 0: change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2 for a change of the included binding. 0x2 is in none of the masks in
     * executeBindings, so the pass it causes reaches only executeBindingsOn(included).
     */
    private boolean onChangeIncluded(com.pridarix.lg.databinding.LayoutTitleTextBinding Included, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4 when isLoading changes; 0x4 is only in mask 0x1c. Example: isLoading going from
     * false to true sets 0x4, the title branch (0x19) is skipped, and mboundView14 becomes
     * VISIBLE.
     */
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated therefore sets fresh bits and causes another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleTextGet = null;
        // mViewModel is read once so the whole pass works on a single instance, even if
        // setViewModel is called meanwhile.
        com.pridarix.lg.ui.modules.verify.pin.PinViewModel viewModel = mViewModel;
        boolean viewModelIsLoadingGet = false;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;

        // 0x1d joins every bit that needs the view model read (0x1, 0x4, 0x8 and 0x10); a pass
        // caused by 0x2 alone skips all reading.
        if ((dirtyFlags & 0x1dL) != 0) {



                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.titleText
                            viewModelTitleText = viewModel.getTitleText();
                        }
                        // Moves the field-0 listener to the current titleText observable. With no
                        // model the observable is null, which removes the previous listener, so no
                        // title changes are observed.
                        updateRegistration(0, viewModelTitleText);


                        // A missing model or a missing observable leaves the title null, and that
                        // null is still passed on to the included binding.
                        if (viewModelTitleText != null) {
                            // read viewModel.titleText.get()
                            viewModelTitleTextGet = viewModelTitleText.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isLoading
                            viewModelIsLoading = viewModel.getIsLoading();
                        }
                        // Moves the field-2 listener to the current isLoading observable, or
                        // removes it when there is none.
                        updateRegistration(2, viewModelIsLoading);


                        // With no model or no observable the value stays false, so the progress
                        // bar is hidden rather than left in its last state.
                        if (viewModelIsLoading != null) {
                            // read viewModel.isLoading.get()
                            viewModelIsLoadingGet = viewModelIsLoading.get();
                        }
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelIsLoadingGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read ViewModel.isLoading.get() ? View.VISIBLE : View.GONE
                        viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs for a title change, a new view model or a full invalidation; the included
            // binding applies the value in its own pass, started by executeBindingsOn at the end.
            this.included.setTitle(viewModelTitleTextGet);
        }
        // Only the full-invalidation bit 0x10 wires listeners, so this happens on the first pass
        // and after each invalidateAll, and never on ordinary data changes.
        if ((dirtyFlags & 0x10L) != 0) {

            // editPin is configured here through BindingUtils.setEditTouch with false, once per
            // full invalidation.
            com.pridarix.lg.util.BindingUtils.setEditTouch(this.editPin, false);
            // Installs a watcher whose only callback is mCallback18, so each edit of editPin
            // reaches _internalCallbackOnTextChanged with source number 1; the before-change,
            // after-change and inverse callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback18, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            // Sets the included binding's back value to true; the included binding applies it in
            // its next pass.
            this.included.setBack(true);
            // Key 0 gets listener 12 and keys 1 to 9 get 2 to 10 in order. This pairing must match
            // the cases in _internalCallbackOnClick, which read a fixed key view per case, or a
            // click would send another key's text.
            this.keyboard0.setOnClickListener(mCallback29);
            this.keyboard1.setOnClickListener(mCallback19);
            this.keyboard2.setOnClickListener(mCallback20);
            this.keyboard3.setOnClickListener(mCallback21);
            this.keyboard4.setOnClickListener(mCallback22);
            this.keyboard5.setOnClickListener(mCallback23);
            this.keyboard6.setOnClickListener(mCallback24);
            this.keyboard7.setOnClickListener(mCallback25);
            this.keyboard8.setOnClickListener(mCallback26);
            this.keyboard9.setOnClickListener(mCallback27);
            this.keyboardBack.setOnClickListener(mCallback30);
            // The cancel text view gets listener 11, whose case calls onCancelClick.
            this.mboundView11.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Applies the visibility computed above: VISIBLE while isLoading is true, GONE when it
            // is false or cannot be read.
            this.mboundView14.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // Runs the included binding's pending work as part of this pass; for a pass caused only by
        // flag 0x2 this is its sole effect.
        executeBindingsOn(included);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.pridarix.lg.ui.modules.verify.pin.PinViewModel viewModel = mViewModel;
        // viewModel.onKeypadClick(keyboard1.getText())
        java.lang.CharSequence viewModelOnKeypadClickKeyboard1GetText = null;
        // viewModel.onKeypadClick(keyboard2.getText())
        java.lang.CharSequence viewModelOnKeypadClickKeyboard2GetText = null;
        // viewModel.onKeypadClick(keyboard0.getText())
        java.lang.CharSequence viewModelOnKeypadClickKeyboard0GetText = null;
        // viewModel.onKeypadClick(keyboard9.getText())
        java.lang.CharSequence viewModelOnKeypadClickKeyboard9GetText = null;
        // viewModel.onKeypadClick(keyboard8.getText())
        java.lang.CharSequence viewModelOnKeypadClickKeyboard8GetText = null;
        // viewModel.onKeypadClick(keyboard7.getText())
        java.lang.CharSequence viewModelOnKeypadClickKeyboard7GetText = null;
        // viewModel.onKeypadClick(keyboard6.getText())
        java.lang.CharSequence viewModelOnKeypadClickKeyboard6GetText = null;
        // viewModel.onKeypadClick(keyboard5.getText())
        java.lang.CharSequence viewModelOnKeypadClickKeyboard5GetText = null;
        // keyboard1 != null
        boolean keyboard1JavaLangObjectNull = false;
        // keyboard2 != null
        boolean keyboard2JavaLangObjectNull = false;
        // keyboard9 != null
        boolean keyboard9JavaLangObjectNull = false;
        // keyboard8 != null
        boolean keyboard8JavaLangObjectNull = false;
        // viewModel.onKeypadClick(keyboard4.getText())
        java.lang.CharSequence viewModelOnKeypadClickKeyboard4GetText = null;
        // keyboard7 != null
        boolean keyboard7JavaLangObjectNull = false;
        // viewModel.onBackPressClick()
        boolean viewModelJavaLangObjectNull_1 = false;
        // keyboard6 != null
        boolean keyboard6JavaLangObjectNull = false;
        // keyboard5 != null
        boolean keyboard5JavaLangObjectNull = false;
        // keyboard4 != null
        boolean keyboard4JavaLangObjectNull = false;
        // keyboard3 != null
        boolean keyboard3JavaLangObjectNull = false;
        // viewModel.onKeypadClick(keyboard3.getText())
        java.lang.CharSequence viewModelOnKeypadClickKeyboard3GetText = null;
        // viewModel.onCancelClick()
        boolean viewModelJavaLangObjectNull_2 = false;
        // keyboard0 != null
        boolean keyboard0JavaLangObjectNull = false;


        // Routes a click by its source number. Each case re-reads mViewModel and does nothing if
        // it is null, so clicks before setViewModel or after the model is cleared are dropped. Key
        // cases pass the key view's displayed text to onKeypadClick, case 11 calls onCancelClick
        // and case 13 calls onBackPressClick; any other number matches no case and has no effect.
        switch(sourceId) {
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.onKeypadClick(keyboard1.getText())
                if (viewModelJavaLangObjectNull) {


                        // keyboard1 != null
                    keyboard1JavaLangObjectNull = (keyboard1) != (null);
                    if (keyboard1JavaLangObjectNull) {


                            // keyboard1.getText()
                        viewModelOnKeypadClickKeyboard1GetText = keyboard1.getText();
                        // The view model receives whatever text keyboard1 currently displays, so
                        // changing a key's label in the layout changes the value sent.
                        viewModel.onKeypadClick(viewModelOnKeypadClickKeyboard1GetText);
                    }
                }
                break;
            }
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.onKeypadClick(keyboard2.getText())
                if (viewModelJavaLangObjectNull) {


                        // keyboard2 != null
                    keyboard2JavaLangObjectNull = (keyboard2) != (null);
                    if (keyboard2JavaLangObjectNull) {


                            // keyboard2.getText()
                        viewModelOnKeypadClickKeyboard2GetText = keyboard2.getText();
                        viewModel.onKeypadClick(viewModelOnKeypadClickKeyboard2GetText);
                    }
                }
                break;
            }
            case 11: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull_2 = (viewModel) != (null);
                // viewModel.onCancelClick()
                if (viewModelJavaLangObjectNull_2) {


                    viewModel.onCancelClick();
                }
                break;
            }
            case 12: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.onKeypadClick(keyboard0.getText())
                if (viewModelJavaLangObjectNull) {


                        // keyboard0 != null
                    keyboard0JavaLangObjectNull = (keyboard0) != (null);
                    if (keyboard0JavaLangObjectNull) {


                            // keyboard0.getText()
                        viewModelOnKeypadClickKeyboard0GetText = keyboard0.getText();
                        // Key 0 is handled under number 12, after the cancel text's 11, so the
                        // numbers do not follow digit order.
                        viewModel.onKeypadClick(viewModelOnKeypadClickKeyboard0GetText);
                    }
                }
                break;
            }
            case 10: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.onKeypadClick(keyboard9.getText())
                if (viewModelJavaLangObjectNull) {


                        // keyboard9 != null
                    keyboard9JavaLangObjectNull = (keyboard9) != (null);
                    if (keyboard9JavaLangObjectNull) {


                            // keyboard9.getText()
                        viewModelOnKeypadClickKeyboard9GetText = keyboard9.getText();
                        viewModel.onKeypadClick(viewModelOnKeypadClickKeyboard9GetText);
                    }
                }
                break;
            }
            case 13: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                // viewModel.onBackPressClick()
                if (viewModelJavaLangObjectNull_1) {


                    // The back key calls onBackPressClick with no argument; its own text is not
                    // read.
                    viewModel.onBackPressClick();
                }
                break;
            }
            case 9: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.onKeypadClick(keyboard8.getText())
                if (viewModelJavaLangObjectNull) {


                        // keyboard8 != null
                    keyboard8JavaLangObjectNull = (keyboard8) != (null);
                    if (keyboard8JavaLangObjectNull) {


                            // keyboard8.getText()
                        viewModelOnKeypadClickKeyboard8GetText = keyboard8.getText();
                        viewModel.onKeypadClick(viewModelOnKeypadClickKeyboard8GetText);
                    }
                }
                break;
            }
            case 8: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.onKeypadClick(keyboard7.getText())
                if (viewModelJavaLangObjectNull) {


                        // keyboard7 != null
                    keyboard7JavaLangObjectNull = (keyboard7) != (null);
                    if (keyboard7JavaLangObjectNull) {


                            // keyboard7.getText()
                        viewModelOnKeypadClickKeyboard7GetText = keyboard7.getText();
                        viewModel.onKeypadClick(viewModelOnKeypadClickKeyboard7GetText);
                    }
                }
                break;
            }
            case 7: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.onKeypadClick(keyboard6.getText())
                if (viewModelJavaLangObjectNull) {


                        // keyboard6 != null
                    keyboard6JavaLangObjectNull = (keyboard6) != (null);
                    if (keyboard6JavaLangObjectNull) {


                            // keyboard6.getText()
                        viewModelOnKeypadClickKeyboard6GetText = keyboard6.getText();
                        viewModel.onKeypadClick(viewModelOnKeypadClickKeyboard6GetText);
                    }
                }
                break;
            }
            case 6: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.onKeypadClick(keyboard5.getText())
                if (viewModelJavaLangObjectNull) {


                        // keyboard5 != null
                    keyboard5JavaLangObjectNull = (keyboard5) != (null);
                    if (keyboard5JavaLangObjectNull) {


                            // keyboard5.getText()
                        viewModelOnKeypadClickKeyboard5GetText = keyboard5.getText();
                        viewModel.onKeypadClick(viewModelOnKeypadClickKeyboard5GetText);
                    }
                }
                break;
            }
            case 5: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.onKeypadClick(keyboard4.getText())
                if (viewModelJavaLangObjectNull) {


                        // keyboard4 != null
                    keyboard4JavaLangObjectNull = (keyboard4) != (null);
                    if (keyboard4JavaLangObjectNull) {


                            // keyboard4.getText()
                        viewModelOnKeypadClickKeyboard4GetText = keyboard4.getText();
                        viewModel.onKeypadClick(viewModelOnKeypadClickKeyboard4GetText);
                    }
                }
                break;
            }
            case 4: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.onKeypadClick(keyboard3.getText())
                if (viewModelJavaLangObjectNull) {


                        // keyboard3 != null
                    keyboard3JavaLangObjectNull = (keyboard3) != (null);
                    if (keyboard3JavaLangObjectNull) {


                            // keyboard3.getText()
                        viewModelOnKeypadClickKeyboard3GetText = keyboard3.getText();
                        viewModel.onKeypadClick(viewModelOnKeypadClickKeyboard3GetText);
                    }
                }
                break;
            }
        }
    }
    /**
     * Forwards only the new text, callbackArg_0, to onTextChanged; the start, before and count
     * arguments are dropped, and nothing happens without a view model.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        com.pridarix.lg.ui.modules.verify.pin.PinViewModel viewModel = mViewModel;
        // viewModel.onTextChanged(s)
        java.lang.CharSequence viewModelOnTextChangedS = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel
        viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // viewModel.onTextChanged(s)
        if (viewModelJavaLangObjectNull) {


            viewModelOnTextChangedS = callbackArg_0;

            viewModel.onTextChanged(viewModelOnTextChangedS);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleText
        flag 1 (0x2L): included
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
