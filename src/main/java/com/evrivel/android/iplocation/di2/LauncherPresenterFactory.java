/*
 * Dagger factory that builds a LauncherPresenter through AppModule.provideLauncherPresenter from
 * the IPLApplication its provider returns.
 */
package com.evrivel.android.iplocation.di2;

import com.evrivel.android.iplocation.IPLApplication;
import com.evrivel.android.iplocation.ui.launcher.presenter.LauncherPresenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LauncherPresenterFactory implements Factory<LauncherPresenter> {
 private final AppModule module;

 /**
  * Supplies the application argument, which AppModule passes straight to LauncherPresenterImpl.
  */
 private final Provider<IPLApplication> applicationProvider;

 public LauncherPresenterFactory(AppModule module, Provider<IPLApplication> applicationProvider) {
  assert module != null;
  this.module = module;
  assert applicationProvider != null;
  this.applicationProvider = applicationProvider;
 }

 @Override
 public LauncherPresenter get() {
  // A new presenter per call, with a NullPointerException if the module returns null.
  return Preconditions.checkNotNull(module.provideLauncherPresenter(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
 }

 /**
  * Static shortcut for the constructor.
  */
 public static Factory<LauncherPresenter> create(AppModule module,
     Provider<IPLApplication> applicationProvider) {
  return new LauncherPresenterFactory(module, applicationProvider);
 }
}
