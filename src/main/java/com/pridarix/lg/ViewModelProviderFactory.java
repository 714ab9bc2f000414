/*
 * Builds the app's screen and dialog ViewModels for the lifecycle ViewModelProvider, and hands
 * every one of them the same injected DataManager and SchedulerProvider. Dagger builds the factory
 * through its injectable constructor. A ViewModelProvider then asks create for a class, and the
 * if-else chain builds the first listed ViewModel whose class that request accepts. A class not in
 * the chain fails with an exception instead of falling back to the parent factory's no-argument
 * construction.
 */
package com.pridarix.lg;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.pridarix.lg.data.DataManager;
import com.pridarix.lg.ui.modules.auth.AuthDisplayViewModel;
import com.pridarix.lg.ui.modules.dialog.single.SingleButtonViewModel;
import com.pridarix.lg.ui.modules.dialog.two.TwoButtonViewModel;
import com.pridarix.lg.ui.modules.fido.auth.AuthViewModel;
import com.pridarix.lg.ui.modules.fido.reg.RegViewModel;
import com.pridarix.lg.ui.modules.guide.GuideItemViewModel;
import com.pridarix.lg.ui.modules.guide.GuideViewModel;
import com.pridarix.lg.ui.modules.keydownload.id.IdInputViewModel;
import com.pridarix.lg.ui.modules.menu.MenuViewModel;
import com.pridarix.lg.ui.modules.menu.auth.AuthSettingViewModel;
import com.pridarix.lg.ui.modules.menu.auth.dialog.AuthSelectViewModel;
import com.pridarix.lg.ui.modules.menu.version.VersionViewModel;
import com.pridarix.lg.ui.modules.otp.OTPViewModel;
import com.pridarix.lg.ui.modules.splash.SplashViewModel;
import com.pridarix.lg.ui.modules.update.UpdateViewModel;
import com.pridarix.lg.ui.modules.verify.VerifyViewModel;
import com.pridarix.lg.ui.modules.verify.additional.AdditionalViewModel;
import com.pridarix.lg.ui.modules.verify.biometric.BiometricViewModel;
import com.pridarix.lg.ui.modules.verify.pattern.LockPatternViewModel;
import com.pridarix.lg.ui.modules.verify.pin.auth.PinAuthViewModel;
import com.pridarix.lg.ui.modules.verify.pin.reg.PinRegViewModel;
import com.pridarix.lg.util.rx.SchedulerProvider;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Scoped as a singleton, so within its Dagger component one factory and one pair of dependencies
 * serve every ViewModel it creates.
 */
@Singleton
public class ViewModelProviderFactory extends ViewModelProvider.NewInstanceFactory {

  /**
   * Shared data layer that every branch below passes into the new ViewModel; the factory itself
   * only hands it on.
   */
  private final DataManager dataManager;
  private final SchedulerProvider schedulerProvider;

  @Inject
  public ViewModelProviderFactory(DataManager dataManager, SchedulerProvider schedulerProvider) {
    this.dataManager = dataManager;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Overrides NewInstanceFactory because the inherited version calls a no-argument constructor,
   * while every branch here calls a two-argument constructor.
   */
  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    // isAssignableFrom is true when modelClass is the listed class or one of its supertypes. A
    // request for a shared supertype is therefore answered by whichever matching branch comes
    // first: if some base class were extended by both GuideViewModel and GuideItemViewModel,
    // asking for that base class would yield a GuideViewModel.
    if (modelClass.isAssignableFrom(IdInputViewModel.class)) {
      // The unchecked cast to T holds because the isAssignableFrom test just above has confirmed
      // that modelClass accepts an instance of the built class.
      return (T) new IdInputViewModel(dataManager, schedulerProvider);
    } else if (modelClass.isAssignableFrom(GuideViewModel.class)) {
      return (T) new GuideViewModel(dataManager, schedulerProvider);
    } else if (modelClass.isAssignableFrom(GuideItemViewModel.class)) {
      return (T) new GuideItemViewModel(dataManager, schedulerProvider);
    } else if (modelClass.isAssignableFrom(OTPViewModel.class)) {
      return (T) new OTPViewModel(dataManager, schedulerProvider);
    } else if (modelClass.isAssignableFrom(SplashViewModel.class)) {
      return (T) new SplashViewModel(dataManager, schedulerProvider);
    } else if (modelClass.isAssignableFrom(RegViewModel.class)) {
      return (T) new RegViewModel(dataManager, schedulerProvider);
    } else if (modelClass.isAssignableFrom(AuthViewModel.class)) {
      return (T) new AuthViewModel(dataManager, schedulerProvider);
    } else if (modelClass.isAssignableFrom(VerifyViewModel.class)) {
      return (T) new VerifyViewModel(dataManager, schedulerProvider);
    }  else if (modelClass.isAssignableFrom(PinRegViewModel.class)) {
      return (T) new PinRegViewModel(dataManager, schedulerProvider);
    } else if (modelClass.isAssignableFrom(PinAuthViewModel.class)) {
      return (T) new PinAuthViewModel(dataManager, schedulerProvider);
    }  else if (modelClass.isAssignableFrom(SingleButtonViewModel.class)) {
      return (T) new SingleButtonViewModel(dataManager, schedulerProvider);
    }  else if (modelClass.isAssignableFrom(TwoButtonViewModel.class)) {
      return (T) new TwoButtonViewModel(dataManager, schedulerProvider);
    }  else if (modelClass.isAssignableFrom(AuthDisplayViewModel.class)) {
      return (T) new AuthDisplayViewModel(dataManager, schedulerProvider);
    }  else if (modelClass.isAssignableFrom(MenuViewModel.class)) {
      return (T) new MenuViewModel(dataManager, schedulerProvider);
    }  else if (modelClass.isAssignableFrom(VersionViewModel.class)) {
      return (T) new VersionViewModel(dataManager, schedulerProvider);
    }  else if (modelClass.isAssignableFrom(AuthSettingViewModel.class)) {
      return (T) new AuthSettingViewModel(dataManager, schedulerProvider);
    }  else if (modelClass.isAssignableFrom(BiometricViewModel.class)) {
      return (T) new BiometricViewModel(dataManager, schedulerProvider);
    }  else if (modelClass.isAssignableFrom(BiometricViewModel.class)) {
      return (T) new BiometricViewModel(dataManager, schedulerProvider);
    }  else if (modelClass.isAssignableFrom(LockPatternViewModel.class)) {
      return (T) new LockPatternViewModel(dataManager, schedulerProvider);
    }  else if (modelClass.isAssignableFrom(AdditionalViewModel.class)) {
      return (T) new AdditionalViewModel(dataManager, schedulerProvider);
    }  else if (modelClass.isAssignableFrom(AuthSelectViewModel.class)) {
      return (T) new AuthSelectViewModel(dataManager, schedulerProvider);
    }  else if (modelClass.isAssignableFrom(UpdateViewModel.class)) {
      return (T) new UpdateViewModel(dataManager, schedulerProvider);
    }

    // Reached for any class without a branch above. A new ViewModel that takes these dependencies
    // therefore also needs a branch here, and the message names the fully qualified class that was
    // missing.
    throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
  }
}
