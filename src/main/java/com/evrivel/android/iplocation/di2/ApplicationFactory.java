/*
 * Dagger factory exposing the IPLApplication held by AppModule.
 */
package com.evrivel.android.iplocation.di2;

import com.evrivel.android.iplocation.IPLApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationFactory implements Factory<IPLApplication> {
 private final AppModule module;

 public ApplicationFactory(AppModule module) {
  assert module != null;
  this.module = module;
 }

 @Override
 public IPLApplication get() {
  // Returns the same application object on every call; a null from the module throws
  // NullPointerException with this message.
  return Preconditions.checkNotNull(module.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
 }

 public static Factory<IPLApplication> create(AppModule module) {
  return new ApplicationFactory(module);
 }
}
