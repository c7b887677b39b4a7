/*
 * Turns indexes into a NameResolver's tables into name objects. readClassId builds a ClassId from
 * the qualified class name and the local-class flag stored at one index, and readName wraps the
 * string stored at an index as a Name. Both reject a null resolver first.
 */
package typeinfo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;

public final class NameResolverUtils {
   public static ClassId readClassId(NameResolver nameResolver, int index) {
      // The "<this>" label names the resolver argument in the error a null resolver raises.
      Intrinsics.checkNotNullParameter(nameResolver, "<this>");
      ClassId classId = ClassId.Companion.fromString(nameResolver.getQualifiedClassName(index), nameResolver.isLocalClassName(index));
      Intrinsics.checkNotNullExpressionValue(classId, "fromString(getQualifiedC… isLocalClassName(index))");
      return classId;
   }

   public static Name readName(NameResolver nameResolver, int index) {
      Intrinsics.checkNotNullParameter(nameResolver, "<this>");
      Name name = Name.guessByFirstCharacter(nameResolver.getString(index));
      Intrinsics.checkNotNullExpressionValue(name, "guessByFirstCharacter(getString(index))");
      return name;
   }
}
