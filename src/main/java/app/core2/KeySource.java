/*
 * Where DpopProofFactory takes the device's DPoP signing key from on each proof: get returns the
 * DpopKeyHolder (AppContainer hands on the lazily loaded keystore key).
 */
package app.core2;

public interface KeySource {
    Object get();
}
