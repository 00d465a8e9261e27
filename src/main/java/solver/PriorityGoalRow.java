/*
 * Keeps a solver goal row as a list of variables ordered by id, each with a nine-entry values
 * vector. initFromVariable seeds a variable with a single 1. updateFromRow substitutes a solved
 * row into the goal by adding scaled vectors into the row's variables. pickPivot then returns the
 * variable whose vector is smallest when compared from the highest index down. The helper field is
 * a shared cursor that each method points at its current variable, so calls must not overlap.
 */
package solver;

import java.util.Arrays;

public final class PriorityGoalRow extends BaseRow {
  /**
   * Live entries occupy the first variableCount slots. Capacity starts at 128 and insertVariable
   * grows it when full.
   */
  private SolverVariable[] variables = new SolverVariable[128];
  /**
   * Scratch array used only by insertVariable to sort a copy of the live entries.
   */
  private SolverVariable[] sortedVariables = new SolverVariable[128];
  private int variableCount = 0;
  /**
   * Methods set helper.variable before reading through it.
   */
  RowHelper helper = new RowHelper(this);

  @Override
  public final SolverVariable pickPivot(boolean[] excludedVars) {
    int bestId = -1;
    for (int i = 0; i < variableCount; i++) {
      SolverVariable candidate = variables[i];
      if (!excludedVars[candidate.id]) {
        // values are compared from the highest index down: the first candidate has to be negative
        // at its highest non-zero value, a later one has to be smaller than the current best at the
        // first value where the two differ.
        helper.variable = candidate;
        boolean candidateBetterPivot = false;
        // Example: a first candidate with -2 at index 7 and zeros above is taken. A later one with
        // -3 at index 7 then wins, since -3 < -2. An all-zero vector never becomes the first best.
        if (bestId == -1) {
          for (int j = 8; j >= 0; j--) {
            float value = helper.variable.values[j];
            if (value > 0.0f) {
              break;
            }
            if (value < 0.0f) {
              candidateBetterPivot = true;
              break;
            }
          }
        } else {
          SolverVariable best = variables[bestId];
          for (int j = 8; j >= 0; j--) {
            float bestValue = best.values[j];
            float candidateValue = helper.variable.values[j];
            if (candidateValue == bestValue) {
              continue;
            }
            candidateBetterPivot = candidateValue < bestValue;
            break;
          }
        }
        if (candidateBetterPivot) {
          bestId = i;
        }
      }
    }
    if (bestId == -1) {
      return null;
    }
    return variables[bestId];
  }

  @Override
  public final void updateFromRow(BaseRow sourceRow, boolean removeFromGoal) {
    // sourceRow expresses sourceVariable through the variables in its table, and each of those
    // receives sourceVariable's vector scaled by its coefficient. A row without a variable changes
    // nothing.
    SolverVariable sourceVariable = sourceRow.variable;
    if (sourceVariable == null) {
      return;
    }
    RowTable rowTable = sourceRow.table;
    final int variablesInRow = rowTable.size();
    for (int i = 0; i < variablesInRow; i++) {
      SolverVariable rowVariable = rowTable.getVariable(i);
      float rowVariableValue = rowTable.getVariableValue(i);
      helper.variable = rowVariable;
      final boolean inGoal = rowVariable.inGoal;
      // a variable that is not in the goal yet gets added once its values are set
      boolean addToGoalList = true;

      if (inGoal) {
        // a variable whose values all cancel out leaves the goal
        boolean removeFromGoalList = true;
        for (int j = 0; j < 9; j++) {
          helper.variable.values[j] += sourceVariable.values[j] * rowVariableValue;
          // Magnitudes under 0.0001 snap to zero, so float noise cannot keep a variable in the
          // goal. For example, 0.5 plus -0.49995 becomes 0.
          if (Math.abs(helper.variable.values[j]) < 0.0001f) {
            helper.variable.values[j] = 0.0f;
          } else {
            removeFromGoalList = false;
          }
        }
        if (removeFromGoalList) {
          helper.goal.removeVariable(helper.variable);
        }
        addToGoalList = false;
      } else {
        // A variable not yet in the goal has its old values discarded. Each entry becomes the
        // scaled source value, or 0 where the source entry is 0.
        for (int j = 0; j < 9; j++) {
          if (sourceVariable.values[j] != 0.0f) {
            helper.variable.values[j] = sourceVariable.values[j] * rowVariableValue;
            if (Math.abs(helper.variable.values[j]) < 0.0001f) {
              helper.variable.values[j] = 0.0f;
            }
          } else {
            helper.variable.values[j] = 0.0f;
          }
        }
      }
      if (addToGoalList) {
        insertVariable(rowVariable);
      }
      // and finally also update its constantValue
      this.constantValue += sourceRow.constantValue * rowVariableValue;
    }
    // removeVariable leaves the list untouched when the variable is absent.
    removeVariable(sourceVariable); // no longer in the potential variables
  }

  /**
   * The vector becomes a single 1 at valueIndex; for example, valueIndex 3 gives
   * 0,0,0,1,0,0,0,0,0. valueIndex must lie within the values array.
   */
  public final void initFromVariable(SolverVariable variable) {
    helper.variable = variable;
    Arrays.fill(helper.variable.values, 0);
    helper.variable.values[variable.valueIndex] = 1;
    insertVariable(variable);
  }

  @Override
  public final String toString() {
    String s = " goal -> (" + constantValue + ") : ";

    for (int i = 0; i < variableCount; i++) {
      SolverVariable v = variables[i];
      helper.variable = v;
      s += helper + " ";
    }
    return s;
  }

  public PriorityGoalRow(LinearSystem linearSystem) {
    super(linearSystem);
  }

  /**
   * Appends the variable and re-sorts only when its id is smaller than the previous last id, which
   * relies on the list already ascending by id. For example, appending ids 2 and 5 and then 3
   * triggers a sort, while appending 7 does not. It then sets inGoal and registers this row with
   * the variable.
   */
  private final void insertVariable(SolverVariable variable) {
    if (variableCount + 1 > variables.length) {
      variables = Arrays.copyOf(variables, variables.length * 2);
      final SolverVariable[] newArray = Arrays.copyOf(variables, variables.length * 2);
      sortedVariables = newArray;
    }
    variables[variableCount] = variable;
    variableCount = variableCount + 1;
    if (variableCount > 1 && variables[variableCount - 2].id > variable.id) {
      for (int i = 0; i < variableCount; i++) {
        sortedVariables[i] = variables[i];
      }
      Arrays.sort(sortedVariables, 0, variableCount, new VariableComparator());
      for (int i = 0; i < variableCount; i++) {
        variables[i] = sortedVariables[i];
      }
    }
    variable.inGoal = true;
    variable.addToGoal(this);
  }

  /**
   * Linear scan that shifts later entries left to keep the order and clears inGoal.
   */
  private final void removeVariable(SolverVariable variable) {
    for (int j = 0; j < variableCount; j++) {
      if (variables[j] == variable) {
        for (int i = j; i < variableCount - 1; i++) {
          variables[i] = variables[i + 1];
        }
        variableCount = variableCount - 1;
        variable.inGoal = false;
        return;
      }
    }
  }

  /**
   * Only rewinds the count and the constant. Variables dropped this way keep their inGoal flag,
   * because only removeVariable clears it.
   */
  public final void reset() {
    variableCount = 0;
    constantValue = 0;
  }
}
