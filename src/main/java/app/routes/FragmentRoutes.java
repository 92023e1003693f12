/*
 * Supplies the fragment-level route table for ScreenRegistry. Invoking the singleton pairs
 * fragment classes, plus CameraPermissionCompanion, with the singleton objects that serve them,
 * passes every pair to Y.k_2.d and returns that result as Y.i_2. ScreenRegistry wraps INSTANCE in
 * its own LazyKt.lazy, separate from the activity table. getFragmentRoutes therefore builds this
 * table on its first request and reuses it afterwards, and asking for one table never builds the
 * other. The class has no fields beyond INSTANCE and keeps nothing between calls.
 */
package app.routes;

import app.announcements.AnnouncementDetailsFragmentInjector;
import app.announcements.AnnouncementsFragmentInjector;
import app.announcements.AnnouncementsOrganizationsFragmentInjector;
import app.autoassign.FilterEditFragmentInjector;
import app.autoassign.SelectActiveFilterFragmentInjector;
import app.autoassign.SelectFilterDialogFragmentInjector;
import app.camerapermission.CameraPermissionCompanionInjector;
import app.cancelorder.CancelOrderFragmentInjector;
import app.chat.di.ChannelListFragmentInjector;
import app.chat.di.ChatFragmentInjector;
import app.completeorder.CompleteOrderFragmentInjector;
import app.commission.presentation.ChangeDriverAutoFragmentInjector;
import app.commission.presentation.ChangeTariffFragmentInjector;
import com.quararo.commission.calculator.CommissionCalculatorFragmentInjector;
import com.quararo.commission.calculator.CommissionInfoFragmentInjector;
import app.commission.presentation.CommissionListFragmentInjector;
import app.driver.ActiveOrderFragmentInjector;
import com.priravik.driver.feature.order.CallToClientFragmentInjector;
import app.driver.CurrentOrderFragmentInjector;
import app.driver.OrderActionsPopupFragmentInjector;
import app.driver.OrderActionsSheetFragmentInjector;
import app.feedback.CreateFeedbackFragmentInjector;
import app.feedback.FeedbackChatFragmentInjector;
import app.feedback.FeedbackListsContainerFragmentInjector;
import app.feedback.FeedbackOrdersFragmentInjector;
import app.feedback.FeedbackOrganizationsFragmentInjector;
import app.feedback.FeedbackPageFragmentInjector;
import app.feedback.FeedbackTabFragmentInjector;
import app.feedback.FeedbackTypesFragmentInjector;
import app.gasstations.GasStationFragmentInjector;
import app.gasstations.GasStationsMapFragmentInjector;
import app.gasstations.RefuelFragmentInjector;
import app.intercity.CarPickerFragmentInjector;
import app.intercity.CurrentSharedOrderFragmentInjector;
import app.intercity.DatePickerFragmentInjector;
import app.intercity.IntercityOrderDialogFragmentInjector;
import app.intercity.IntercityOrderPickerFragmentInjector;
import app.intercity.PriceSetterFragmentInjector;
import app.intercity.SeatsSetterFragmentInjector;
import app.intercity.SharedIntercityCreateOrderFragmentInjector;
import app.intercity.SharedIntercityOrderActionsFragmentInjector;
import com.quararo.shared_intercity.order.SharedIntercityOrderFragmentInjector;
import app.intercity.SharedIntercityOrderListFragmentInjector;
import app.intercity.SharedIntercityOrderMapFragmentInjector;
import app.calsavo.ActivateCalsavoFragmentInjector;
import app.calsavo.ActivateCalsavoPremiumFragmentInjector;
import app.calsavo.ActivatedCalsavoFragmentInjector;
import app.calsavo.CashOutCalsavoInstructionsFragmentInjector;
import app.calsavo.CashOutCalsavoMethodsFragmentInjector;
import app.calsavo.CashOutCalsavoTokenFragmentInjector;
import app.calsavo.EnterCalsavoCodeFragmentInjector;
import app.calsavo.GalleryPhotoPreviewFragmentInjector;
import app.calsavo.CalsavoDriverInfoFragmentInjector;
import app.calsavo.CalsavoPersonalInfoFragmentInjector;
import app.calsavo.CalsavoPhotoCameraFragmentInjector;
import app.calsavo.PhotoPreviewFragmentInjector;
import app.calsavo.SelectCalsavoPhotoSourceFragmentInjector;
import app.calsavo.SelectUpgradeTypeFragmentInjector;
import app.calsavo.StartActivatePremiumFragmentInjector;
import app.calsavo.TopUpCalsavoInstructionsFragmentInjector;
import app.calsavo.TopUpCalsavoMethodsFragmentInjector;
import app.calsavo.TopUpCalsavoTypesFragmentInjector;
import app.login.EnterCallsignFragmentInjector;
import app.login.EnterCodeFragmentNewInjector;
import app.login.EnterPhoneFragmentNewInjector;
import app.login.SelectLoginVariantFragmentInjector;
import app.login.SplashFragmentInjector;
import app.mainscreen.NavigatorFragmentInjector;
import app.menu.MenuDialogFragmentInjector;
import app.menu.MenuFragmentInjector;
import app.navigation.destination.FragmentDestinationResolver;
import com.quararo.navigator.PickAddressFragmentInjector;
import com.quararo.navigator.PickNavigatorFragmentInjector;
import app.orderdetail.OrderDetailMapFragmentInjector;
import app.orderdetail.OrderDetailsActionsFragmentInjector;
import app.profile.ProfilePhotoFragmentInjector;
import app.qrscanner.ScannerFragmentInjector;
import app.talbenex.TalbeNexAcceptRequestFragmentInjector;
import app.talbenex.TalbeNexConnectedFragmentInjector;
import app.talbenex.TalbeNexDetailsFragmentInjector;
import com.priravik.screen.self_employment.enter_inn.TalbeNexEnterInnFragmentInjector;
import app.talbenex.TalbeNexRegisterFragmentInjector;
import app.services.ChangePriorityFragmentInjector;
import app.services.ServiceFragmentInjector;
import app.services.ServiceListFragmentInjector;
import app.surveys.SurveyFragmentInjector;
import app.systemproblems.SystemProblemDetailsFragmentInjector;
import app.systemproblems.SystemProblemListFragmentInjector;
import app.takephoto.PhotoFragmentInjector;
import app.zones.OrderGroupsFragmentInjector;

