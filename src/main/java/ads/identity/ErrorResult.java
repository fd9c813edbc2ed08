/*
 * Result subtype that carries only an error message, held in a public final field.
 */
package ads.identity;

public final class ErrorResult extends BaseResult {

   public final String message;

   public ErrorResult(String message) {
      this.message = message;
   }
}
