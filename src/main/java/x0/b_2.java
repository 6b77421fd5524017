/*
 * Interface combining Set with l7.a_2 that declares no members of its own.
 */
package x0;

import java.util.Collection;
import java.util.Set;

public interface b_2 extends Set, Collection, l7.a_2
{
}
