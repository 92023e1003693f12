package app.systemproblems

import app.auth.GetRemoteConfig
import app.driverstate.SetDriverLoadedState
import kotlinx.coroutines.flow.Flow
import systemproblem.SystemProblem
import systemproblem.SystemProblemManager

/** The device's problems as SystemProblemManager checks them. */
class ObserveSystemProblems(private val manager: SystemProblemManager) {
    fun c(): Flow<List<SystemProblem>> = manager.problems
}

/** Whether a list holds a problem that keeps the driver from working: each device problem does (no network, location off). */
class HasHighProblem {
    fun a(problems: List<SystemProblem>): Boolean = problems.isNotEmpty()
}

/** Whether the system problems form is on, as the remote config says (on by default). */
class SystemProblemFeatureFlag(private val getRemoteConfig: GetRemoteConfig) {
    fun a(): Boolean = getRemoteConfig("system_problems_enabled", "true").toBoolean()
}

/** Whether the driver's state has come from the server yet (SetDriverLoadedState). */
class ObserveDriverLoadedState(private val state: SetDriverLoadedState) {
    fun a(): Flow<Boolean> = state.loaded

    operator fun invoke(): Flow<Boolean> = a()
}