import cancellation.CancelOrderFragment;

import completion.CompleteOrderFragment;

import com.quararo.auto_assign_filters.edit.FilterEditFragment;
import com.quararo.auto_assign_filters.select.SelectActiveFilterFragment;
import com.quararo.auto_assign_filters.select.SelectFilterDialogFragment;
import com.quararo.camera_permission.CameraPermissionCompanion;
import com.quararo.chat_list.channel.ChannelListFragment;
import com.quararo.chat_list.chat.ChatFragment;
import com.quararo.commission.calculator.CommissionCalculatorFragment;
import com.quararo.commission.calculator.CommissionInfoFragment;
import com.quararo.commission.info.ChangeDriverAutoFragment;
import com.quararo.commission.info.ChangeTariffFragment;
import com.quararo.commission.info.CommissionListFragment;
import com.quararo.calsavo.activatebase.ActivateCalsavoFragment;
import com.quararo.calsavo.activatebase.ActivatedCalsavoFragment;
import com.quararo.calsavo.activatebase.EnterCalsavoCodeFragment;
import com.quararo.calsavo.activatebase.CalsavoDriverInfoFragment;
import com.quararo.calsavo.activatepremium.ActivateCalsavoPremiumFragment;
import com.quararo.calsavo.activatepremium.GalleryPhotoPreviewFragment;
import com.quararo.calsavo.activatepremium.CalsavoPersonalInfoFragment;
import com.quararo.calsavo.activatepremium.CalsavoPhotoCameraFragment;
import com.quararo.calsavo.activatepremium.PhotoPreviewFragment;
import com.quararo.calsavo.activatepremium.SelectCalsavoPhotoSourceFragment;
import com.quararo.calsavo.activatepremium.SelectUpgradeTypeFragment;
import com.quararo.calsavo.activatepremium.StartActivatePremiumFragment;
import com.quararo.calsavo.cashout.CashOutCalsavoInstructionsFragment;
import com.quararo.calsavo.cashout.CashOutCalsavoMethodsFragment;
import com.quararo.calsavo.cashout.CashOutCalsavoTokenFragment;
import com.quararo.calsavo.topup.TopUpCalsavoInstructionsFragment;
import com.quararo.calsavo.topup.TopUpCalsavoMethodsFragment;
import com.quararo.calsavo.topup.TopUpCalsavoTypesFragment;
import com.quararo.login.splash.SplashFragment;
import com.quararo.menu.MenuFragment;
import com.quararo.navigator.PickAddressFragment;
import com.quararo.navigator.PickNavigatorFragment;
import com.quararo.shared_intercity.form.SharedIntercityCreateOrderFragment;
import com.quararo.shared_intercity.form.pickers.CarPickerFragment;
import com.quararo.shared_intercity.form.pickers.PriceSetterFragment;
import com.quararo.shared_intercity.form.pickers.SeatsSetterFragment;
import com.quararo.shared_intercity.list.SharedIntercityOrderListFragment;
import com.quararo.shared_intercity.order.CurrentSharedOrderFragment;
import com.quararo.shared_intercity.order.SharedIntercityOrderFragment;
import com.quararo.shared_intercity.order.actions.SharedIntercityOrderActionsFragment;
import com.quararo.shared_intercity.order.map.SharedIntercityOrderMapFragment;
import com.quararo.shared_intercity.picker.date.DatePickerFragment;
import com.priravik.driver.feature.main.ActiveOrderFragment;
import com.priravik.driver.feature.main.NavigatorFragment;
import com.priravik.driver.feature.order.CallToClientFragment;
import com.priravik.driver.feature.order.CurrentOrderFragment;
import com.priravik.driver.feature.order.actions.OrderActionsPopupFragment;
import com.priravik.driver.feature.order.detail.OrderDetailMapFragment;
import com.priravik.driver.feature.order.detail.actions.OrderDetailsActionsFragment;
import com.priravik.feature.announcements.details.ui.AnnouncementDetailsFragment;
import com.priravik.feature.announcements.list.ui.AnnouncementsFragment;
import com.priravik.feature.announcements.organizations.ui.AnnouncementsOrganizationsFragment;
import com.priravik.feature.feedback.create_feedback.ui.CreateFeedbackFragment;
import com.priravik.feature.feedback.feedback_chat.ui.FeedbackChatFragment;
import com.priravik.feature.feedback.feedbacks.container.ui.FeedbackListsContainerFragment;
import com.priravik.feature.feedback.orders.ui.FeedbackOrdersFragment;
import com.priravik.feature.feedback.organizations.ui.FeedbackOrganizationsFragment;
import com.priravik.feature.feedback.types.ui.FeedbackTypesFragment;
import com.priravik.feature.gas_stations.refuel.ui.RefuelFragment;
import com.priravik.feature.gas_stations.station.ui.GasStationFragment;
import com.priravik.feature.gas_stations.stations_map.ui.GasStationsMapFragment;
import com.priravik.feature.profile_photo.ui.ProfilePhotoFragment;
import com.priravik.feature.services.change_priority.ui.ChangePriorityFragment;
import com.priravik.feature.services.service_detail.ui.ServiceFragment;
import com.priravik.feature.services.services_list.ui.ServiceListFragment;
import com.priravik.feature.surveys.ui.SurveyFragment;
import com.priravik.feature.system_problems.problem_detail.ui.SystemProblemDetailsFragment;
import com.priravik.feature.system_problems.problems_list.ui.SystemProblemListFragment;
import com.priravik.feature.zone_groups.zone_groups_list.ui.OrderGroupsFragment;
import com.priravik.next_order.NextOrderFragment;
import com.priravik.screen.login.login_by_callsign.EnterCallsignFragment;
import com.priravik.screen.login.login_by_phone.enter_code.EnterCodeFragmentNew;
import com.priravik.screen.login.login_by_phone.enter_phone.EnterPhoneFragmentNew;
import com.priravik.screen.login.login_by_phone.select_login_variant.SelectLoginVariantFragment;
import com.priravik.screen.self_employment.accept_request.TalbeNexAcceptRequestFragment;
import com.priravik.screen.self_employment.connected.TalbeNexConnectedFragment;
import com.priravik.screen.self_employment.details.TalbeNexDetailsFragment;
import com.priravik.screen.self_employment.enter_inn.TalbeNexEnterInnFragment;
import com.priravik.screen.self_employment.register.TalbeNexRegisterFragment;

