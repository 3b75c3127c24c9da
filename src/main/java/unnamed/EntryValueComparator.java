/*
 * Orders Map.Entry objects by their Integer values in ascending order; the TextBlock passed to the
 * constructor is ignored.
 */
package unnamed;

import com.google.android.gms.vision.text.TextBlock;

import java.util.Comparator;
import java.util.Map;

public final class EntryValueComparator implements Comparator {

   public EntryValueComparator(TextBlock block) {
   }

   @Override
   public final int compare(Object first, Object second) {
      Map.Entry firstEntry = (Map.Entry)first;
      Map.Entry secondEntry = (Map.Entry)second;
      // A non-Integer value throws ClassCastException and a null value throws
      // NullPointerException.
      return ((Integer)firstEntry.getValue()).compareTo((Integer)secondEntry.getValue());
   }
}
