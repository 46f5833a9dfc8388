/*
 * Wraps a non-null Throwable as a serializable value whose equality, hash and text all come from
 * that exception.
 */
package unnamed;

import java.io.Serializable;

public final class Failure implements Serializable {
  public final Throwable exception;

  public Failure(Throwable exception) {
    // The getClass call throws NullPointerException on a null argument before the field is set.
    exception.getClass();
    this.exception = exception;
  }

  @Override
  public final boolean equals(Object obj) {
    return (obj instanceof Failure) && CollectionUtils.equal(this.exception, ((Failure) obj).exception);
  }

  @Override
  public final int hashCode() {
    return this.exception.hashCode();
  }

  @Override
  public final String toString() {
    StringBuilder stringBuilder = new StringBuilder("Failure(");
    stringBuilder.append(this.exception);
    stringBuilder.append(")");
    return stringBuilder.toString();
  }
}
