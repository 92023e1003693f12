/*
 * Pairs the order info with the status, unchanged, with the order info first.
 */
package com.priravik.driver.feature.main

import com.priravik.remote.dto.update_ex.OrderInfoDto
import com.priravik.remote.dto.update_ex.StatusDto

internal open class OrderInfoStatusCombiner {

    suspend operator fun invoke(orderInfo: OrderInfoDto, status: StatusDto): Pair<OrderInfoDto, StatusDto> {
        return combine(orderInfo, status)
    }

    /**
     * This is open and suspending, so an override may do suspending work before it returns a pair.
     */
    open suspend fun combine(orderInfo: OrderInfoDto, status: StatusDto): Pair<OrderInfoDto, StatusDto> {
        return orderInfo to status
    }
}
