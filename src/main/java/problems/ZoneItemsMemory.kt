package problems

/** The driver's system problems not shown yet, as app.wiring.SystemProblemsProvider is handed them. */
class ZoneItemsMemory
