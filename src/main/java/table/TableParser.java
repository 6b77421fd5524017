/*
 * Collects the source lines of a pipe-delimited table and, once collection ends, builds a table
 * node tree from them. j examines each line and may clear the flag that d reports, and a appends
 * further lines. i must run after collection: it builds a header from the first line and one body
 * row for each line from the third onward. parseRow splits a line at unescaped pipes, and
 * parseCell trims each cell, hands it to the inline parser and enforces a per-parser cap of one
 * million cells.
 */
package table;

import java.util.ArrayList;
import java.util.List;

import app.nav.d_2;
import app.nav.e_2;

import n9.h_2;
import n9.o_2;

import r9.t_2;
import r9.x_2;

public final class TableParser extends u9.a_2 {
    public final l9.a_2 table = new l9.a_2();
    /**
     * Raw lines in order: index 0 is the header, index 1 the delimiter line and the rest body
     * rows.
     */
    public final ArrayList<s9.c_2> rows = new ArrayList();
    public final ArrayList columns;
    /**
     * Cap on cells for this whole parser; parseCell throws once cellCount reaches it.
     */
    public final Integer maxCells;
    public int cellCount;
    public boolean continuing;

    public TableParser(ArrayList arrayList, s9.c_2 sourceSlice) {
        super();
        Integer num = 1000000;
        this.cellCount = 0;
        this.continuing = true;
        this.columns = arrayList;
        this.rows.add(sourceSlice);
        this.maxCells = num;
    }

    @Override
    public final void a(s9.c_2 sourceSlice) {
        this.rows.add(sourceSlice);
    }

    @Override
    public final boolean d() {
        return this.continuing;
    }

    @Override
    public final r9.a_2 f() {
        return this.table;
    }

    @Override
    public final void i(o_2 inlineParser) {
        x_2 firstSpan;
        t_2 table = this.table;
        // Entry 0 goes on the header section and entry n on the row built from line n, when the
        // list is that long.
        List caps = table.d();
        if (!caps.isEmpty()) {
            firstSpan = (x_2) caps.get(0);
        } else {
            firstSpan = null;
        }
        t_2 head = new d_2();
        if (firstSpan != null) {
            head.b(firstSpan);
        }
        table.c(head);
        t_2 headerRow = new e_2();
        headerRow.f(head.d());
        head.c(headerRow);
        ArrayList columns = this.rows;
        ArrayList parsedCells = parseRow((s9.c_2) columns.get(0));
        t_2 body = null;
        // The header's cell count fixes the column count for every body row.
        int numCols = parsedCells.size();
        for (int colIndex = 0; colIndex < numCols; colIndex++) {
            s9.c_2 cell = (s9.c_2) parsedCells.get(colIndex);
            headerRow.c(parseCell(cell, colIndex, inlineParser));
        }
        // Row 1 is the delimiter row, body rows start at index 2
        for (int rowIndex = 2; rowIndex < columns.size(); rowIndex++) {
            s9.c_2 rawRow = (s9.c_2) columns.get(rowIndex);
            x_2 rowCap = rowIndex < caps.size() ? (x_2) caps.get(rowIndex) : null;
            ArrayList parsedRow = parseRow(rawRow);
            t_2 bodyRow = new e_2();
            if (rowCap != null) {
                bodyRow.b(rowCap);
            }
            for (int colIndex = 0; colIndex < numCols; colIndex++) {
                // Short rows are padded with empty cells that have no span, and cells past numCols
                // are dropped; with 3 header cells, a 1-cell row gets 2 blanks.
                s9.c_2 cellX = colIndex < parsedRow.size() ? (s9.c_2) parsedRow.get(colIndex) : new s9.c_2("", null);
                bodyRow.c(parseCell(cellX, colIndex, inlineParser));
            }
            // The body section is created on the first body row only, so a table with just a
            // header and a delimiter has none.
            if (body == null) {
                body = new l9.b_2();
                table.c(body);
            }
            body.c(bodyRow);
            body.b(rowCap);
        }
    }

