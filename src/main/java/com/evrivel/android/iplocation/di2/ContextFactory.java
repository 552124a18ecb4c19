/*
 * Dagger factory handing out AppModule's application as the Context.
 */
package com.evrivel.android.iplocation.di2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
 private final AppModule module;

 public ContextFactory(AppModule module) {
  assert module != null;
  this.module = module;
 }

 @Override
 public Context get() {
  // Same instance on each call; a null from provideContext throws NullPointerException instead of
  // being injected.
  return Preconditions.checkNotNull(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
 }

 public static Factory<Context> create(AppModule module) {
  return new ContextFactory(module);
 }
}
