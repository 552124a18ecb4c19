/*
 * Dagger factory exposing the EventBus that AppModule supplies.
 */
package com.evrivel.android.iplocation.di2;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventBusFactory implements Factory<EventBus> {
 private final AppModule module;

 public EventBusFactory(AppModule module) {
  assert module != null;
  this.module = module;
 }

 @Override
 public EventBus get() {
  // provideEventBus returns the default bus, so every call yields the same instance; a null result
  // throws NullPointerException.
  return Preconditions.checkNotNull(module.provideEventBus(), "Cannot return null from a non-@Nullable @Provides method");
 }

 public static Factory<EventBus> create(AppModule module) {
  return new EventBusFactory(module);
 }
}
