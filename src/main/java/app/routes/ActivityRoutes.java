/*
 * Supplies the activity-level route table for ScreenRegistry. Invoking the singleton pairs screen
 * classes, a few deeplink handler classes and AlertDialogManager with the singleton objects that
 * serve them, then passes every pair to Y.k_2.d and returns that result as Y.i_2. ScreenRegistry
 * wraps INSTANCE in LazyKt.lazy. Through getActivityRoutes, the pairs are therefore built on the
 * first request, and the cached result is handed out after that. The class has no fields beyond
 * INSTANCE and keeps nothing between calls. FragmentRoutes has the same shape for fragment-level
 * classes, and the two tables are built and cached separately.
 */
package app.routes;

import app.announcements.AnnouncementsActivityInjector;
import app.arrivaltime.EditArrivalTimeActivityInjector;
import app.autoassign.AlongWayOrderActivityInjector;
import app.autoassign.AutoAdvertisingOnboardingActivityInjector;
import app.autoassign.AutoAssignFiltersActivityInjector;
import app.autoassign.EditFilterActivityInjector;
import app.autoassign.EditFiltersListActivityInjector;
import app.autoassign.FiltersListActivityInjector;
import app.autoassign.SelectOptionItemsActivityInjector;
import app.buyshift.ShiftListActivityInjector;
import app.camerapermission.NoCameraPermissionActivityInjector;
import app.cancelorder.CancelOrderActivityInjector;
import app.chat.di.OrderChatSubcomponentFactory;
import app.chat.di.PanicPositionComponentFactory;
import app.chat.di.PanicPositionSubcomponentFactory;
import app.completeorder.CompleteOrderActivityInjector;
import app.confirmorder.ConfirmOrderActivityInjector;
import app.deeplink.HostHandlerInjector;
import app.deeplink.LogoutDeeplinkHandlerInjector;
import app.deeplink.SendRequestHandlerInjector;
import app.deeplink.SystemSettingDeeplinkHandlerInjector;
import app.deeplink.UriActivityInjector;
import app.di.ChangeCityActivityInjector;
import app.di.ContactsInjectorFactory;
import app.di.PermissionsInjectorFactory;
import app.di.ProfileInjectorFactory;
import app.di.RingtonesInjectorFactory;
import app.di.SettingsInjectorFactory;
import app.di2.CommissionsActivityInjector;
import app.drivedialog.DriveDialogsBackgroundActivityInjector;
import order.autocancel.AcceptOrderActivityInjector;
import app.driver.MainActivityInjector;
import app.driverrating.DriverRatingActivityInjector;
import app.editroute.EditRouteActivityInjector;
import app.feedback.FeedbackFlowActivityInjector;
import app.feedback.OrderFeedbackFlowActivityInjector;
import app.gasstations.GasStationsFlowActivityInjector;
import app.gasstations.RefuelFlowActivityInjector;
import app.inactiveshutdown.OpenAppActionActivityInjector;
import app.intercity.IntercityOnboardingActivityInjector;
import app.intercity.SharedIntercityActivityInjector;
import app.calsavo.ActivateCalsavoActivityInjector;
import app.calsavo.ActivateCalsavoPremiumActivityInjector;
import app.calsavo.CashOutCalsavoActivityInjector;
import app.calsavo.CalsavoPhotoCameraAllActivityInjector;
import app.calsavo.CalsavoPhotoCameraLandActivityInjector;
import app.calsavo.CalsavoPhotoCameraPortActivityInjector;
import app.calsavo.TopUpCalsavoActivityInjector;
import app.login.PickCountryActivityInjector;
import app.login.StartActivityInjector;
import app.menu.MenuActivityInjector;
import app.moneytoclient.MoneyTransferToClientActivityInjector;
import app.moneytodriver.MoneyTransferToDriverActivityInjector;
import app.navigation.destination.ActivityDestinationResolver;
import app.notifications.NotificationsActivityInjector;
import app.onboarding.OnboardingDestinationFactory;
import app.optionsedit.OptionsEditActivityInjector;
import app.orderdetail.OrderDetailActivityInjector;
import app.orderlist.OrderListActivityInjector;
import app.orderlist.UniversalAdvertisingOnboardingActivityInjector;
import app.orderreview.OrderReviewActivityInjector;
import app.photoreview.PhotoReviewListActivityInjector;
import app.photoreview.PreviewPhotoActivityInjector;
import app.pickaddress.PickAddressActivityInjector;
import app.profile.ChangeCarActivityInjector;
import app.profile.ProfileActivityInjector;
import app.pushes.AlertDialogManagerInjector;
import app.qrscanner.BarcodeScannerActivityInjector;
import app.replenish.ReplenishActivityInjector;
import app.talbenex.TalbeNexActivityInjector;
import app.services.ServicesFlowActivityInjector;
import app.socialpages.SocialPagesActivityInjector;
import app.support.SupportActivityInjector;
import app.surveys.SurveyListActivityInjector;
import app.systemproblems.SystemProblemsFlowActivityInjector;
import app.takephoto.TakePhotoAllActivityInjector;
import app.takephoto.TakePhotoLandActivityInjector;
import app.takephoto.TakePhotoPortActivityInjector;
import app.voip.injection.VoIpActivityInjector;
import app.web.WebViewActivityInjector;
import app.wizard.di.WizardInjector;
import app.zones.FilterTariffActivityInjector;
import app.zones.SortZonesActivityInjector;

