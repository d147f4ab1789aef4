/*
 * Orders solver variables by ascending id, the same difference SolverVariable.compareTo uses.
 */
package app.solver;

import java.util.Comparator;

public final class VariableComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ((SolverVariable) obj).id - ((SolverVariable) obj2).id;
    }
}
