package typeinfo;

import vf.m0_2;

public interface DefaultTypeProvider {
   m0_2 getType();

   final class NullTypeProvider implements DefaultTypeProvider {
      public static final NullTypeProvider instance = new NullTypeProvider();

      private NullTypeProvider() {
      }

      @Override
      public m0_2 getType() {
         // Always null, so callers must treat a missing default type as a normal result.
         return null;
      }
   }
}