import com.quararo.auto_assign_filters.AutoAssignFiltersActivity;
import com.quararo.auto_assign_filters.advertising.AutoAdvertisingOnboardingActivity;
import com.quararo.auto_assign_filters.alongwayorder.AlongWayOrderActivity;
import com.quararo.auto_assign_filters.edit.EditFilterActivity;
import com.quararo.auto_assign_filters.edit_list.EditFiltersListActivity;
import com.quararo.auto_assign_filters.list.FiltersListActivity;
import com.quararo.auto_assign_filters.options.SelectOptionItemsActivity;
import com.quararo.camera_permission.NoCameraPermissionActivity;
import com.quararo.chat_list.MessageSendPositionActivity;
import com.quararo.chat_list.PanicPositionActivity;
import com.quararo.chat_list.chat.OrderChatActivity;
import com.quararo.commission.info.CommissionsActivity;
import com.quararo.complete_order.CompleteOrderActivity;
import com.quararo.confirm_order.ConfirmOrderActivity;
import com.quararo.deeplink.HostHandler;
import com.quararo.deeplink.LogoutDeeplinkHandler;
import com.quararo.deeplink.SystemSettingDeeplinkHandler;
import com.quararo.deeplink.UriActivity;
import com.quararo.deeplink.send_request.SendRequestHandler;
import com.quararo.edit_route.EditRouteActivity;
import com.quararo.calsavo.activatebase.ActivateCalsavoActivity;
import com.quararo.calsavo.activatepremium.ActivateCalsavoPremiumActivity;
import com.quararo.calsavo.activatepremium.CalsavoPhotoCameraAllActivity;
import com.quararo.calsavo.activatepremium.CalsavoPhotoCameraLandActivity;
import com.quararo.calsavo.activatepremium.CalsavoPhotoCameraPortActivity;
import com.quararo.calsavo.cashout.CashOutCalsavoActivity;
import com.quararo.calsavo.topup.TopUpCalsavoActivity;
import com.quararo.login.StartActivity;
import com.quararo.login.country.PickCountryActivity;
import com.quararo.menu.MenuActivity;
import com.quararo.notifications.NotificationsActivity;
import com.quararo.onboarding_wizard.OnboardingWizardActivity;
import com.quararo.order_options_edit.options.OptionsEditActivity;
import com.quararo.order_options_edit.qr_scanner.BarcodeScannerActivity;
import com.quararo.permission_wizard.PermissionsWizardActivity;
import com.quararo.photo_review.PhotoReviewListActivity;
import com.quararo.photo_review.PreviewPhotoActivity;
import com.quararo.pushes.AlertDialogManager;
import com.quararo.shared_intercity.SharedIntercityActivity;
import com.quararo.shared_intercity.onboarding.OnboardingActivity;
import com.quararo.take_photo.TakePhotoAllActivity;
import com.quararo.take_photo.TakePhotoLandActivity;
import com.quararo.take_photo.TakePhotoPortActivity;
import com.quararo.voip.VoIpCallActivity;
import com.quararo.web.WebViewActivity;
import com.priravik.driver.feature.order.assign.AcceptOrderActivity;
import com.priravik.driver.feature.order.detail.OrderDetailActivity;
import com.priravik.driver.ui.activities.MainActivity;
import com.priravik.feature.announcements.AnnouncementsActivity;
import com.priravik.feature.buy_shift.ui.ShiftListActivity;
import com.priravik.feature.cancel_order.ui.CancelOrderActivity;
import com.priravik.feature.change_car.ui.ChangeCarActivity;
import com.priravik.feature.change_city.ui.ChangeCityActivity;
import com.priravik.feature.drive_dialog.ui.DriveDialogsBackgroundActivity;
import com.priravik.feature.driver_rating.ui.DriverRatingActivity;
import com.priravik.feature.edit_arrival_time.ui.EditArrivalTimeActivity;
import com.priravik.feature.feedback.FeedbackFlowActivity;
import com.priravik.feature.feedback.OrderFeedbackFlowActivity;
import com.priravik.feature.filter_tariff.ui.FilterTariffActivity;
import com.priravik.feature.font_scale_preferences.ui.FontScaleActivity;
import com.priravik.feature.gas_stations.GasStationsFlowActivity;
import com.priravik.feature.gas_stations.refuel.ui.RefuelFlowActivity;
import com.priravik.feature.inactive_shutdown.OpenAppActionActivity;
import com.priravik.feature.main_preferences.ui.MainPreferencesActivity;
import com.priravik.feature.money_transfer_to_client.ui.MoneyTransferToClientActivity;
import com.priravik.feature.money_transfer_to_driver.ui.MoneyTransferToDriverActivity;
import com.priravik.feature.offline_maps.ui.OfflineMapsActivity;
import com.priravik.feature.order_list.advertising.ui.UniversalAdvertisingOnboardingActivity;
import com.priravik.feature.order_list.list.ui.OrderListActivity;
import com.priravik.feature.order_review.ui.OrderReviewActivity;
import com.priravik.feature.permission_preferences.ui.PermissionsActivity;
import com.priravik.feature.pick_address.ui.PickAddressActivity;
import com.priravik.feature.profile.ui.ProfileActivity;
import com.priravik.feature.replenish.ui.ReplenishActivity;
import com.priravik.feature.ringtone_preferences.ui.RingtonesActivity;
import com.priravik.feature.services.ServicesFlowActivity;
import com.priravik.feature.social_pages.ui.SocialPagesActivity;
import com.priravik.feature.support.ui.SupportActivity;
import com.priravik.feature.surveys.ui.SurveyListActivity;
import com.priravik.feature.system_problems.SystemProblemsFlowActivity;
import com.priravik.feature.zone_groups.zone_groups_sort.ui.SortZonesActivity;
import com.priravik.next_order.NextOrderActivity;
import com.priravik.screen.self_employment.TalbeNexActivity;

