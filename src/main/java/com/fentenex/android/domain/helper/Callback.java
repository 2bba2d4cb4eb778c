/*
 * Groups two generic callback interfaces that take one or two values.
 */
package com.fentenex.android.domain.helper;

public class Callback {

  public interface Double<P, R> {
    void onProcess(P param, R result);
  }

  public interface Single<R> {
    void onProcess(R result);
  }
}
