/*
 * Dagger factory that builds a HelpPresenter through AppModule.provideHelpPresenter from a
 * HelpContentLoader and an EventBus, both taken from providers.
 */
package com.evrivel.android.iplocation.di2;

import com.evrivel.android.iplocation.domain.help.HelpContentLoader;
import com.evrivel.android.iplocation.ui.help.presenter.HelpPresenter;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpPresenterFactory implements Factory<HelpPresenter> {
 private final AppModule module;

 private final Provider<HelpContentLoader> helpInteractorProvider;

 private final Provider<EventBus> eventBusProvider;

 /**
  * The asserts reject null providers only when Java assertions are enabled; otherwise a null fails
  * later in get.
  */
 public HelpPresenterFactory(AppModule module,
     Provider<HelpContentLoader> helpInteractorProvider,
     Provider<EventBus> eventBusProvider) {
  assert module != null;
  this.module = module;
  assert helpInteractorProvider != null;
  this.helpInteractorProvider = helpInteractorProvider;
  assert eventBusProvider != null;
  this.eventBusProvider = eventBusProvider;
 }

 @Override
 public HelpPresenter get() {
  // Asks both providers again on every call and makes a new presenter each time, throwing
  // NullPointerException if the module returns null.
  return Preconditions.checkNotNull(module.provideHelpPresenter(helpInteractorProvider.get(), eventBusProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
 }

 /**
  * Static entry point equal to calling the constructor.
  */
 public static Factory<HelpPresenter> create(AppModule module,
     Provider<HelpContentLoader> helpInteractorProvider,
     Provider<EventBus> eventBusProvider) {
  return new HelpPresenterFactory(module, helpInteractorProvider, eventBusProvider);
 }
}
