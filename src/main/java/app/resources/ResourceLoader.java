/*
 * Opens a classpath resource as a stream, using the system class loader when this class has none,
 * and returns null when the resource is not found.
 */
package app.resources;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("unused")
public final class ResourceLoader {
  public InputStream openResource(String path) {
    try {
      Intrinsics.checkNotNullParameter(path, "path");
      ClassLoader classLoader = ResourceLoader.class.getClassLoader();

      if (classLoader == null) {
        return ClassLoader.getSystemResourceAsStream(path);
      }

      URL url = classLoader.getResource(path);

      if (url == null) {
        return null;
      }

      final URLConnection conn = url.openConnection();
      // Asks the connection not to reuse cached data, so each call reads the resource's current
      // content.
      conn.setUseCaches(false);
      return conn.getInputStream();
    } catch (final Throwable $ex) {
      // Any failure, checked IOExceptions included, propagates unchanged and unwrapped even though
      // the method declares none.
      throw sneakyThrow($ex);
    }
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
