package com.evrivel.android.iplocation.database;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Generated provider that creates a new executor on every get().
 */
public final class IplDatabaseConfigFactory implements Factory<IplDatabaseConfig> {
 private final MembersInjector<IplDatabaseConfig> membersInjector;

 public IplDatabaseConfigFactory(MembersInjector<IplDatabaseConfig> membersInjector) {
  assert membersInjector != null;
  this.membersInjector = membersInjector;
 }

 @Override
 public IplDatabaseConfig get() {
  // Members are injected after construction, so injected fields are still unset while the
  // constructor runs.
  return MembersInjectors.injectMembers(membersInjector, new IplDatabaseConfig());
 }

 public static Factory<IplDatabaseConfig> create(MembersInjector<IplDatabaseConfig> membersInjector) {
  return new IplDatabaseConfigFactory(membersInjector);
 }
}
