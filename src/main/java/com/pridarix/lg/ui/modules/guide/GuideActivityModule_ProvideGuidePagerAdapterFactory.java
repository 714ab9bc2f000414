/*
 * Dagger factory for the help pager adapter: get() fetches the activity from its provider and
 * passes it to the module method, which builds a new adapter on every call. The static proxy wraps
 * that module call and rejects a null result.
 */
package com.pridarix.lg.ui.modules.guide;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuideActivityModule_ProvideGuidePagerAdapterFactory implements Factory<GuidePagerAdapter> {
  private final GuideActivityModule module;

  private final Provider<GuideActivity> activityProvider;

  public GuideActivityModule_ProvideGuidePagerAdapterFactory(GuideActivityModule module,
      Provider<GuideActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public GuidePagerAdapter get() {
    return provideInstance(module, activityProvider);
  }

  public static GuidePagerAdapter provideInstance(GuideActivityModule module,
      Provider<GuideActivity> activityProvider) {
    return proxyProvideGuidePagerAdapter(module, activityProvider.get());
  }

  public static GuideActivityModule_ProvideGuidePagerAdapterFactory create(GuideActivityModule module,
      Provider<GuideActivity> activityProvider) {
    return new GuideActivityModule_ProvideGuidePagerAdapterFactory(module, activityProvider);
  }

  public static GuidePagerAdapter proxyProvideGuidePagerAdapter(GuideActivityModule instance,
      GuideActivity activity) {
    // Throws a NullPointerException with this message if the module returns null, because the
    // binding is not marked nullable.
    return Preconditions.checkNotNull(instance.provideGuidePagerAdapter(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
