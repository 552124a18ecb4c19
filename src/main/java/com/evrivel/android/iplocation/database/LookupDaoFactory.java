/*
 * Dagger factory that builds a LookupDao on the database returned by the IplDatabase provider.
 */
package com.evrivel.android.iplocation.database;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LookupDaoFactory implements Factory<LookupDao> {
 private final Provider<IplDatabase> databaseProvider;

 public LookupDaoFactory(Provider<IplDatabase> databaseProvider) {
  assert databaseProvider != null;
  this.databaseProvider = databaseProvider;
 }

 @Override
 public LookupDao get() {
  // A new LookupDao on every call; whether the IplDatabase behind it is shared depends on the
  // provider passed in.
  return new LookupDao(databaseProvider.get());
 }

 public static Factory<LookupDao> create(Provider<IplDatabase> databaseProvider) {
  return new LookupDaoFactory(databaseProvider);
 }
}
