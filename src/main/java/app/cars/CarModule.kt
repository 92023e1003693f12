/*
 * Builds the change-car screen's data chain once per module: a mapper, a repository over the HTTP
 * client and that mapper, and a use case over the repository, tracker and events. Each getter
 * hands back these same instances.
 */
package app.cars

import analytics.AnalyticsTracker
import cardata.CarMapper
import cardata.CarRepository
import cardata.CarsUseCase
import events.AppEvent
import network.HttpClient

/** The change-car screen's dependencies, made from the app graph's client, analytics and events. */
class CarModule(httpClient: HttpClient, private val tracker: AnalyticsTracker, private val appEvent: AppEvent) : CarDependencies {
    private val mapper = CarMapper()
    /**
     * Reads mapper, so mapper must stay declared above; Kotlin runs these initializers top to
     * bottom.
     */
    private val repository = CarRepository(httpClient, mapper)
    private val useCase = CarsUseCase(repository, tracker, appEvent)

    override fun getPreferences(): AnalyticsTracker = tracker

    override fun getAnalyticsTracker(): AppEvent = appEvent

    override fun getCarRepository(): CarRepository = repository

    override fun getCarsUseCase(): CarsUseCase = useCase

    override fun getCarMapper(): CarMapper = mapper
}
