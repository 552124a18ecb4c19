/*
 * Dagger factory that builds a HistoryDetailsPresenter through
 * AppModule.provideHistoryDetailsPresenter, feeding it an IpLookupController from the injected
 * provider.
 */
package com.evrivel.android.iplocation.di2;

import com.evrivel.android.iplocation.domain.lookup.IpLookupController;
import com.evrivel.android.iplocation.ui.history.presenter.HistoryDetailsPresenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated provider for HistoryDetailsPresenter, built through provideHistoryDetailsPresenter.
 */
public final class HistoryDetailsPresenterFactory implements Factory<HistoryDetailsPresenter> {
 private final AppModule module;

 /**
  * Asked once per get call, so this provider decides how long each controller lives.
  */
 private final Provider<IpLookupController> historyInteractorProvider;

 /**
  * Null arguments trip the asserts only when Java assertions are enabled.
  */
 public HistoryDetailsPresenterFactory(AppModule module,
     Provider<IpLookupController> historyInteractorProvider) {
  assert module != null;
  this.module = module;
  assert historyInteractorProvider != null;
  this.historyInteractorProvider = historyInteractorProvider;
 }

 @Override
 public HistoryDetailsPresenter get() {
  // Each call makes a new presenter; a null from the module becomes a NullPointerException.
  return Preconditions.checkNotNull(module.provideHistoryDetailsPresenter(historyInteractorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
 }

 /**
  * Static shortcut for the constructor.
  */
 public static Factory<HistoryDetailsPresenter> create(AppModule module,
     Provider<IpLookupController> historyInteractorProvider) {
  return new HistoryDetailsPresenterFactory(module, historyInteractorProvider);
 }
}
