/*
 * Keys an injector factory binding by the fragment class it serves.
 */
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.MapKey;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.Target;

import static java.lang.annotation.ElementType.METHOD;
import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * Stand-in for dagger-android-support's map key, on androidx Fragments (see
 * HasSupportFragmentInjector).
 */
@MapKey
@Documented
@Target(METHOD)
@Retention(RUNTIME)
public @interface FragmentKey {
    Class<? extends Fragment> value();
}
