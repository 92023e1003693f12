package cardata

import json.JsonFactory
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import network.HttpClient
import network.HttpMethod
import network.HttpRequest
import network.HttpResponse
import vehicle.Car

/** The driver's cars at the dispatch server; each call answers with the cars as they stand after it. */
class CarRepository(private val httpClient: HttpClient, private val mapper: CarMapper) {
    suspend fun getCars(): List<Car> = cars(httpClient.send("GetCars", HttpRequest()))

    /** A car without an id is added; one with an id is changed (a car made active is the one the driver is on). */
    suspend fun saveCar(car: Car): List<Car> = cars(httpClient.send("SaveCar", HttpRequest().apply {
        method = HttpMethod.POST
        body = mapper.toJson(car)
    }))

    suspend fun removeCar(car: Car): List<Car> = cars(httpClient.send("RemoveCar", HttpRequest().apply { addParam("ID" to car.id) }))

    private fun cars(response: HttpResponse): List<Car> =
        JsonFactory.json.parseToJsonElement(response.body ?: throw Exception()).jsonObject.getValue("Cars").jsonArray
            .map { mapper.map(it.jsonObject) }
}
