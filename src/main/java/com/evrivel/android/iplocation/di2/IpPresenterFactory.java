/*
 * Dagger factory that builds the IPLocationPresenter through AppModule.provideIpPresenter. On each
 * call it draws a Context, an IpLookupTask, an EventBus, a RateTracker and
 * AccuracyDialogPreferences from five providers.
 */
package com.evrivel.android.iplocation.di2;

import android.content.Context;

import com.evrivel.android.iplocation.domain.ip.IpLookupTask;
import com.evrivel.android.iplocation.domain.preferences.AccuracyDialogPreferences;
import com.evrivel.android.iplocation.domain.rating.RateTracker;
import com.evrivel.android.iplocation.ui.ip.presenter.IPLocationPresenter;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IpPresenterFactory implements Factory<IPLocationPresenter> {
 private final AppModule module;

 /**
  * These five providers are kept as given and queried only inside get, so building the factory
  * creates none of the dependencies.
  */
 private final Provider<Context> contextProvider;

 private final Provider<IpLookupTask> ipInteractorProvider;

 private final Provider<EventBus> eventBusProvider;

 private final Provider<RateTracker> rateTrackerProvider;

 private final Provider<AccuracyDialogPreferences> accuracyDialogPreferencesProvider;

 /**
  * Each assert guards one argument and runs only when Java assertions are enabled; otherwise a
  * null provider fails on the first get.
  */
 public IpPresenterFactory(AppModule module, Provider<Context> contextProvider,
     Provider<IpLookupTask> ipInteractorProvider, Provider<EventBus> eventBusProvider,
     Provider<RateTracker> rateTrackerProvider,
     Provider<AccuracyDialogPreferences> accuracyDialogPreferencesProvider) {
  assert module != null;
  this.module = module;
  assert contextProvider != null;
  this.contextProvider = contextProvider;
  assert ipInteractorProvider != null;
  this.ipInteractorProvider = ipInteractorProvider;
  assert eventBusProvider != null;
  this.eventBusProvider = eventBusProvider;
  assert rateTrackerProvider != null;
  this.rateTrackerProvider = rateTrackerProvider;
  assert accuracyDialogPreferencesProvider != null;
  this.accuracyDialogPreferencesProvider = accuracyDialogPreferencesProvider;
 }

 @Override
 public IPLocationPresenter get() {
  // Every call asks all five providers, passes the results in provideIpPresenter's parameter
  // order, and makes a new presenter. A null from the module throws NullPointerException.
  return Preconditions.checkNotNull(module.provideIpPresenter(contextProvider.get(), ipInteractorProvider.get(), eventBusProvider.get(), rateTrackerProvider.get(), accuracyDialogPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
 }

 /**
  * Static entry point taking the same arguments as the constructor.
  */
 public static Factory<IPLocationPresenter> create(AppModule module, Provider<Context> contextProvider,
     Provider<IpLookupTask> ipInteractorProvider, Provider<EventBus> eventBusProvider,
     Provider<RateTracker> rateTrackerProvider,
     Provider<AccuracyDialogPreferences> accuracyDialogPreferencesProvider) {
  return new IpPresenterFactory(module, contextProvider, ipInteractorProvider, eventBusProvider, rateTrackerProvider, accuracyDialogPreferencesProvider);
 }
}
