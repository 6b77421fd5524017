/*
 * Supplies several orderings from one Comparator class, picking the rule by the kind passed to the
 * constructor. Kinds that compare obj2 against obj sort descending: newest updatedAt first,
 * highest score first, and pinned entries first, since false orders before true. The remaining
 * kinds compare obj against obj2 for ascending order.
 */
package app.document;

import java.util.Comparator;

import app.model.ProjectSummary;

public final class FileComparator implements Comparator {
    public final int kind;

    public FileComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Stays 0 when the second string has no numeric suffix, so such names sort as if numbered
        // 0.
        int i = 0;
        switch (this.kind) {
            case 5:
                // Pinned projects before unpinned ones; kind 6 repeats the same rule, and kind 7
                // applies it to DocRef.
                return Boolean.valueOf(((ProjectSummary) obj2).pinned).compareTo(Boolean.valueOf(((ProjectSummary) obj).pinned));
            case 6:
                return Boolean.valueOf(((ProjectSummary) obj2).pinned).compareTo(Boolean.valueOf(((ProjectSummary) obj).pinned));
            case 8:
                return Long.valueOf(((ProjectSummary) obj2).lastAt).compareTo(Long.valueOf(((ProjectSummary) obj).lastAt));
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
