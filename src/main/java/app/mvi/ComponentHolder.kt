package app.mvi

import kotlinx.coroutines.flow.Flow

/** Turns a screen's commands into the results of the work they start (profile.phone.ChangeAccountPhoneProcessor). */
interface ComponentHolder<Command, Result> {
    fun processCommands(commands: Flow<Command>): Flow<Result>
}
