/*
 * Runtime-retained qualifier annotation that tells apart bindings sharing a type.
 */
package com.pridarix.lg.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ApplicationContext {
}
