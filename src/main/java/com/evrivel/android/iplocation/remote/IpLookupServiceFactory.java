/*
 * Provider that builds a new IpLookupService on each get(), reading the IpApi from apiProvider at
 * that moment; the component wraps it in DoubleCheck so only one service is built.
 */
package com.evrivel.android.iplocation.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IpLookupServiceFactory implements Factory<IpLookupService> {
  private final Provider<IpApi> apiProvider;

  public IpLookupServiceFactory(Provider<IpApi> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
	public IpLookupService get() {
    return new IpLookupService(apiProvider.get());
  }

  public static Factory<IpLookupService> create(Provider<IpApi> apiProvider) {
    return new IpLookupServiceFactory(apiProvider);
  }
}
