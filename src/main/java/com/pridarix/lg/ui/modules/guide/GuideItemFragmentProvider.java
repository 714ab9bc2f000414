package com.pridarix.lg.ui.modules.guide;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * <pre>
 * 도움말/가이드 상세내용 Fragment Provider 입니다.
 * Fragment Component : {@link GuideItemFragmentProvider_ProvideGuideItemFragment.GuideItemFragmentSubcomponent}
 * </pre>
 */
@Module
public abstract class GuideItemFragmentProvider {

    /**
     * Registers GuideItemFragment so the activity's fragment injector can fill its factory field.
     */
    @ContributesAndroidInjector
    abstract GuideItemFragment provideGuideItemFragment();
}
