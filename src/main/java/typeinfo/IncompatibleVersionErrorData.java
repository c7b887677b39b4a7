/*
 * Holds a mismatch between an actual and an expected version, of any type T, together with a file
 * path and a ClassId. The two versions may be null, while the path and the class id must be
 * non-null or the constructor throws. equals, hashCode and toString all use the same four fields,
 * so two instances with equal fields compare equal, hash alike and print alike.
 */
package typeinfo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.name.ClassId;

public final class IncompatibleVersionErrorData<T> {
   private final T actualVersion;
   private final T expectedVersion;
   private final String filePath;
   private final ClassId classId;

   public IncompatibleVersionErrorData(T actualVersion, T expectedVersion, String filePath, ClassId classId) {
      Intrinsics.checkNotNullParameter(filePath, "filePath");
      Intrinsics.checkNotNullParameter(classId, "classId");
      this.actualVersion = actualVersion;
      this.expectedVersion = expectedVersion;
      this.filePath = filePath;
      this.classId = classId;
   }

   /**
    * Compares the four fields with the null-aware Intrinsics.areEqual; the type argument is not
    * checked, so instances with different T but equal field values are equal.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IncompatibleVersionErrorData)) {
         return false;
      }

      IncompatibleVersionErrorData that = (IncompatibleVersionErrorData) other;
      if (!Intrinsics.areEqual(this.actualVersion, that.actualVersion)) {
         return false;
      } else if (!Intrinsics.areEqual(this.expectedVersion, that.expectedVersion)) {
         return false;
      } else if (!Intrinsics.areEqual(this.filePath, that.filePath)) {
         return false;
      } else if (!Intrinsics.areEqual(this.classId, that.classId)) {
         return false;
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Combines the field hashes with the multiplier 31, a null version counting as 0: with both
      // versions null the result is (0 * 31 + 0) * 31 + path hash, times 31, plus the class id
      // hash.
      T version = this.actualVersion;
      int expectedHash = 0;
      int actualHash;
      if (version == null) {
         actualHash = 0;
      } else {
         actualHash = version.hashCode();
      }

      version = this.expectedVersion;
      if (version != null) {
         expectedHash = version.hashCode();
      }

      return ((((actualHash * 31 + expectedHash) * 31 + this.filePath.hashCode()) * 31) + this.classId.hashCode());
   }

   @Override
   public String toString() {
      // Prints every field by name inside the class name, in constructor order.
      return "IncompatibleVersionErrorData(actualVersion=" + this.actualVersion + ", expectedVersion=" + this.expectedVersion + ", filePath=" + this.filePath + ", classId=" + this.classId + ')';
   }
}
