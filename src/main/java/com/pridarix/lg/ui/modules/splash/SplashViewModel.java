/*
 * Decides where the launch flow goes after the security check. init resets registration state and
 * checks stored data under the key name from the LGInterface. When online it then asks the
 * activity to check for updates, and compareVer or decideNextActivity picks the update, OTP or ID
 * input screen.
 */
package com.pridarix.lg.ui.modules.splash;

import android.os.Build;

import com.pridarix.lg.LGInterface;
import com.pridarix.lg.R;
import com.pridarix.lg.data.DataManager;
import com.pridarix.lg.data.local.OTPCoreHelper;
import com.pridarix.lg.data.local.RegistrationHelper;
import com.pridarix.lg.data.model.network.UpdateNotice;
import com.pridarix.lg.ui.base.BaseViewModel;
import com.pridarix.lg.ui.modules.dialog.single.SingleButtonDialog;
import com.pridarix.lg.util.CustomLog;
import com.pridarix.lg.util.UpdateUtil;
import com.pridarix.lg.util.rx.SchedulerProvider;

public class SplashViewModel extends BaseViewModel<SplashNavigator> {

    /**
     * Name under which the DB key is stored; it stays null until setLgInterface runs, so init must
     * follow that call.
     */
    private String mPrefDbKeyName;

    public SplashViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        mPrefDbKeyName = null;
    }

    public void decideNextActivity(){
        setIsLoading(false);

        // A key stored under mPrefDbKeyName opens the OTP screen; otherwise the user goes to ID
        // input.
        if(getDataManager().getPrefDbKey(mPrefDbKeyName) != null){
            getNavigator().navigateOTPActivity();
        }
        else{
            getNavigator().navigateIdInputActivity();
        }
    }

    public void resetOTPCoreHelper(){
        OTPCoreHelper.getInstance().reset();
    }

    public void init() {
        RegistrationHelper.getInstance().reset();
        checkClear();
    }

    public void compareVer(UpdateNotice info){
        String currentVer = getDataManager().getAppVersion();
        String newVer = info.getVersion();

        // The update screen opens only when both versions are known and UpdateUtil.compareVer
        // returns false; a missing version on either side lets the normal flow go on.
        if(currentVer != null && newVer != null
                && !UpdateUtil.compareVer(currentVer, info.getVersion())){
            setIsLoading(false);
            getNavigator().navigateUpdateActivity();
        }
        else{
            decideNextActivity();
        }
    }

    protected void setLgInterface(LGInterface lg){
            OTPCoreHelper.getInstance().setLGInterface(lg);
            this.mPrefDbKeyName = lg.getPrefDbKey();
    }

    private void nextStep(){
        getDataManager().setDbEncryptionKey(null);
        checkUpdate();
    }

    private void checkClear(){

        byte[] prefDbKey = getDataManager().getPrefDbKey(mPrefDbKeyName);

        if(prefDbKey != null){

            getDataManager().setDbEncryptionKey(prefDbKey);
            CustomLog.d("rows : " + getDataManager().getOtpInfoRows());

            // With a key but no OTP rows, app data is cleared first; both branches then continue
            // to nextStep.
            if(getDataManager().getOtpInfoRows() <= 0){
                CustomLog.d("isClear : " + getDataManager().clearAppData());

                nextStep();
            }
            else{
                nextStep();
            }
        }
        else{
            if(getDataManager().isSaveInfo()){
                // On API 19 and above the dialog's button asks DataManager to clear application
                // data; below that it closes the app, with a matching message.
                boolean canClearData = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

                SingleButtonDialog.SingleDialogListener singleDialogListener = () -> {
                    if(canClearData){
                        getDataManager().isClearApplicationData();
                    }
                    else{
                        getNavigator().finishAll();
                    }
                };

                getNavigator().showSingleButtonDialog(
                        canClearData ? R.string.change_device_error : R.string.change_device_error_low,
                        singleDialogListener
                );
            }
            else{
                nextStep();
            }
        }
    }

    private void checkUpdate(){
        // Offline, the remote update check is skipped and the next screen is chosen at once.
        // Online, loading stays on until decideNextActivity or compareVer turns it off.
        if(getDataManager().isNetworkConnected()){
            setIsLoading(true);
            getNavigator().checkUpdate();
        }
        else{
            decideNextActivity();
        }
    }
}
