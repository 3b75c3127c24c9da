/*
 * Wraps an Ordering so nulls sort before every non-null value, and non-null pairs defer to the
 * wrapped ordering; for example, compare(null, x) is -1 and compare(x, null) is 1.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.collect.Ordering;

import java.io.Serializable;

import javax.annotation.CheckForNull;

@GwtCompatible(serializable = true)
public final class NullsFirstOrdering<T> extends Ordering<T> implements Serializable {

  public final Ordering<? super T> ordering;

  public NullsFirstOrdering(Ordering<? super T> ordering) {
    this.ordering = ordering;
  }

  @Override
  public int compare(@CheckForNull T left, @CheckForNull T right) {
    // Reference equality covers two nulls, so the wrapped ordering is never handed a null.
    if (left == right) {
      return 0;
    } else if (left == null) {
      return -1;
    } else if (right == null) {
      return 1;
    }
    return ordering.compare(left, right);
  }

  @Override
  @SuppressWarnings("unchecked")
  public <S extends T> Ordering<S> nullsFirst() {
    // Already nulls-first, so this instance is returned as is.
    return (Ordering<S>) this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public <S extends T> Ordering<S> nullsLast() {
    return (Ordering<S>) ordering.nullsLast();
  }

  // Reversing moves nulls to the end.
  @Override
  @SuppressWarnings("unchecked")
  public <S extends T> Ordering<S> reverse() {
    // Flips only the non-null order, then applies nulls-last to it.
    return (Ordering<S>) ordering.reverse().nullsLast();
  }

  @Override
  public boolean equals(@CheckForNull Object object) {
    if (object == this) {
      return true;
    }
    if (object instanceof NullsFirstOrdering) {
      NullsFirstOrdering<?> that = (NullsFirstOrdering<?>) object;
      return this.ordering.equals(that.ordering);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // XOR with a nonzero constant keeps this hash distinct from the wrapped ordering's own.
    return ordering.hashCode() ^ 957692532;
  }

  private static final long serialVersionUID = 0;

  @Override
  public String toString() {
    return ordering + ".nullsFirst()";
  }
}
