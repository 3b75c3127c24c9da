/*
 * Gives the base holder a public atomic integer counter that callers can share.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class AbstractCounterHolder extends BaseHolder {
  public final AtomicInteger counter = new AtomicInteger();
}
