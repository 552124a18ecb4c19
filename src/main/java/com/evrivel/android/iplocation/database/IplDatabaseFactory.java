/*
 * Dagger factory that builds an IplDatabase from the injected Context.
 */
package com.evrivel.android.iplocation.database;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class IplDatabaseFactory implements Factory<IplDatabase> {
 private final Provider<Context> contextProvider;

 public IplDatabaseFactory(Provider<Context> contextProvider) {
  assert contextProvider != null;
  this.contextProvider = contextProvider;
 }

 @Override
 public IplDatabase get() {
  // Each call opens a fresh IplDatabase and helper; this factory caches nothing, so every get
  // repeats the open.
  return new IplDatabase(contextProvider.get());
 }

 public static Factory<IplDatabase> create(Provider<Context> contextProvider) {
  return new IplDatabaseFactory(contextProvider);
 }
}
