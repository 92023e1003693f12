package app.filter.tariff

import kotlinx.coroutines.flow.Flow

/** Turns a screen's commands into what they result in (TariffFilterCommands: the tariff filter's selections). */
interface ComponentHolder {
    fun filterCommands(commands: Flow<Any>): Flow<Any>
}
