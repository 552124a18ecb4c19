/*
 * Supplies IplDatabaseExecutor instances to the injection framework. Each get() builds a new
 * executor with its no-argument constructor, has the members injector fill its injected fields,
 * and returns it.
 */
package com.evrivel.android.iplocation.database;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class IplDatabaseExecutorFactory implements Factory<IplDatabaseExecutor> {
 private final MembersInjector<IplDatabaseExecutor> membersInjector;

 public IplDatabaseExecutorFactory(MembersInjector<IplDatabaseExecutor> membersInjector) {
  // This check runs only when JVM assertions are enabled; otherwise a null injector is stored as
  // given.
  assert membersInjector != null;
  this.membersInjector = membersInjector;
 }

 @Override
 public IplDatabaseExecutor get() {
  return MembersInjectors.injectMembers(membersInjector, new IplDatabaseExecutor());
 }

 public static Factory<IplDatabaseExecutor> create(MembersInjector<IplDatabaseExecutor> membersInjector) {
  return new IplDatabaseExecutorFactory(membersInjector);
 }
}
