/*
 * A LinearRow whose terms are held as SolverVariables sorted by ascending id. Each term's nine
 * coefficients live in the variable's own values array, and its inList flag marks membership.
 * addVariable and removeVariable keep the order and the flag in step, updateFromRow folds another
 * row into this one by substitution, and pickPivot chooses the entry with the lowest coefficients
 * compared from index 8 down. A single RowCursor is reused as scratch for reading and printing
 * entries.
 */
package app.solver;

import java.util.Arrays;

public final class SortedVariableList extends LinearRow {

    public SolverVariable[] variables;
    /**
     * Scratch array used only to sort a copy of the entries.
     */
    public SolverVariable[] sortBuffer;
    public int size;
    /**
     * Shared scratch holder; pickPivot, updateFromRow and toString each overwrite its variable
     * field.
     */
    public RowCursor cursor;

    public SortedVariableList(SolverConfig solverConfig) {
        super(solverConfig);
        this.variables = new SolverVariable[128];
        this.sortBuffer = new SolverVariable[128];
        this.size = 0;
        this.cursor = new RowCursor();
    }

    /**
     * Skips entries whose id is flagged in excluded, so excluded must cover every id in the list;
     * returns null when no entry qualifies.
     */
    @Override
    public final SolverVariable pickPivot(boolean[] excluded) {
        boolean isCandidate;
        int bestIndex = -1;
        for (int i = 0; i < size; ++i) {
            SolverVariable candidate = variables[i];
            if (excluded[candidate.id]) {
                continue;
            }

            cursor.variable = candidate;

            if (bestIndex == -1) {
                // First candidate: taken when its highest non-zero coefficient is negative
                isCandidate = false;
                // Example: values[8] = 0 and values[7] = -2 make the entry a candidate, while a 0
                // at 8 and a positive value at 7 end the scan without one.
                for (int v = 8; v >= 0; --v) {
                    float coeff = cursor.variable.values[v];
                    if (coeff > 0.0f) {
                        break;
                    } else if (coeff < 0.0f) {
                        isCandidate = true;
                        break;
                    }
                }
                if (isCandidate) {
                    bestIndex = i;
                }
            } else {
                // Taken when the first differing coefficient is smaller than the best's
                SolverVariable best = variables[bestIndex];
                isCandidate = false;

                // With the best at values[7] = -1 and the current at values[7] = -3, and both 0 at
                // index 8, index 7 is the first difference and -3 < -1 selects the current; a tie
                // at every index keeps the earlier entry.
                for (int v = 8; v >= 0; --v) {
                    float bestCoeff = best.values[v];
                    float currentCoeff = cursor.variable.values[v];

                    if (currentCoeff == bestCoeff) {
                        continue;
                    }
                    if (currentCoeff < bestCoeff) {
                        isCandidate = true;
                    }
                    break;
                }
                if (isCandidate) {
                    bestIndex = i;
                }
            }
        }

        if (bestIndex == -1) {
            return null;
        }
        return this.variables[bestIndex];
    }

