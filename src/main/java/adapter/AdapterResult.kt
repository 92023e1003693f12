package adapter

/** What a [source.SuspendSource]'s fetched request gives once it has run. */
interface AdapterResult
