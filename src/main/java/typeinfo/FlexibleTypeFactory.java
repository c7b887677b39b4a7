package typeinfo;

import pd.Intrinsics;
import vf.e0_2;
import vf.m0_2;
import ye.q_2;

/**
 * Builds a flexible type from a proto and its lower and upper bounds; flexibleId selects which
 * kind is meant.
 */
public interface FlexibleTypeFactory {
   e0_2 createFlexibleType(q_2 proto, String flexibleId, m0_2 lowerBound, m0_2 upperBound);

   public static final class UnsupportedFlexibleTypeFactory implements FlexibleTypeFactory {
      public static final UnsupportedFlexibleTypeFactory instance = new UnsupportedFlexibleTypeFactory();

      private UnsupportedFlexibleTypeFactory() {
      }

      @Override
      public e0_2 createFlexibleType(q_2 proto, String flexibleId, m0_2 lowerBound, m0_2 upperBound) {
         Intrinsics.checkNotNullParameter(proto, "proto");
         Intrinsics.checkNotNullParameter(flexibleId, "flexibleId");
         Intrinsics.checkNotNullParameter(lowerBound, "lowerBound");
         Intrinsics.checkNotNullParameter(upperBound, "upperBound");
         // Always throws, after the null checks, so a caller that reaches this factory fails
         // loudly instead of getting a silent type.
         throw new IllegalArgumentException("This method should not be used.");
      }
   }
}
