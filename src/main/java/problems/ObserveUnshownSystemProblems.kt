package problems

import kotlinx.coroutines.flow.Flow
import systemproblem.SystemProblem
import systemproblem.SystemProblemManager

/** The device's problems that are still there, as SystemProblemManager last checked them. */
class ObserveUnshownSystemProblems(private val manager: SystemProblemManager) {
    fun observe(): Flow<List<SystemProblem>> = manager.problems
}
