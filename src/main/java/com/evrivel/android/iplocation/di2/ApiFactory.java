/*
 * Dagger factory that turns the injected OkHttpClient into the IpApi through
 * AppModule.provideIpLocationApi.
 */
package com.evrivel.android.iplocation.di2;

import com.evrivel.android.iplocation.remote.IpApi;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class ApiFactory implements Factory<IpApi> {
 private final AppModule module;

 private final Provider<OkHttpClient> httpClientProvider;

 public ApiFactory(AppModule module, Provider<OkHttpClient> httpClientProvider) {
  assert module != null;
  this.module = module;
  assert httpClientProvider != null;
  this.httpClientProvider = httpClientProvider;
 }

 @Override
 public IpApi get() {
  // Fetches a client on each call, so a new Retrofit service is built every time. A null from the
  // module becomes a NullPointerException with the message shown.
  return Preconditions.checkNotNull(module.provideIpLocationApi(httpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
 }

 public static Factory<IpApi> create(AppModule module, Provider<OkHttpClient> httpClientProvider) {
  return new ApiFactory(module, httpClientProvider);
 }
}
