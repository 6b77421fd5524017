package app.table;

import app.recording.p1_2;

import java.util.ArrayList;
import java.util.List;

import app.visitor.d_2;
import app.visitor.e_2;

import n9.h_2;
import n9.o_2;

import r9.t_2;
import r9.x_2;

public final class TableParser extends u9.a_2 {
    public final l9.a_2 table;
    public final ArrayList headers;
    /**
     * Raw line specs in arrival order: index 0 is the header line, index 1 is never turned into
     * cells, and body rows start at index 2.
     */
    public final ArrayList rows;
    /**
     * Caps createCell calls for this parser, counted across header and body cells together.
     */
    public final Integer maxCells;
    public int cellCount;
    public boolean open;

    public TableParser(ArrayList headers, s9.c_2 firstCell) {
        this.table = new l9.a_2();
        this.rows = new ArrayList();
        this.cellCount = 0;
        this.open = true;
        this.headers = headers;
        this.rows.add(firstCell);
        this.maxCells = 1000000;
    }

    /**
     * A leading pipe at the q0 start offset is skipped, and end is then pulled back with r0 from
     * the last index. Each later unescaped pipe closes a cell, whose alignment is the b of the
     * sub-spec covering that cell's source range. For a\|b|c with no leading pipe, the escaped
     * pipe becomes a literal one, giving two cells: a|b and c.
     */
    public static ArrayList split(s9.c_2 spec) {
        CharSequence text = spec.a;
        int start = m7.a_2.q0(text, 0, text.length());
        int end = text.length();
        if (text.charAt(start) == '|') {
            start++;
            end = m7.a_2.r0(text, end - 1, start) + 1;
        }

        ArrayList list = new ArrayList();
        StringBuilder segment = new StringBuilder();
        int segmentStart = start;

        for (int i = start; i < end; ++i) {
            char ch = text.charAt(i);
            switch (ch) {
                case '\\':
                    // a backslash escapes a following pipe
                    if (i + 1 < end && text.charAt(i + 1) == '|') {
                        segment.append('|');
                        ++i;
                        break;
                    }

                    segment.append('\\');
                    break;
                // An unescaped pipe always emits a cell, even an empty one, so two adjacent pipes
                // yield an empty cell.
                case '|':
                    String value = segment.toString();
                    int next = i + 1;
                    x_2 alignment = spec.a(segmentStart, i).b;
                    list.add(new s9.c_2(value, alignment));
                    segment.setLength(0);
                    // The next cell's source range starts after the pipe, so alignment lookups use
                    // original text offsets even when escapes made the built value shorter.
                    segmentStart = next;
                    break;
                default:
                    segment.append(ch);
            }
        }

        // A trailing segment with no closing pipe is kept only when non-empty, and its range runs
        // to the full text length rather than to end.
        if (segment.length() > 0) {
            String value = segment.toString();
            x_2 alignment = spec.a(segmentStart, spec.a.length()).b;
            list.add(new s9.c_2(value, alignment));
        }

        return list;
    }

    @Override
    public final void a(s9.c_2 spec) {
        this.rows.add(spec);
    }

    @Override
    public final boolean d() {
        return this.open;
    }

    @Override
    public final r9.a_2 f() {
        return this.table;
    }

    /**
     * Element 0 of table.d() is the head alignment, and each body line takes the entry at its own
     * line index, or none when table.d() is shorter.
     */
    @Override
    public final void i(o_2 emitter) {
        t_2 table = this.table;
        List alignments = table.d();

        x_2 headerAlignment = null;
        if (!alignments.isEmpty()) {
            headerAlignment = (x_2) alignments.get(0);
        }

        t_2 thead = new d_2();
        if (headerAlignment != null) {
            thead.b(headerAlignment);
        }

        table.c(thead);
        t_2 tbody = new e_2();
        tbody.f(thead.d());
        thead.c(tbody);
        ArrayList rowSpecs = this.rows;
        ArrayList headerCells = split((s9.c_2) rowSpecs.get(0));
        int numHeaders = headerCells.size();

        for (int i = 0; i < numHeaders; ++i) {
            tbody.c(this.createCell((s9.c_2) headerCells.get(i), i, emitter));
        }

        // Created on the first body row, so a table whose lines stop at index 1 gets a head but no
        // body section.
        t_2 tableBody = null;
        int rowIndex = 2;

        x_2 alignment;
        while (rowIndex < rowSpecs.size()) {
            s9.c_2 rowSpec = (s9.c_2) rowSpecs.get(rowIndex);
            if (rowIndex < alignments.size()) {
                alignment = (x_2) alignments.get(rowIndex);
            } else {
                alignment = null;
            }

            // The cell loop is bounded by numHeaders, so every body row gets exactly that many
            // cells: with 3 headers, a 5-cell row keeps its first 3.
            ArrayList rowData = split(rowSpec);
            t_2 row = new e_2();
            if (alignment != null) {
                row.b(alignment);
            }

            // rows shorter than the header are padded with empty cells
            for (int numCols = 0; numCols < numHeaders; ++numCols) {
                s9.c_2 cellSpec = null;
                if (numCols < rowData.size()) {
                    cellSpec = (s9.c_2) rowData.get(numCols);
                }

                if (cellSpec == null) {
                    cellSpec = new s9.c_2("", null);
                }

                row.c(this.createCell(cellSpec, numCols, emitter));
            }

            if (tableBody == null) {
                tableBody = new l9.b_2();
                table.c(tableBody);
            }

            tableBody.c(row);
            tableBody.b(alignment);
            ++rowIndex;
        }

    }

    /**
     * Returns null to end the block when b0 finds no pipe from input.f on. A pipe exactly at
     * input.f followed by nothing q0 stops before the end also clears open, so d() then reports
     * false. Any other line continues via n9.a_2.a(input.c).
     */
    @Override
    public final n9.a_2 j(h_2 input) {
        CharSequence text = input.a.a;
        int pipe = m7.a_2.b0('|', text, input.f);
        if (pipe != -1) {
            if (pipe == input.f) {
                int next = pipe + 1;
                next = m7.a_2.q0(text, next, text.length());
                if (next == text.length()) {
                    this.open = false;
                    return null;
                }
            }

            return n9.a_2.a(input.c);
        } else {
            return null;
        }
    }

    /**
     * cellCount rises before each cell is built, and IllegalArgumentException is thrown once it
     * reaches maxCells; with the 1,000,000 cap, the 1,000,001st call fails. The cell takes the
     * spec's own alignment, and its text range is cut by q0 at the front and r0 at the back before
     * it goes to the emitter.
     */
    public final l9.c_2 createCell(s9.c_2 spec, int columnIndex, o_2 emitter) {
        if (this.maxCells != null) {
            if (this.cellCount >= this.maxCells.intValue()) {
                throw new IllegalArgumentException("Aborting parsing because maximum number of cells reached (maxCells = " + this.maxCells + ")");
            }

            ++this.cellCount;
        }

        l9.c_2 cell = new l9.c_2();
        x_2 alignment = spec.b;
        if (alignment != null) {
            cell.b(alignment);
        }

        List headerAlignments = this.headers;

        if (columnIndex < headerAlignments.size()) {
            int headerAlign = ((TableColumn) headerAlignments.get(columnIndex)).alignment;
        }

        CharSequence cellText = spec.a;
        int start = m7.a_2.q0(cellText, 0, cellText.length());
        int end = m7.a_2.r0(cellText, cellText.length() - 1, start);
        p1_2 accumulator = new p1_2(9);
        accumulator.a.add(spec.a(start, end + 1));
        emitter.e(accumulator, cell);
        return cell;
    }
}
