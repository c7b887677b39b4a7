package typeinfo;

import java.io.InputStream;

public interface InputStreamProvider {
   /**
    * Opens a stream for the given path; the caller owns and must close the returned stream.
    */
   InputStream openStream(df.c_2 path);
}