import kotlin.TuplesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A zero-argument Kotlin function object. Extending kotlin.jvm.internal.Lambda and implementing
 * Function0 lets INSTANCE go straight into LazyKt.lazy as the initializer, and the type argument
 * Y.i_2 is what invoke hands back. The class is final and package-private, so code outside
 * app.routes cannot refer to it directly. Import packages decide the pairs here, because some
 * injectors sit outside the app.<feature> pattern. AcceptOrderActivityInjector comes from
 * order.autocancel, CommissionsActivityInjector from app.di2, and ChangeCityActivityInjector from
 * app.di. The simple name OnboardingActivity is the com.quararo.shared_intercity.onboarding class,
 * served by IntercityOnboardingActivityInjector.
 */
final class ActivityRoutes extends Lambda<Y.i_2> implements Function0<Y.i_2> {
    /**
     * The shared instance that ScreenRegistry hands to LazyKt.lazy for the activity table. The
     * class has no fields, so this one instance can serve any number of callers and threads
     * without carrying state between them.
     */
    public static final ActivityRoutes INSTANCE = new ActivityRoutes();

    /**
     * Runs during class initialization of ActivityRoutes to assign INSTANCE, at the latest when
     * ScreenRegistry's static fields are set up, because LazyKt.lazy there reads INSTANCE.
     * Creating the instance does not build the table; that waits for the first invoke through the
     * lazy.
     */
    ActivityRoutes() {
        // Arity 0 is the parameter count that kotlin.jvm.internal.Lambda records for this
        // function. It has to agree with Function0 and with the no-argument invoke below.
        super(0);
    }

