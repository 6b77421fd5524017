/*
 * Holds ten relation keys, each paired with a TranslationEntry of a number, two text labels and a
 * flag, passed once to v6.v_2.i0 when the class loads.
 */
package app.config2;

/**
 * The first argument is 1 for the first six keys and -1 for the last four; the flag is true only
 * for equivalent and excludes.
 */
public abstract class RelationKinds {
    // relation keys mapped to their display entries
    public static final Object BY_NAME = v6.v_2.i0(new u6.l_2[]{
        new u6.l_2("implies", new TranslationEntry(1, "蕴含", "所以", false)),
        new u6.l_2("necessary_for", new TranslationEntry(1, "必要条件", "是前提", false)),
        new u6.l_2("equivalent", new TranslationEntry(1, "等价", "等于", true)),
        new u6.l_2("instance_of", new TranslationEntry(1, "特化", "属于", false)),
        new u6.l_2("supports", new TranslationEntry(1, "支持", "支持", false)),
        new u6.l_2("precedes", new TranslationEntry(1, "先于", "先做", false)),
        new u6.l_2("contradicts", new TranslationEntry(-1, "矛盾", "矛盾", false)),
        new u6.l_2("excludes", new TranslationEntry(-1, "互斥", "二选一", true)),
        new u6.l_2("undermines", new TranslationEntry(-1, "削弱", "但不利于", false)),
        new u6.l_2("blocks", new TranslationEntry(-1, "阻碍", "会阻碍", false))
    });
}
