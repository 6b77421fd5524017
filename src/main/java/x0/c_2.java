/*
 * Map interface whose build() returns a d_2.
 */
package x0;

import java.util.Map;

public interface c_2 extends Map, l7.d_2
{
    d_2 build();
}
