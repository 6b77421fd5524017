/*
 * Value type for one platform's login configuration; every field is final and set once by the
 * constructor. equals calls methods on each field without null checks, so every constructor
 * argument is expected to be non-null.
 */
package app.net;

import prilalio.Platform;

import java.util.List;

/** A platform account's login settings and its session URLs and cookies. */
public final class PlatformAccount {

  public final Platform id;

  public final String name;

  public final String loginUrl;

  public final String userAgent;

  public final boolean qrcode;

  /**
   * Both lists are kept by reference, and equals compares them with List.equals, which needs the
   * same elements in the same order: [a, b] and [b, a] differ.
   */
  public final List sessionUrls;

  public final List sessionCookies;

  public PlatformAccount(Platform id, String name, String loginUrl, String userAgent, boolean qrcode, List sessionUrls, List sessionCookies) {
    this.id = id;
    this.name = name;
    this.loginUrl = loginUrl;
    this.userAgent = userAgent;
    this.qrcode = qrcode;
    this.sessionUrls = sessionUrls;
    this.sessionCookies = sessionCookies;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("PlatformAccount(id=");
    builder.append(this.id);
    builder.append(", name=");
    builder.append(this.name);
    builder.append(", loginUrl=");
    u0.a_2.m(builder, this.loginUrl, ", userAgent=", this.userAgent, ", qrcode=");
    return builder.append(this.qrcode).append(", sessionUrls=").append(this.sessionUrls).append(", sessionCookies=")
        .append(this.sessionCookies).append(")").toString();
  }

  @Override
  public final int hashCode() {
    // Fields enter in declaration order with a multiply by 31 between them, matching the order in
    // which equals checks them.
    int result = this.id.hashCode() * 31;
    result = a0.i_2.f(this.name, result, 31);
    result = a0.i_2.f(this.loginUrl, result, 31);
    result = u0.a_2.d(a0.i_2.f(this.userAgent, result, 31), 31, this.qrcode);
    result = a0.i_2.g(this.sessionUrls, result, 31);
    return this.sessionCookies.hashCode() + result;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof PlatformAccount)) {
      return false;
    } else {
      PlatformAccount that = (PlatformAccount) other;
      // id is compared by identity, not with equals, so two distinct Platform instances
      // never match.
      if (this.id != that.id) {
        return false;
      } else if (!this.name.equals(that.name)) {
        return false;
      } else if (!this.loginUrl.equals(that.loginUrl)) {
        return false;
      } else if (!this.userAgent.equals(that.userAgent)) {
        return false;
      } else if (this.qrcode != that.qrcode) {
        return false;
      } else if (!this.sessionUrls.equals(that.sessionUrls)) {
        return false;
      } else {
        return this.sessionCookies.equals(that.sessionCookies);
      }
    }
  }
}
