/*
 * Opens an input stream for a resource named by a fully qualified name.
 */
package typeinfo;

import java.io.InputStream;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public interface InputStreamProvider {
   InputStream openStream(FqName path);
}
