/*
 * Dagger module that builds the help screen's pager adapter on the activity's support fragment
 * manager.
 */
package com.pridarix.lg.ui.modules.guide;

import dagger.Module;
import dagger.Provides;

/**
 * <pre>
 * 도움말 Activity Module 입니다.
 * </pre>
 */
@Module
public class GuideActivityModule {

    @Provides
    GuidePagerAdapter provideGuidePagerAdapter(GuideActivity activity) {
        return new GuidePagerAdapter(activity.getSupportFragmentManager(), 1);
    }
}
