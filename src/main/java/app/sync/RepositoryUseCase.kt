/*
 * Wraps one repository fetch in a cold flow; each collection calls fetch again and emits once.
 */
package app.sync

import app.config.ConfigRepository
import kotlinx.coroutines.flow.flow
import params.LoadParams

class RepositoryUseCase(private val repository: ConfigRepository) {
    fun load(params: LoadParams) = flow {
        emit(repository.fetch(params))
    }
}