import feedbacklist.FeedbackPageFragment;
import feedbacklist.FeedbackTabFragment;

import intercityorder.IntercityOrderDialogFragment;
import intercityorder.IntercityOrderPickerFragment;

import kotlin.TuplesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import menudialog.MenuDialogFragment;

import orderactions.OrderActionsSheetFragment;

import photo.PhotoFragment;

import scanner.ScannerFragment;

/**
 * Built the same way as ActivityRoutes: a Kotlin Lambda implementing Function0, so INSTANCE can
 * serve as a LazyKt.lazy initializer, with Y.i_2 as the result type of invoke. It is final and
 * package-private, so code outside app.routes cannot refer to it directly. Several injectors are
 * imported from their fragment's own package rather than from app.*.
 * CommissionCalculatorFragmentInjector and CommissionInfoFragmentInjector come from
 * com.quararo.commission.calculator. CallToClientFragmentInjector comes from
 * com.priravik.driver.feature.order, SharedIntercityOrderFragmentInjector from
 * com.quararo.shared_intercity.order, and TalbeNexEnterInnFragmentInjector from its enter_inn
 * package.
 */
final class FragmentRoutes extends Lambda<Y.i_2> implements Function0<Y.i_2> {
    /**
     * The shared instance that ScreenRegistry hands to LazyKt.lazy for the fragment table. With no
     * fields in the class, this one instance can serve any number of callers and threads without
     * carrying state between them.
     */
    public static final FragmentRoutes INSTANCE = new FragmentRoutes();

