package app.usecases

import systemproblem.SystemProblemManager

/** Checks the device's problems again (SystemProblemManager), dropping what the last check found. */
class InvalidateSystemProblems(private val systemProblemManager: SystemProblemManager) {
    operator fun invoke() = systemProblemManager.refresh()
}
