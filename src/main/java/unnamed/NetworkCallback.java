package unnamed;

import androidx.annotation.WorkerThread;

import java.util.List;
import java.util.Map;

/**
 * Callback receiving the result of a network request.
 */
@WorkerThread
public interface NetworkCallback {

  /**
   * Called when the network results are available.
   *
   * @param statusCode The response status code.
   * @param e          The exception raised by the request, if any.
   * @param data       The body of the response.
   * @param headers    The headers of the response.
   */
  void onNetworkResult(
      String source, int statusCode, Throwable e, byte[] data, Map<String, List<String>> headers);
}
