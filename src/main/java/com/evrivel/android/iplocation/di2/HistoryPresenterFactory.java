/*
 * Dagger factory that builds a HistoryPresenter through AppModule.provideHistoryPresenter from an
 * IpLookupController and an EventBus.
 */
package com.evrivel.android.iplocation.di2;

import com.evrivel.android.iplocation.domain.lookup.IpLookupController;
import com.evrivel.android.iplocation.ui.history.presenter.HistoryPresenter;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryPresenterFactory implements Factory<HistoryPresenter> {
 private final AppModule module;

 /**
  * Both providers are asked again on every get, so each new presenter receives whatever controller
  * and bus they return at that moment.
  */
 private final Provider<IpLookupController> historyInteractorProvider;

 private final Provider<EventBus> eventBusProvider;

 /**
  * The asserts catch null providers only when Java assertions are enabled.
  */
 public HistoryPresenterFactory(AppModule module,
     Provider<IpLookupController> historyInteractorProvider,
     Provider<EventBus> eventBusProvider) {
  assert module != null;
  this.module = module;
  assert historyInteractorProvider != null;
  this.historyInteractorProvider = historyInteractorProvider;
  assert eventBusProvider != null;
  this.eventBusProvider = eventBusProvider;
 }

 @Override
 public HistoryPresenter get() {
  // Arguments follow provideHistoryPresenter's order, controller first and then bus; a null result
  // throws NullPointerException with the given message.
  return Preconditions.checkNotNull(module.provideHistoryPresenter(historyInteractorProvider.get(), eventBusProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
 }

 /**
  * Static shortcut for the constructor.
  */
 public static Factory<HistoryPresenter> create(AppModule module,
     Provider<IpLookupController> historyInteractorProvider,
     Provider<EventBus> eventBusProvider) {
  return new HistoryPresenterFactory(module, historyInteractorProvider, eventBusProvider);
 }
}
