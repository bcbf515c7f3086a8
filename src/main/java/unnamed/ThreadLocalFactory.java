/*
 * A ThreadLocal whose initial value is built once per thread, on that thread's first get, and
 * depends on kind. Kind 0 builds a Choreographer-based dispatcher with its frame clock on the
 * calling thread's Looper. Any other kind builds a strict SimpleDateFormat for GMT date headers in
 * the US locale and the HttpUtils zone.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class ThreadLocalFactory extends ThreadLocal {
   public final int kind;

   public ThreadLocalFactory(int kind) {
      super();
      this.kind = kind;
   }

   @Override
   public final Object initialValue() {
      if (this.kind != 0) {
         // Each thread gets its own formatter because SimpleDateFormat keeps mutable state while
         // formatting and parsing.
         SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
         // Strict parsing rejects out-of-range fields such as a 32nd day instead of rolling them
         // over.
         format.setLenient(false);
         format.setTimeZone(HttpUtils.TIME_ZONE);
         return format;
      } else {
         Choreographer choreographer = Choreographer.getInstance();
         Looper looper = Looper.myLooper();
         // Without a Looper, CoroutineErrors.k throws IllegalStateException.
         if (looper != null) {
            // The async handler and the choreographer back the dispatcher, which is returned
            // combined with its frame clock.
            Handler handler = Handlers.createAsync(looper);
            ChoreographerHandler choreographerHandler = new ChoreographerHandler(choreographer, handler);
            return Handlers.plus(choreographerHandler, choreographerHandler.frameClock);
         } else {
            CoroutineErrors.error("no Looper on this thread");
            return null;
         }
      }
   }
}
