/*
 * One stateless factory instance is shared, but each get() still builds a new RxOps with its own
 * composite.
 */
package com.fentenex.android.domain.helper;

import dagger.internal.Factory;

public final class RxOps_Factory implements Factory<RxOps> {
  private static final RxOps_Factory INSTANCE = new RxOps_Factory();

  @Override
  public RxOps get() {
    return new RxOps();
  }

  public static RxOps_Factory create() {
    return INSTANCE;
  }
}
