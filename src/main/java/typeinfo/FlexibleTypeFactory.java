/*
 * Defines a factory that builds a flexible KotlinType from a protobuf type, an id string and a
 * lower and an upper bound. The nested UnsupportedFlexibleTypeFactory is a singleton with a
 * private constructor that accepts no such request: it checks that all four arguments are non-null
 * and then throws IllegalArgumentException on every call.
 */
package typeinfo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

public interface FlexibleTypeFactory {
   KotlinType createFlexibleType(ProtoBuf.Type proto, String flexibleId, SimpleType lowerBound, SimpleType upperBound);

   public static final class UnsupportedFlexibleTypeFactory implements FlexibleTypeFactory {
      public static final UnsupportedFlexibleTypeFactory instance = new UnsupportedFlexibleTypeFactory();

      private UnsupportedFlexibleTypeFactory() {
      }

      @Override
      public KotlinType createFlexibleType(ProtoBuf.Type proto, String flexibleId, SimpleType lowerBound, SimpleType upperBound) {
         Intrinsics.checkNotNullParameter(proto, "proto");
         Intrinsics.checkNotNullParameter(flexibleId, "flexibleId");
         Intrinsics.checkNotNullParameter(lowerBound, "lowerBound");
         Intrinsics.checkNotNullParameter(upperBound, "upperBound");
         // A null argument fails at its own check above first, so the caller sees that error and
         // message instead of this one.
         throw new IllegalArgumentException("This method should not be used.");
      }
   }
}