    @Override
    public final n9.a_2 j(h_2 state) {
        CharSequence text = state.a.a;
        int index = x9.b_2.b('|', text, state.f);
        if (index != -1) {
            if (index == state.f) {
                index++;
                // A line holding nothing but a leading pipe ends the table
                if (x9.b_2.j(text, index, text.length()) == text.length()) {
                    this.continuing = false;
                    return null;
                }
            }
            // A line whose pipe lookup returns -1 gets null; any other line, unless it ends the
            // table, gets a result built from state.c.
            return n9.a_2.a(state.c);
        }
        return null;
    }

    public static ArrayList parseRow(s9.c_2 sourceSlice) {
        CharSequence rawText = sourceSlice.a;
        int startIndex = x9.b_2.j(rawText, 0, rawText.length());
        int textEnd = rawText.length();
        // Skip the leading pipe and stop before trailing whitespace
        if (rawText.charAt(startIndex) == '|') {
            startIndex++;
            textEnd = x9.b_2.k(rawText, rawText.length() - 1, startIndex) + 1;
        }
        ArrayList arrayList = new ArrayList();
        StringBuilder result = new StringBuilder();
        int startIndex2 = startIndex;
        // A backslash before anything other than a pipe is kept as is; each unescaped pipe closes
        // a cell whose span starts just after the previous pipe.
        for (; startIndex < textEnd; ) {
            char c = rawText.charAt(startIndex);
            if (c == '\\') {
                // An escaped pipe stays part of the cell
                int nextStart = startIndex + 1;
                if (nextStart < textEnd && rawText.charAt(nextStart) == '|') {
                    result.append('|');
                    startIndex = nextStart;
                } else {
                    result.append('\\');
                }
            } else if (c != '|') {
                result.append(c);
            } else {
                String cellContent = result.toString();
                int content = startIndex;
                x_2 cellSlice = sourceSlice.a(startIndex2, content).b;
                arrayList.add(new s9.c_2(cellContent, cellSlice));
                result.setLength(0);
                startIndex2 = startIndex + 1;
            }
            startIndex++;
        }
        // An empty remainder adds nothing, so a trailing pipe makes no extra cell; "| a | b \| c
        // |" yields " a " and " b | c ".
        if (result.length() > 0) {
            String cellX = result.toString();
            x_2 slice = sourceSlice.a(startIndex2, sourceSlice.a.length()).b;
            arrayList.add(new s9.c_2(cellX, slice));
        }
        return arrayList;
    }

    public final l9.c_2 parseCell(s9.c_2 sourceSlice, int cellIndex, o_2 inlineParser) {
        Integer maxCols = this.maxCells;
        if (maxCols != null) {
            // Padded blank cells count too, so the limit applies to cells built rather than cells
            // written in the source.
            if (this.cellCount >= maxCols) {
                StringBuilder stringBuilder = new StringBuilder("Aborting parsing because maximum number of cells reached (maxCells = ");
                stringBuilder.append(maxCols);
                stringBuilder.append(")");
                throw new IllegalArgumentException(stringBuilder.toString());
            } else {
                this.cellCount++;
            }
        }
        l9.c_2 cell = new l9.c_2();
        x_2 source = sourceSlice.b;
        if (source != null) {
            cell.b(source);
        }
        if (cellIndex < this.columns.size()) {
            int alignment = ((Column) this.columns.get(cellIndex)).value;
        }
        CharSequence rawText = sourceSlice.a;
        int textEnd = rawText.length();
        // Leading and trailing whitespace is cut before the inline parser sees the text, so " a "
        // is parsed as "a".
        int startIndex = x9.b_2.j(rawText, 0, textEnd);
        int endIndex = x9.b_2.k(rawText, rawText.length() - 1, startIndex) + 1;
        s9.c_2 trimmedSlice = sourceSlice.a(startIndex, endIndex);
        fb.q1_2 lines = new fb.q1_2(9);
        lines.a.add(trimmedSlice);
        inlineParser.e(lines, cell);
        return cell;
    }
}
