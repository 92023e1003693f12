package app.orderstatus.panel

import app.timer.BaseTimer

/** The countdown of the status panel's status block (statusblock.StatusBlockCollector), which OrderStatusPanelUpdater starts and stops. */
class StatusBlockTimer : BaseTimer()
