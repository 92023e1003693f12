package domain

import model.MappedStatus

/** Turns a [StatusInfo] into the status that the screens show. */
interface InfoMapper {
    fun map(info: StatusInfo): MappedStatus
}
