// Stand-in for androidx.room:room-rxjava3, which is not served here: only what ModDao_Impl calls.
package androidx.room.rxjava3;

import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.Callable;

public final class RxRoom {
  private RxRoom() {
  }

  /** A Single that runs the query on each subscription; a query that throws ends in an error. */
  public static <T> Single<T> createSingle(Callable<? extends T> callable) {
    return Single.fromCallable(callable);
  }
}
