/*
 * Map interface whose builder() returns a c_2.
 */
package x0;

import java.util.Map;

public interface d_2 extends Map, l7.a_2
{
    c_2 builder();
}
