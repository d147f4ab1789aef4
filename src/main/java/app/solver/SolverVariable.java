/*
 * Holds one solver variable: an id, a nine-entry values array that rows read and write, and a list
 * of the client rows that reference it. Rows register through addClientRow. resolve and
 * updateClientRows push a change to each registered row and then empty the list, so rows must
 * register again to hear of later changes. reset returns the object to a blank state for reuse.
 */
package app.solver;

import java.util.Arrays;

public final class SolverVariable implements Comparable {

    public int id;
    public int usageCount;
    public int pivotIndex;
    public float constant;
    public boolean isRestricted;
    public float[] deltas;
    public float[] values;
    public int type;
    public boolean inList;
    public int startRow;
    public LinearRow[] clientRows;
    public int clientRowCount;

    public SolverVariable(int type) {
        // -1 marks an unassigned id and pivot index.
        this.id = -1;
        this.usageCount = 0;
        this.pivotIndex = -1;
        this.isRestricted = false;
        this.deltas = new float[9];
        this.values = new float[9];
        // Starts with room for 16 client rows and doubles when full.
        this.clientRows = new LinearRow[16];
        this.clientRowCount = 0;
        this.startRow = 0;

        this.type = type;
    }

    public final void addClientRow(LinearRow linearRow) {
        // A row already present is ignored, checked by reference, so each row appears once.
        for (int i = 0; i < this.clientRowCount; ++i) {
            if (this.clientRows[i] == linearRow) {
                return;
            }
        }
        // With 16 rows stored, the 17th doubles the capacity to 32.
        if (this.clientRowCount >= this.clientRows.length) {
            this.clientRows = Arrays.copyOf(this.clientRows, this.clientRows.length * 2);
        }
        this.clientRows[this.clientRowCount] = linearRow;
        ++this.clientRowCount;
    }

    @Override
    public final int compareTo(Object o) {
        SolverVariable solverVariable = (SolverVariable) o;
        // Orders by id; ids 3 and 7 give -4.
        return this.id - solverVariable.id;
    }

    public final void removeClientRow(LinearRow linearRow) {
        int n = this.clientRowCount;
        for (int i = 0; i < n; ++i) {
            if (this.clientRows[i] == linearRow) {
                // Later rows shift left one place so order is kept; a row not present leaves the
                // list unchanged.
                for (int j = i; j < n - 1; ++j) {
                    this.clientRows[j] = this.clientRows[j + 1];
                }
                --this.clientRowCount;
                return;
            }
        }
    }

    public final void reset() {
        // Sets type to 5, clears the id, pivot, constant and client rows, and zeroes values;
        // deltas is left as it is.
        this.type = 5;
        this.usageCount = 0;
        this.id = -1;
        this.pivotIndex = -1;
        this.constant = 0.0f;
        this.isRestricted = false;
        final int clientRowCount = this.clientRowCount;
        for (int i = 0; i < clientRowCount; ++i) {
            this.clientRows[i] = null;
        }
        this.clientRowCount = 0;
        this.startRow = 0;
        this.inList = false;
        Arrays.fill(this.values, 0.0f);
    }

    public final void resolve(final LinearSystem linearSystem, final float constant) {
        this.constant = constant;
        this.isRestricted = true;
        final int clientRowCount = this.clientRowCount;
        this.pivotIndex = -1;
        for (int i = 0; i < clientRowCount; ++i) {
            // Each client row is updated with this variable's new fixed constant before the count
            // drops to 0; the array slots keep their references.
            this.clientRows[i].updateFromVariable(linearSystem, this, false);
        }
        this.clientRowCount = 0;
    }

    public final void updateClientRows(final LinearSystem linearSystem, final LinearRow linearRow) {
        final int clientRowCount = this.clientRowCount;
        for (int i = 0; i < clientRowCount; ++i) {
            // Each client row substitutes the given row, then the count drops to 0.
            this.clientRows[i].updateFromRow(linearSystem, linearRow, false);
        }
        this.clientRowCount = 0;
    }


    @Override
    public final String toString() {
        // Prints only the id.
        return "" + this.id;
    }
}
