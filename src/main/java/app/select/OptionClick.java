/*
 * The click of one option of QzComponents.selectionList (kind 20 of the build's merged click
 * lambdas, the only kind created under this name): it hands the option's value to onChange, the
 * value that selectionList compares with the selected one.
 */
package app.select;

import app.ui3.LabelPair;

public final class OptionClick implements j7.a_2 {
    public final int kind;
    public final j7.c_2 onChange;
    public final Object option;

    public OptionClick(int kind, j7.c_2 onChange, Object option) {
        this.kind = kind;
        this.onChange = onChange;
        this.option = option;
    }

    @Override
    public final Object b() {
        this.onChange.invoke(((LabelPair) this.option).value);
        return u6.b0_2.a;
    }
}
