/*
 * Declares an empty Dagger module that adds no bindings to any component that includes it.
 */
package com.co.evrabex.di.module;

import dagger.Module;

@Module
public class ActivityModule {
}
