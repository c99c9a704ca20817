/*
 * Immutable outcome holding a success flag, an optional message and an optional exception; DEFAULT
 * is a shared success with neither message nor exception.
 */
package app.model;

public class Result {
   public static final Result DEFAULT;
   public final Exception exception;
   public final String message;
   public final boolean success;

   public String getMessage() {
      return this.message;
   }

   static {
      DEFAULT = new Result(true, (String)null, (Exception)null);
   }

   public Result(boolean success, String message, Exception exception) {
      this.success = success;
      this.message = message;
      this.exception = exception;
   }
}
