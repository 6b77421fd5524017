/*
 * Value type whose three final fields are set once by the constructor; toString, hashCode and
 * equals all use every field, so two results with the same ok, status and body compare and hash as
 * equal.
 */
package app.net;

/** Outcome of a fetch: ok flag, status and response body. */
public final class FetchResult {

  public final boolean ok;

  public final int status;

  public final String body;

  /**
   * The parameter order is status, body, ok, which differs from the field order ok, status, body
   * used by toString and hashCode.
   */
  public FetchResult(int status, String body, boolean ok) {
    this.ok = ok;
    this.status = status;
    this.body = body;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("FetchResult(ok=").append(this.ok).append(", status=").append(this.status)
        .append(", body=");
    return a0.i_2.n(this.body, ")", builder);
  }

  @Override
  public final int hashCode() {
    int result = Boolean.hashCode(this.ok) * 31;
    result = u0.a_2.b(this.status, result, 31);
    return this.body.hashCode() + result;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof FetchResult)) {
      return false;
    } else {
      FetchResult that = (FetchResult) other;
      // The primitive checks run before the body comparison.
      if (this.ok != that.ok) {
        return false;
      } else if (this.status != that.status) {
        return false;
      } else {
        return k7.j_2.a(this.body, that.body);
      }
    }
  }
}
