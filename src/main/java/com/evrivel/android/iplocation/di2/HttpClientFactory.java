/*
 * Dagger factory exposing the OkHttpClient built by AppModule.
 */
package com.evrivel.android.iplocation.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class HttpClientFactory implements Factory<OkHttpClient> {
 private final AppModule module;

 public HttpClientFactory(AppModule module) {
  assert module != null;
  this.module = module;
 }

 @Override
 public OkHttpClient get() {
  // provideHttpClient builds a new client on each call, so two get calls yield two clients, each
  // with its own connection pool.
  return Preconditions.checkNotNull(module.provideHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
 }

 public static Factory<OkHttpClient> create(AppModule module) {
  return new HttpClientFactory(module);
 }
}