    /**
     * Runs during class initialization of FragmentRoutes to assign INSTANCE, at the latest when
     * ScreenRegistry's static fields are set up, because LazyKt.lazy there reads INSTANCE.
     * Creating the instance does not build the table; that waits for the first invoke through the
     * lazy.
     */
    FragmentRoutes() {
        // Arity 0 is the parameter count that kotlin.jvm.internal.Lambda records. It has to agree
        // with Function0 and with the no-argument invoke below.
        super(0);
    }

    /**
     * Each call creates new kotlin.Pair objects through TuplesKt.to and passes them to Y.k_2.d in
     * written order. The first call also initializes every listed injector class through its
     * INSTANCE field, and a throwing static initializer makes invoke fail before Y.k_2.d runs.
     * Fragment and activity levels use separate injectors: CancelOrderFragment,
     * CompleteOrderFragment and ScannerFragment do not share CancelOrderActivityInjector,
     * CompleteOrderActivityInjector or BarcodeScannerActivityInjector. CalsavoPhotoCameraFragment
     * and PhotoFragment each have one injector here, where ActivityRoutes lists All, Port and Land
     * camera activities with one apiece.
     */
    @Override
    public final Y.i_2 invoke() {
        // Each TuplesKt.to pairs a fragment-level class with the object that serves it, and a
        // class not listed has no entry. Several keys come from short top-level packages:
        // cancellation, completion, feedbacklist, intercityorder, menudialog, orderactions, photo
        // and scanner. The imports, not the simple names, decide which class is the key. Injector
        // packages do not always follow the key's package. PickAddressFragment uses
        // com.quararo.navigator.PickAddressFragmentInjector, which is separate from the
        // activity-level PickAddressActivityInjector. NavigatorFragment uses
        // app.mainscreen.NavigatorFragmentInjector. NextOrderFragment goes to
        // FragmentDestinationResolver, while ActivityRoutes maps NextOrderActivity to
        // ActivityDestinationResolver. CameraPermissionCompanion is listed here although its name
        // does not end in Fragment.
        return Y.k_2.d(TuplesKt.to(AnnouncementsOrganizationsFragment.class, AnnouncementsOrganizationsFragmentInjector.INSTANCE), TuplesKt.to(AnnouncementsFragment.class, AnnouncementsFragmentInjector.INSTANCE), TuplesKt.to(AnnouncementDetailsFragment.class, AnnouncementDetailsFragmentInjector.INSTANCE), TuplesKt.to(FilterEditFragment.class, FilterEditFragmentInjector.INSTANCE), TuplesKt.to(SelectActiveFilterFragment.class, SelectActiveFilterFragmentInjector.INSTANCE), TuplesKt.to(SelectFilterDialogFragment.class, SelectFilterDialogFragmentInjector.INSTANCE), TuplesKt.to(CameraPermissionCompanion.class, CameraPermissionCompanionInjector.INSTANCE), TuplesKt.to(CancelOrderFragment.class, CancelOrderFragmentInjector.INSTANCE), TuplesKt.to(ChatFragment.class, ChatFragmentInjector.INSTANCE), TuplesKt.to(ChannelListFragment.class, ChannelListFragmentInjector.INSTANCE), TuplesKt.to(CommissionListFragment.class, CommissionListFragmentInjector.INSTANCE), TuplesKt.to(ChangeDriverAutoFragment.class, ChangeDriverAutoFragmentInjector.INSTANCE), TuplesKt.to(ChangeTariffFragment.class, ChangeTariffFragmentInjector.INSTANCE), TuplesKt.to(CommissionCalculatorFragment.class, CommissionCalculatorFragmentInjector.INSTANCE), TuplesKt.to(CommissionInfoFragment.class, CommissionInfoFragmentInjector.INSTANCE), TuplesKt.to(CompleteOrderFragment.class, CompleteOrderFragmentInjector.INSTANCE), TuplesKt.to(FeedbackListsContainerFragment.class, FeedbackListsContainerFragmentInjector.INSTANCE), TuplesKt.to(FeedbackPageFragment.class, FeedbackPageFragmentInjector.INSTANCE), TuplesKt.to(FeedbackTabFragment.class, FeedbackTabFragmentInjector.INSTANCE), TuplesKt.to(FeedbackTypesFragment.class, FeedbackTypesFragmentInjector.INSTANCE), TuplesKt.to(FeedbackOrganizationsFragment.class, FeedbackOrganizationsFragmentInjector.INSTANCE), TuplesKt.to(CreateFeedbackFragment.class, CreateFeedbackFragmentInjector.INSTANCE), TuplesKt.to(FeedbackChatFragment.class, FeedbackChatFragmentInjector.INSTANCE), TuplesKt.to(FeedbackOrdersFragment.class, FeedbackOrdersFragmentInjector.INSTANCE), TuplesKt.to(GasStationsMapFragment.class, GasStationsMapFragmentInjector.INSTANCE), TuplesKt.to(GasStationFragment.class, GasStationFragmentInjector.INSTANCE), TuplesKt.to(RefuelFragment.class, RefuelFragmentInjector.INSTANCE), TuplesKt.to(ActivateCalsavoFragment.class, ActivateCalsavoFragmentInjector.INSTANCE), TuplesKt.to(EnterCalsavoCodeFragment.class, EnterCalsavoCodeFragmentInjector.INSTANCE), TuplesKt.to(CalsavoDriverInfoFragment.class, CalsavoDriverInfoFragmentInjector.INSTANCE), TuplesKt.to(ActivatedCalsavoFragment.class, ActivatedCalsavoFragmentInjector.INSTANCE), TuplesKt.to(StartActivatePremiumFragment.class, StartActivatePremiumFragmentInjector.INSTANCE), TuplesKt.to(ActivateCalsavoPremiumFragment.class, ActivateCalsavoPremiumFragmentInjector.INSTANCE), TuplesKt.to(SelectUpgradeTypeFragment.class, SelectUpgradeTypeFragmentInjector.INSTANCE), TuplesKt.to(CalsavoPersonalInfoFragment.class, CalsavoPersonalInfoFragmentInjector.INSTANCE), TuplesKt.to(GalleryPhotoPreviewFragment.class, GalleryPhotoPreviewFragmentInjector.INSTANCE), TuplesKt.to(SelectCalsavoPhotoSourceFragment.class, SelectCalsavoPhotoSourceFragmentInjector.INSTANCE), TuplesKt.to(CalsavoPhotoCameraFragment.class, CalsavoPhotoCameraFragmentInjector.INSTANCE), TuplesKt.to(PhotoPreviewFragment.class, PhotoPreviewFragmentInjector.INSTANCE), TuplesKt.to(CashOutCalsavoInstructionsFragment.class, CashOutCalsavoInstructionsFragmentInjector.INSTANCE), TuplesKt.to(CashOutCalsavoMethodsFragment.class, CashOutCalsavoMethodsFragmentInjector.INSTANCE), TuplesKt.to(CashOutCalsavoTokenFragment.class, CashOutCalsavoTokenFragmentInjector.INSTANCE), TuplesKt.to(TopUpCalsavoInstructionsFragment.class, TopUpCalsavoInstructionsFragmentInjector.INSTANCE), TuplesKt.to(TopUpCalsavoMethodsFragment.class, TopUpCalsavoMethodsFragmentInjector.INSTANCE), TuplesKt.to(TopUpCalsavoTypesFragment.class, TopUpCalsavoTypesFragmentInjector.INSTANCE), TuplesKt.to(ActiveOrderFragment.class, ActiveOrderFragmentInjector.INSTANCE), TuplesKt.to(CurrentOrderFragment.class, CurrentOrderFragmentInjector.INSTANCE), TuplesKt.to(OrderActionsPopupFragment.class, OrderActionsPopupFragmentInjector.INSTANCE), TuplesKt.to(OrderActionsSheetFragment.class, OrderActionsSheetFragmentInjector.INSTANCE), TuplesKt.to(CallToClientFragment.class, CallToClientFragmentInjector.INSTANCE), TuplesKt.to(SplashFragment.class, SplashFragmentInjector.INSTANCE), TuplesKt.to(EnterCallsignFragment.class, EnterCallsignFragmentInjector.INSTANCE), TuplesKt.to(EnterPhoneFragmentNew.class, EnterPhoneFragmentNewInjector.INSTANCE), TuplesKt.to(EnterCodeFragmentNew.class, EnterCodeFragmentNewInjector.INSTANCE), TuplesKt.to(SelectLoginVariantFragment.class, SelectLoginVariantFragmentInjector.INSTANCE), TuplesKt.to(MenuFragment.class, MenuFragmentInjector.INSTANCE), TuplesKt.to(MenuDialogFragment.class, MenuDialogFragmentInjector.INSTANCE), TuplesKt.to(NavigatorFragment.class, NavigatorFragmentInjector.INSTANCE), TuplesKt.to(NextOrderFragment.class, FragmentDestinationResolver.INSTANCE), TuplesKt.to(OrderDetailsActionsFragment.class, OrderDetailsActionsFragmentInjector.INSTANCE), TuplesKt.to(OrderDetailMapFragment.class, OrderDetailMapFragmentInjector.INSTANCE), TuplesKt.to(PickAddressFragment.class, PickAddressFragmentInjector.INSTANCE), TuplesKt.to(PickNavigatorFragment.class, PickNavigatorFragmentInjector.INSTANCE), TuplesKt.to(ProfilePhotoFragment.class, ProfilePhotoFragmentInjector.INSTANCE), TuplesKt.to(ScannerFragment.class, ScannerFragmentInjector.INSTANCE), TuplesKt.to(TalbeNexEnterInnFragment.class, TalbeNexEnterInnFragmentInjector.INSTANCE), TuplesKt.to(TalbeNexDetailsFragment.class, TalbeNexDetailsFragmentInjector.INSTANCE), TuplesKt.to(TalbeNexRegisterFragment.class, TalbeNexRegisterFragmentInjector.INSTANCE), TuplesKt.to(TalbeNexAcceptRequestFragment.class, TalbeNexAcceptRequestFragmentInjector.INSTANCE), TuplesKt.to(TalbeNexConnectedFragment.class, TalbeNexConnectedFragmentInjector.INSTANCE), TuplesKt.to(ServiceListFragment.class, ServiceListFragmentInjector.INSTANCE), TuplesKt.to(ChangePriorityFragment.class, ChangePriorityFragmentInjector.INSTANCE), TuplesKt.to(ServiceFragment.class, ServiceFragmentInjector.INSTANCE), TuplesKt.to(SharedIntercityCreateOrderFragment.class, SharedIntercityCreateOrderFragmentInjector.INSTANCE), TuplesKt.to(CarPickerFragment.class, CarPickerFragmentInjector.INSTANCE), TuplesKt.to(PriceSetterFragment.class, PriceSetterFragmentInjector.INSTANCE), TuplesKt.to(SeatsSetterFragment.class, SeatsSetterFragmentInjector.INSTANCE), TuplesKt.to(SharedIntercityOrderListFragment.class, SharedIntercityOrderListFragmentInjector.INSTANCE), TuplesKt.to(SharedIntercityOrderActionsFragment.class, SharedIntercityOrderActionsFragmentInjector.INSTANCE), TuplesKt.to(IntercityOrderPickerFragment.class, IntercityOrderPickerFragmentInjector.INSTANCE), TuplesKt.to(IntercityOrderDialogFragment.class, IntercityOrderDialogFragmentInjector.INSTANCE), TuplesKt.to(SharedIntercityOrderMapFragment.class, SharedIntercityOrderMapFragmentInjector.INSTANCE), TuplesKt.to(CurrentSharedOrderFragment.class, CurrentSharedOrderFragmentInjector.INSTANCE), TuplesKt.to(SharedIntercityOrderFragment.class, SharedIntercityOrderFragmentInjector.INSTANCE), TuplesKt.to(DatePickerFragment.class, DatePickerFragmentInjector.INSTANCE), TuplesKt.to(SurveyFragment.class, SurveyFragmentInjector.INSTANCE), TuplesKt.to(SystemProblemListFragment.class, SystemProblemListFragmentInjector.INSTANCE), TuplesKt.to(SystemProblemDetailsFragment.class, SystemProblemDetailsFragmentInjector.INSTANCE), TuplesKt.to(PhotoFragment.class, PhotoFragmentInjector.INSTANCE), TuplesKt.to(OrderGroupsFragment.class, OrderGroupsFragmentInjector.INSTANCE));
    }
}
