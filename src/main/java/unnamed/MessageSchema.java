package unnamed;

import java.io.IOException;

/**
 * Operations that a message runtime needs on messages of one type.
 *
 * @param <T> the type of the message
 */
public interface MessageSchema<T> {
  public T newInstance();

  public boolean equals(T message, T other);

  public int hashCode(T message);

  public void mergeMessage(T message, T other);

  public void writeTo(T message, MessageWriter writer) throws IOException;

  /**
   * Only the bytes from position to limit in data are read into message.
   */
  public void mergeFrom(
      T message, byte[] data, int position, int limit, MessageReader registry) throws IOException;

  public void makeImmutable(T message);

  boolean isInitialized(T message);

  int getSerializedSize(T message);
}
