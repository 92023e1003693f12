/*
 * Wires EditRouteActivity from the app graph: create looks up the graph once from the activity,
 * and the returned injector first lets the shared screen component fill the base fields, then sets
 * the view model factory.
 */
package app.editroute

import analytics.EditRouteAnalytics
import android.app.Activity
import app.di.DaggerAppComponent
import app.dialogs.IsReversedButtonsDialog
import app.routes.BaseScreenComponent
import app.routes.ComponentLocator
import app.routes.Injector
import app.routes.InjectorFactory
import app.wiring.OrdersInteractor
import com.quararo.edit_route.EditRouteActivity
import com.quararo.edit_route.EditRouteViewModel
import reversedbuttons.ReversedButtonsCache
import reversedbuttons.ReversedButtonsPreferences

/**
 * The ActivityRoutes entry for EditRouteActivity: its component fills what the screen's base
 * declares, then hands the screen the factory of its view model, from the app graph.
 */
object EditRouteActivityInjector : InjectorFactory {
    override fun create(screen: Any): Injector<*> {
        // The casts throw if screen is not an Activity or the located component is another type.
        val graph = ComponentLocator.locate(screen as Activity) as DaggerAppComponent
        return Injector<EditRouteActivity> { activity ->
            BaseScreenComponent.of(activity).inject(activity)
            // The factory builds a new EditRouteViewModel for each isEditable it is called with;
            // the reversed-buttons dialog reads both the persisted preference and the cache store.
            activity.viewModelFactory = EditRouteViewModel.Factory { isEditable ->
                EditRouteViewModel(
                    isEditable,
                    OrdersInteractor(graph.httpClient),
                    graph.orderInfoHolder,
                    EditRouteAnalytics(graph.analytics),
                    graph.appEvent,
                    IsReversedButtonsDialog(ReversedButtonsPreferences(graph.preferencesStore), ReversedButtonsCache(graph.cacheStore)),
                )
            }
        }
    }
}
