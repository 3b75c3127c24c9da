/*
 * Runnable that defers one call: when run, it passes the stored target and result to the static
 * zact.b, and does nothing else.
 */
package unnamed;

import com.google.android.gms.common.api.internal.zact;
import com.google.android.gms.signin.internal.zak;

public final class DeliverResultTask implements Runnable {
   public final zact target;
   public final zak signInResult;

   public DeliverResultTask(zact target, zak signInResult) {
      this.target = target;
      this.signInResult = signInResult;
   }

   @Override
   public final void run() {
      zact.b(this.target, this.signInResult);
   }
}
