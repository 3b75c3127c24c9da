/*
 * Supplies the neighbor function for a depth-first search over value parameter descriptors,
 * returning DescriptorUtilsKt.a of each node.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.utils.DFS;

public class ValueParameterNeighbors implements DFS.Neighbors {
   public static final ValueParameterNeighbors INSTANCE = new ValueParameterNeighbors();

   @Override
   public Iterable getNeighbors(Object current) {
      // Each node must be a ValueParameterDescriptor, otherwise the cast throws
      // ClassCastException.
      return DescriptorUtilsKt.a((ValueParameterDescriptor) current);
   }
}
