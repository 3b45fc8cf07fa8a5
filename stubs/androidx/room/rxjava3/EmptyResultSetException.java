// Stand-in for androidx.room:room-rxjava3, which is not served here: only what ModDao_Impl calls.
package androidx.room.rxjava3;

public class EmptyResultSetException extends RuntimeException {
  public EmptyResultSetException(String message) {
    super(message);
  }
}
