package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Preconditions;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Iterator;
import java.util.NoSuchElementException;

import javax.annotation.CheckForNull;

/**
 * Skeletal implementation of {@link Iterator}: subclasses implement {@link #computeNext} and call
 * {@link #endOfData} when no elements are left. Null elements are supported.
 */
@GwtCompatible
public abstract class AbstractIterator<T> implements Iterator<T> {
  private State state = State.NOT_READY;

  private enum State {
    /** We have computed the next element and haven't returned it yet. */
    READY,

    /** We haven't yet computed or have already returned the element. */
    NOT_READY,

    /** We have reached the end of the data and are finished. */
    DONE,

    /** We've suffered an exception and are kaput. */
    FAILED,
  }

  @CheckForNull private T next;

  /**
   * Returns the next element. The implementation must call {@link #endOfData} when there are no
   * elements left; the return value is then ignored.
   */
  @CheckForNull
  protected abstract T computeNext();

  /**
   * Marks the end of the iteration.
   *
   * @return always {@code null}
   */
  @CheckForNull
  @CanIgnoreReturnValue
  protected final T endOfData() {
    state = State.DONE;
    return null;
  }

  @Override
  public final boolean hasNext() {
    // Once computeNext has thrown, every later hasNext or next call throws IllegalStateException.
    Preconditions.checkState(state != State.FAILED);
    switch (state) {
      case DONE:
        return false;
      case READY:
        return true;
      default:
    }
    return tryToComputeNext();
  }

  private boolean tryToComputeNext() {
    // If computeNext throws, state stays FAILED instead of looking ready or done.
    state = State.FAILED; // temporary pessimism
    next = computeNext();
    // endOfData sets DONE during computeNext; any other outcome means an element was produced.
    if (state != State.DONE) {
      state = State.READY;
      return true;
    }
    return false;
  }

  @Override
  public final T next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    // NOT_READY makes the next hasNext compute a fresh element. Clearing next releases the
    // reference held for the returned element.
    state = State.NOT_READY;
    T result = next;
    next = null;
    return result;
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }
}