    /**
     * Every call rebuilds the table. Each TuplesKt.to creates a new kotlin.Pair of a class literal
     * and an INSTANCE field, and the pairs reach Y.k_2.d in the order written. Reading an INSTANCE
     * field initializes that injector class on first use, so the first call initializes every
     * listed injector in one go; the lazy wrapper in ScreenRegistry defers that cost to the first
     * getActivityRoutes call. If one of those static initializers throws, invoke throws before
     * Y.k_2.d runs and no partial table comes back. Kotlin's lazy then leaves its value unset, so
     * the next getActivityRoutes call tries again.
     */
    @Override
    public final Y.i_2 invoke() {
        // Each TuplesKt.to pairs a screen class with the object that serves it, and a class not
        // listed here has no entry. Some values do not follow the screen's own name.
        // NextOrderActivity goes to ActivityDestinationResolver, OnboardingWizardActivity to
        // OnboardingDestinationFactory and PermissionsWizardActivity to WizardInjector.
        // MainPreferencesActivity, RingtonesActivity, PermissionsActivity, OfflineMapsActivity and
        // FontScaleActivity go to factories from app.di. MessageSendPositionActivity and
        // PanicPositionActivity use two different objects, PanicPositionSubcomponentFactory and
        // PanicPositionComponentFactory. When renaming, go by the pair and not the name. Keys from
        // com.quararo.deeplink and com.quararo.pushes sit alongside the activities.
        // NextOrderActivity has a fragment-level counterpart in FragmentRoutes with its own
        // resolver, so each table needs its own entry.
        return Y.k_2.d(TuplesKt.to(AnnouncementsActivity.class, AnnouncementsActivityInjector.INSTANCE), TuplesKt.to(AutoAssignFiltersActivity.class, AutoAssignFiltersActivityInjector.INSTANCE), TuplesKt.to(AutoAdvertisingOnboardingActivity.class, AutoAdvertisingOnboardingActivityInjector.INSTANCE), TuplesKt.to(EditFilterActivity.class, EditFilterActivityInjector.INSTANCE), TuplesKt.to(EditFiltersListActivity.class, EditFiltersListActivityInjector.INSTANCE), TuplesKt.to(FiltersListActivity.class, FiltersListActivityInjector.INSTANCE), TuplesKt.to(AlongWayOrderActivity.class, AlongWayOrderActivityInjector.INSTANCE), TuplesKt.to(SelectOptionItemsActivity.class, SelectOptionItemsActivityInjector.INSTANCE), TuplesKt.to(ShiftListActivity.class, ShiftListActivityInjector.INSTANCE), TuplesKt.to(NoCameraPermissionActivity.class, NoCameraPermissionActivityInjector.INSTANCE), TuplesKt.to(CancelOrderActivity.class, CancelOrderActivityInjector.INSTANCE), TuplesKt.to(OrderChatActivity.class, OrderChatSubcomponentFactory.INSTANCE), TuplesKt.to(MessageSendPositionActivity.class, PanicPositionSubcomponentFactory.INSTANCE), TuplesKt.to(PanicPositionActivity.class, PanicPositionComponentFactory.INSTANCE), TuplesKt.to(CommissionsActivity.class, CommissionsActivityInjector.INSTANCE), TuplesKt.to(CompleteOrderActivity.class, CompleteOrderActivityInjector.INSTANCE), TuplesKt.to(ConfirmOrderActivity.class, ConfirmOrderActivityInjector.INSTANCE), TuplesKt.to(HostHandler.class, HostHandlerInjector.INSTANCE), TuplesKt.to(LogoutDeeplinkHandler.class, LogoutDeeplinkHandlerInjector.INSTANCE), TuplesKt.to(SystemSettingDeeplinkHandler.class, SystemSettingDeeplinkHandlerInjector.INSTANCE), TuplesKt.to(UriActivity.class, UriActivityInjector.INSTANCE), TuplesKt.to(SendRequestHandler.class, SendRequestHandlerInjector.INSTANCE), TuplesKt.to(DriveDialogsBackgroundActivity.class, DriveDialogsBackgroundActivityInjector.INSTANCE), TuplesKt.to(DriverRatingActivity.class, DriverRatingActivityInjector.INSTANCE), TuplesKt.to(EditArrivalTimeActivity.class, EditArrivalTimeActivityInjector.INSTANCE), TuplesKt.to(EditRouteActivity.class, EditRouteActivityInjector.INSTANCE), TuplesKt.to(FeedbackFlowActivity.class, FeedbackFlowActivityInjector.INSTANCE), TuplesKt.to(OrderFeedbackFlowActivity.class, OrderFeedbackFlowActivityInjector.INSTANCE), TuplesKt.to(GasStationsFlowActivity.class, GasStationsFlowActivityInjector.INSTANCE), TuplesKt.to(RefuelFlowActivity.class, RefuelFlowActivityInjector.INSTANCE), TuplesKt.to(OpenAppActionActivity.class, OpenAppActionActivityInjector.INSTANCE), TuplesKt.to(ActivateCalsavoActivity.class, ActivateCalsavoActivityInjector.INSTANCE), TuplesKt.to(ActivateCalsavoPremiumActivity.class, ActivateCalsavoPremiumActivityInjector.INSTANCE), TuplesKt.to(CalsavoPhotoCameraAllActivity.class, CalsavoPhotoCameraAllActivityInjector.INSTANCE), TuplesKt.to(CalsavoPhotoCameraPortActivity.class, CalsavoPhotoCameraPortActivityInjector.INSTANCE), TuplesKt.to(CalsavoPhotoCameraLandActivity.class, CalsavoPhotoCameraLandActivityInjector.INSTANCE), TuplesKt.to(CashOutCalsavoActivity.class, CashOutCalsavoActivityInjector.INSTANCE), TuplesKt.to(TopUpCalsavoActivity.class, TopUpCalsavoActivityInjector.INSTANCE), TuplesKt.to(AcceptOrderActivity.class, AcceptOrderActivityInjector.INSTANCE), TuplesKt.to(MainActivity.class, MainActivityInjector.INSTANCE), TuplesKt.to(StartActivity.class, StartActivityInjector.INSTANCE), TuplesKt.to(PickCountryActivity.class, PickCountryActivityInjector.INSTANCE), TuplesKt.to(MenuActivity.class, MenuActivityInjector.INSTANCE), TuplesKt.to(MoneyTransferToClientActivity.class, MoneyTransferToClientActivityInjector.INSTANCE), TuplesKt.to(MoneyTransferToDriverActivity.class, MoneyTransferToDriverActivityInjector.INSTANCE), TuplesKt.to(NextOrderActivity.class, ActivityDestinationResolver.INSTANCE), TuplesKt.to(NotificationsActivity.class, NotificationsActivityInjector.INSTANCE), TuplesKt.to(OnboardingWizardActivity.class, OnboardingDestinationFactory.INSTANCE), TuplesKt.to(OrderDetailActivity.class, OrderDetailActivityInjector.INSTANCE), TuplesKt.to(OrderListActivity.class, OrderListActivityInjector.INSTANCE), TuplesKt.to(UniversalAdvertisingOnboardingActivity.class, UniversalAdvertisingOnboardingActivityInjector.INSTANCE), TuplesKt.to(OptionsEditActivity.class, OptionsEditActivityInjector.INSTANCE), TuplesKt.to(OrderReviewActivity.class, OrderReviewActivityInjector.INSTANCE), TuplesKt.to(PermissionsWizardActivity.class, WizardInjector.INSTANCE), TuplesKt.to(PhotoReviewListActivity.class, PhotoReviewListActivityInjector.INSTANCE), TuplesKt.to(PreviewPhotoActivity.class, PreviewPhotoActivityInjector.INSTANCE), TuplesKt.to(PickAddressActivity.class, PickAddressActivityInjector.INSTANCE), TuplesKt.to(MainPreferencesActivity.class, SettingsInjectorFactory.INSTANCE), TuplesKt.to(RingtonesActivity.class, RingtonesInjectorFactory.INSTANCE), TuplesKt.to(PermissionsActivity.class, PermissionsInjectorFactory.INSTANCE), TuplesKt.to(ChangeCityActivity.class, ChangeCityActivityInjector.INSTANCE), TuplesKt.to(OfflineMapsActivity.class, ContactsInjectorFactory.INSTANCE), TuplesKt.to(FontScaleActivity.class, ProfileInjectorFactory.INSTANCE), TuplesKt.to(ProfileActivity.class, ProfileActivityInjector.INSTANCE), TuplesKt.to(ChangeCarActivity.class, ChangeCarActivityInjector.INSTANCE), TuplesKt.to(AlertDialogManager.class, AlertDialogManagerInjector.INSTANCE), TuplesKt.to(BarcodeScannerActivity.class, BarcodeScannerActivityInjector.INSTANCE), TuplesKt.to(ReplenishActivity.class, ReplenishActivityInjector.INSTANCE), TuplesKt.to(TalbeNexActivity.class, TalbeNexActivityInjector.INSTANCE), TuplesKt.to(ServicesFlowActivity.class, ServicesFlowActivityInjector.INSTANCE), TuplesKt.to(SharedIntercityActivity.class, SharedIntercityActivityInjector.INSTANCE), TuplesKt.to(OnboardingActivity.class, IntercityOnboardingActivityInjector.INSTANCE), TuplesKt.to(SocialPagesActivity.class, SocialPagesActivityInjector.INSTANCE), TuplesKt.to(SupportActivity.class, SupportActivityInjector.INSTANCE), TuplesKt.to(SurveyListActivity.class, SurveyListActivityInjector.INSTANCE), TuplesKt.to(SystemProblemsFlowActivity.class, SystemProblemsFlowActivityInjector.INSTANCE), TuplesKt.to(TakePhotoAllActivity.class, TakePhotoAllActivityInjector.INSTANCE), TuplesKt.to(TakePhotoPortActivity.class, TakePhotoPortActivityInjector.INSTANCE), TuplesKt.to(TakePhotoLandActivity.class, TakePhotoLandActivityInjector.INSTANCE), TuplesKt.to(VoIpCallActivity.class, VoIpActivityInjector.INSTANCE), TuplesKt.to(WebViewActivity.class, WebViewActivityInjector.INSTANCE), TuplesKt.to(FilterTariffActivity.class, FilterTariffActivityInjector.INSTANCE), TuplesKt.to(SortZonesActivity.class, SortZonesActivityInjector.INSTANCE));
    }
}
