/*
 * Extends b_2 and l7.a_2 and adds no members of its own.
 */
package x0;

import java.util.Collection;

public interface e_2 extends b_2, Collection, l7.a_2
{
}