    @Override
    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public final void updateFromRow(LinearSystem linearSystem, LinearRow linearRow, boolean z) {
        // A row with no defining variable is ignored.
        SolverVariable solverVariable = linearRow.variable;
        if (solverVariable == null) {
            return;
        }
        LinearRow.RowVariables rowVariables = linearRow.rowVariables;
        int size = rowVariables.size();
        // For each term c·x of the given row, x's coefficients gain c times the defining
        // variable's coefficients.
        for (int i2 = 0; i2 < size; i2++) {
            SolverVariable variableAt = rowVariables.variableAt(i2);
            float coefficientAt = rowVariables.coefficientAt(i2);
            this.cursor.variable = variableAt;
            // Results within 1e-4 of zero are set to exactly 0, and if all nine end up zero x
            // leaves the list; for example 0.5 + (0.25 × -2) gives 0 for that slot.
            if (variableAt.inList) {
                boolean z2 = true;
                for (int i3 = 0; i3 < 9; i3++) {
                    float[] fArr = this.cursor.variable.values;
                    float f = fArr[i3] + (solverVariable.values[i3] * coefficientAt);
                    fArr[i3] = f;
                    if (Math.abs(f) < 1.0E-4f) {
                        this.cursor.variable.values[i3] = 0.0f;
                    } else {
                        z2 = false;
                    }
                }
                if (z2) {
                    removeVariable(this.cursor.variable);
                }
            } else {
                // A new term takes c times the source coefficients, with products below 1e-4 set
                // to 0, and is inserted in id order.
                for (int i4 = 0; i4 < 9; i4++) {
                    if (solverVariable.values[i4] != 0.0f) {
                        float f2 = solverVariable.values[i4] * coefficientAt;
                        if (Math.abs(f2) < 1.0E-4f) {
                            f2 = 0.0f;
                        }
                        this.cursor.variable.values[i4] = f2;
                    } else {
                        this.cursor.variable.values[i4] = 0.0f;
                    }
                }
                addVariable(variableAt);
            }
            this.constant = (linearRow.constant * coefficientAt) + this.constant;
        }
        // The substituted variable is taken out last, after all its terms have been folded in.
        removeVariable(solverVariable);
    }

    public final void addVariable(SolverVariable solverVariable) {
        // When full, variables doubles and sortBuffer is rebuilt from it at twice that new length.
        int length = this.size + 1;
        SolverVariable[] solverVariableArr = this.variables;
        if (length > solverVariableArr.length) {
            SolverVariable[] copyOf = Arrays.copyOf(solverVariableArr, solverVariableArr.length * 2);
            this.variables = copyOf;
            this.sortBuffer = Arrays.copyOf(copyOf, copyOf.length * 2);
        }
        SolverVariable[] solverVariableArr2 = this.variables;
        int i = this.size;
        solverVariableArr2[i] = solverVariable;
        int i2 = i + 1;
        this.size = i2;
        // A sort is needed only when the new id is below the previous last id; ids 2, 5 then 3
        // give [2, 5, 3], which the sort turns into [2, 3, 5], while ascending appends skip it.
        if (i2 > 1 && solverVariableArr2[i2 - 2].id > solverVariable.id) {
            for (int i3 = 0; i3 < this.size; i3++) {
                this.sortBuffer[i3] = this.variables[i3];
            }
            Arrays.sort(this.sortBuffer, 0, this.size, new VariableComparator());
            for (int i4 = 0; i4 < this.size; i4++) {
                this.variables[i4] = this.sortBuffer[i4];
            }
        }
        // Marks membership and registers this list with the variable, so its resolve and
        // updateClientRows calls reach this row.
        solverVariable.inList = true;
        solverVariable.addClientRow(this);
    }

    public final void removeVariable(SolverVariable solverVariable) {
        // Matches by reference and shifts later entries left to keep the order; an absent variable
        // changes nothing, and the variable stays registered as a client.
        for (int i = 0; i < this.size; i++) {
            if (this.variables[i] == solverVariable) {
                for (int i2 = i; i2 < this.size - 1; i2++) {
                    this.variables[i2] = this.variables[i2 + 1];
                }
                this.size--;
                solverVariable.inList = false;
                return;
            }
        }
    }

    @Override
    public final String toString() {
        // Prints the constant, then each entry's nine coefficients followed by its id.
        String str = "" + " goal -> (" + this.constant + ") : ";
        for (int i = 0; i < this.size; i++) {
            this.cursor.variable = this.variables[i];
            str = str + this.cursor + " ";
        }
        return str;
    }

    public final class RowCursor {

        public SolverVariable variable;

        @Override
        public final String toString() {
            // A null variable prints as "[ ] null".
            String str;
            SolverVariable solverVariable = this.variable;
            if (solverVariable == null) {
                str = "[ ";
            } else {
                str = "[ ";
                for (int i = 0; i < 9; i++) {
                    str = str + this.variable.values[i] + " ";
                }
            }
            return str + "] " + this.variable;
        }
    }
}
