/*
 * Carries iterators, collections, counters, a LinkedHashMap of counts and the owning StorageHelper
 * for searchEntries between calls. q stores its argument in result, sets the top bit of state, and
 * passes this object as the last argument of searchEntries, with null and zero for the rest.
 */
package sayit.text;

import a7.c_2;

import app.remote.ListFilter;
import app.recording.ConstraintController;
import app.sayit.helper.StorageHelper;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class TokenizeState extends c_2 {
    public Object current;
    public ConstraintController builder;
    public String lastToken;
    public Collection pending;
    public Iterator pendingIter;
    public String remaining;
    public Object result;
    public Collection results;
    public Iterator resultIter;
    public int index;
    public int end;
    public int count;
    public int state;
    public LinkedHashMap counts;
    public String text;
    public Collection sink;
    public List tokens;
    public ListFilter stage;
    public final StorageHelper owner;

    public TokenizeState(StorageHelper storageHelper, c_2 continuation) {
        super(continuation);
        this.owner = storageHelper;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // Setting bit 31 keeps the low bits intact: state 3 becomes 0x80000003, and the int turns
        // negative.
        state |= Integer.MIN_VALUE;
        return owner.searchEntries(null, null, null, 0, this);
    }
}
