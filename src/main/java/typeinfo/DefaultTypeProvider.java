/*
 * Defines one method that supplies a SimpleType; the nested NullTypeProvider singleton, whose
 * private constructor keeps it to one instance, answers null every time.
 */
package typeinfo;

import kotlin.reflect.jvm.internal.impl.types.SimpleType;

public interface DefaultTypeProvider {
   SimpleType getType();

   final class NullTypeProvider implements DefaultTypeProvider {
      public static final NullTypeProvider instance = new NullTypeProvider();

      private NullTypeProvider() {
      }

      @Override
      public SimpleType getType() {
         return null;
      }
   }
}
