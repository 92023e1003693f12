/*
 * Shows the settings list and drives it from a store. Each state the store emits is rendered into
 * one multi-type adapter. Each one-off news item opens a choice or confirmation dialog, starts
 * another screen, or ends the session. Taps, slider drags and dialog picks go back to the store as
 * events, so the activity keeps no preference values of its own. The constructor builds the
 * adapter and the row binders before any view exists. onCreate then binds the layout, attaches the
 * adapter and subscribes render and handleNews to the store, and onStart dispatches ScreenStarted.
 * A restart flag, kept across recreation, decides whether result code 102 is set for the caller.
 */
package com.priravik.feature.main_preferences.ui;

import adapters.AdapterBuilder;
import adapters.CellBuilder;
import adapters.DecorationBuilder;
import adapters.DiffBuilder;
import adapters.ItemDecorations;
import adapters.ItemHolder;
import adapters.ItemsAdapter;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.core.DriverApplication;
import app.di.DaggerAppComponent;
import app.routes.ComponentLocator;

import askmode.AskMode;

import app.base.BaseActivity;

import cache.Cache;

import com.google.android.material.progressindicator.n_2;
import com.google.android.material.slider.Slider;
import com.priravik.driver.service.DriverService;
import com.priravik.remote.dto.Navigator;

import common.AppNavigator;
import common.CellType;

import databinding.ActivityMainPreferencesBinding;
import databinding.DialogRecyclerBinding;
import databinding.ItemNavigatorBinding;
import databinding.ItemSectionBinding;
import databinding.ItemSliderBinding;
import databinding.ItemToggleBinding;

import dialogs.AlertDialogs;

import dimens.Dimens;

import helpers.BindingKt;
import app.ui.ErrorHelper;
import helpers.ToolbarHelper;

import icons.IconRes;

import ids.ViewIds;

import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import presentation.ActionItem;
import app.settings2.AddressInChatInfo;
import presentation.MainPreferenceItem;
import app.settings2.MainPreferenceKey;
import app.settings2.MainPreferencesEvent;
import app.settings2.MainPreferencesModule;
import presentation.MainPreferencesNews;
import app.settings2.MainPreferencesState;
import app.settings2.NavigatorsInfo;
import presentation.SectionItem;
import presentation.SectionKind;
import presentation.SliderItem;
import presentation.SoundInfo;
import presentation.TariffInfo;
import app.settings2.ToggledPreferenceItem;

import app.resources2.AppResourceIds;

import app.sound.SoundStream;

import tariff.Tariff;

import tea.ListStates;
import tea.Store;
import tea.StoreDelegates;
import tea.StoreObserver;

import platform.ApplicationHolder;
import tools.NumberFormatter;
import tools.Session;

import units.UnitSystem;

public final class MainPreferencesActivity extends BaseActivity {

    /**
     * Bundle key for restartRequired. It is written in onSaveInstanceState and read back in
     * onCreate.
     */
    private static final String SET_TO_RESTART = "set_to_restart";

    /**
     * Property metadata for the store delegate. getStore passes element 0 to the delegate's
     * getValue.
     */
    static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(MainPreferencesActivity.class, "store", "getStore()Lcom/priravik/tea/Store;", 0))};

    public static final Companion Companion = new Companion(null);

    /**
     * Injected through the setter below. getNavigator throws if it is read before injection.
     */
    public AppNavigator navigator;

    /**
     * Source of the store. StoreProvider calls it, so it must be set before the store is first
     * read.
     */
    public MainPreferencesModule storeFactory;

    /**
     * Set in onCreate once the binding helper returns a binding. render and onCreate throw an
     * uninitialized-property error if it is still null.
     */
    private ActivityMainPreferencesBinding binding;

    /**
     * Set once something here needs the caller to get result 102: ExitNews, SignOutNews, or an OK
     * result from either launched screen. It is saved across recreation so that the new instance
     * sets the result again.
     */
    private boolean restartRequired;

    /**
     * Supplies the session tracker used on sign-out. The getter throws until it is set.
     */
    public ApplicationHolder applicationHolder;

    /**
     * Produces the store through StoreProvider, which asks storeFactory for a new store.
     */
    private final ReadOnlyProperty store$delegate;

    /**
     * The "Preferences" SharedPreferences file, opened on first access by PreferencesProvider.
     */
    private final Lazy preferences$delegate;

    /**
     * Both launchers are registered in the constructor because the activity-result API needs
     * registration before the activity starts. This one's result goes to onFinishResult.
     */
    private final ActivityResultLauncher<Intent> finishResultLauncher;

    /**
     * Its result goes to onRecreateResult.
     */
    private final ActivityResultLauncher<Intent> recreateResultLauncher;

    /**
     * Formats the ActionKey slider's subtitle in SliderBinder.
     */
    private final NumberFormatter numberFormatter;

    /**
     * One touch listener shared by every slider row. It sends ResetEvent when a drag starts and
     * SliderChangedEvent with the released value when the drag ends, so the store sees no
     * intermediate positions.
     */
    private final Slider.OnSliderTouchListener sliderListener;

    /**
     * The single adapter for the main list, built once in the constructor and fed by render.
     */
    private final ItemsAdapter adapter;

    /**
     * Builds everything that needs no view: the store and preferences delegates, both result
     * launchers, the slider listener, and the adapter with one cell per row type.
     */
    public MainPreferencesActivity() {
        final class StoreProvider extends Lambda implements Function0 {
            StoreProvider() {
                super(0);
            }

            @Override
            public final Store invoke() {
                return MainPreferencesActivity.this.getStoreFactory().createStore();
            }
        }
        // Kotlin default-arguments form of the store delegate factory
        this.store$delegate = StoreDelegates.storeDelegate$default(null, null, new StoreProvider(), 3, null);
        final class PreferencesProvider extends Lambda implements Function0 {
            PreferencesProvider() {
                super(0);
            }

            @Override
            public final SharedPreferences invoke() {
                // Mode 0 is MODE_PRIVATE.
                return MainPreferencesActivity.this.getSharedPreferences("Preferences", 0);
            }
        }
        this.preferences$delegate = LazyKt.lazy(new PreferencesProvider());
        // Both launchers pass the activity itself along, so the static handlers can update its
        // flag and result.
        this.finishResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onFinishResult(this, result));
        this.recreateResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onRecreateResult(this, result));
        // Built with its default argument.
        this.numberFormatter = new NumberFormatter(null, 1, null);
        this.sliderListener = new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(Slider slider) {
                MainPreferencesActivity.access$getStore(MainPreferencesActivity.this).dispatch(MainPreferencesEvent.Actions.ResetEvent.INSTANCE);
            }

            @Override
            public void onStopTrackingTouch(Slider slider) {
                MainPreferencesActivity.access$getStore(MainPreferencesActivity.this).dispatch(new MainPreferencesEvent.Actions.SliderChangedEvent(slider.getValue()));
            }
        };
        // The adapter starts with an empty list. render replaces it on each state.
        List list = CollectionsKt.emptyList();
        AdapterBuilder adapterBuilder = new AdapterBuilder(list);
        DiffBuilder diffBuilder = new DiffBuilder();
        // Row identity comes from AreItemsSame. No content comparison is configured here.
        diffBuilder.areItemsTheSame(AreItemsSame.INSTANCE);
        adapterBuilder.diff(diffBuilder.build());
        CellBuilder sectionCell = new CellBuilder();
        sectionCell.itemClass(SectionItem.class);
        sectionCell.layout(CellType.HEADER);
        // Binds header rows: the title comes from getSectionTitleRes for the row's section kind.
        final class SectionBinder extends Lambda implements Function2 {
            SectionBinder() {
                super(2);
            }

            public final void bind(ItemHolder holder, SectionItem item) {
                ItemSectionBinding bind = ItemSectionBinding.bind(holder.itemView);
                bind.title.setText(MainPreferencesActivity.access$getSectionTitleRes(MainPreferencesActivity.this, item));
            }

            @Override
            public Object invoke(Object holder, Object item) {
                bind((ItemHolder) holder, (SectionItem) item);
                return Unit.INSTANCE;
            }
        }
        // Each CellBuilder pairs a row class and layout with its binder. The adapter then picks
        // the cell by the item's class.
        sectionCell.content(new SectionBinder());
        adapterBuilder.add(sectionCell);
        CellBuilder actionCell = new CellBuilder();
        actionCell.itemClass(ActionItem.class);
        actionCell.layout(CellType.NAVIGATOR);
        // Binds navigation-style rows. It sets the icon, the title and an optional subtitle, and
        // on tap sends OpenEvent with the row's key and value.
        final class ActionBinder extends Lambda implements Function2 {
            ActionBinder() {
                super(2);
            }

            private static final void onItemClick(MainPreferencesActivity activity, ActionItem item, View view) {
                // The row's value goes along unchanged, so the store gets the same data the
                // subtitle was built from.
                MainPreferencesActivity.access$getStore(activity).dispatch(new MainPreferencesEvent.Actions.OpenEvent(item.getKey(), item.getValue()));
            }

            public final void bind(ItemHolder holder, ActionItem item) {
                ItemNavigatorBinding bind = ItemNavigatorBinding.bind(holder.itemView);
                int iconRes = MainPreferencesActivity.access$getIconRes(MainPreferencesActivity.this, item.getKey());
                bind.icon.setImageResource(iconRes);
                View ivIcon = bind.icon;
                // The icon is shown only for keys getIconRes maps, which are nickname, tariff and
                // navigator.
                ivIcon.setVisibility((iconRes != 0 ? 1 : 0) != 0 ? View.VISIBLE : View.GONE);
                bind.title.setText(MainPreferencesActivity.access$getItemTitleRes(MainPreferencesActivity.this, item.getKey()));
                bind.subtitle.setText(MainPreferencesActivity.access$getItemSubtitle(MainPreferencesActivity.this, item.getKey(), item.getValue()));
                View tvSubtitle = bind.subtitle;
                CharSequence text = bind.subtitle.getText();
                // getItemSubtitle returns null for keys without a subtitle. That leaves empty
                // text, and the empty subtitle is hidden.
                tvSubtitle.setVisibility((text.length() <= 0 ? 0 : 1) == 0 ? View.GONE : View.VISIBLE);
                // A disabled row gets its listener cleared, because holders are reused and may
                // still carry a listener from an enabled row.
                if (item.isEnabled()) {
                    View view = bind.getRoot();
                    MainPreferencesActivity activity = MainPreferencesActivity.this;
                    view.setOnClickListener(clicked -> onItemClick(activity, item, clicked));
                    return;
                }
                bind.getRoot().setOnClickListener(null);
            }

            @Override
            public Object invoke(Object holder, Object item) {
                bind((ItemHolder) holder, (ActionItem) item);
                return Unit.INSTANCE;
            }
        }
        actionCell.content(new ActionBinder());
        adapterBuilder.add(actionCell);
        CellBuilder toggleCell = new CellBuilder();
        toggleCell.itemClass(ToggledPreferenceItem.class);
        toggleCell.layout(CellType.TOGGLE);
        // Binds switch rows: title, optional subtitle, switch state and enabled state, and a row
        // tap that reports the toggle.
        final class ToggleBinder extends Lambda implements Function2 {
            ToggleBinder() {
                super(2);
            }

            private static final void onItemClick(MainPreferencesActivity activity, ToggledPreferenceItem item, View view) {
                // Sends the code with the checked state as it was bound, not a flipped value.
                MainPreferencesActivity.access$getStore(activity).dispatch(new MainPreferencesEvent.Actions.ToggleEvent(item.getCode(), item.isChecked()));
            }

            public final void bind(ItemHolder holder, ToggledPreferenceItem item) {
                ItemToggleBinding bind = ItemToggleBinding.bind(holder.itemView);
                bind.title.setText(MainPreferencesActivity.access$getItemTitleRes(MainPreferencesActivity.this, item.getCode()));
                // The checked state is passed as subtitle data. Only BooleanKey reads it, to pick
                // the on or off text.
                bind.subtitle.setText(MainPreferencesActivity.access$getItemSubtitle(MainPreferencesActivity.this, item.getCode(),
                        Boolean.valueOf(item.isChecked())));
                View tvSubtitle = bind.subtitle;
                CharSequence text = bind.subtitle.getText();
                tvSubtitle.setVisibility((text.length() > 0 ? 1 : 0) == 0 ? View.GONE : View.VISIBLE);
                bind.toggle.setChecked(item.isChecked());
                // When disabled, the switch is greyed out and the row's listener is cleared, as
                // for action rows.
                bind.toggle.setEnabled(item.isEnabled());
                if (item.isEnabled()) {
                    View view = bind.getRoot();
                    MainPreferencesActivity activity = MainPreferencesActivity.this;
                    view.setOnClickListener(clicked -> onItemClick(activity, item, clicked));
                    return;
                }
                bind.getRoot().setOnClickListener(null);
            }

            @Override
            public Object invoke(Object holder, Object item) {
                bind((ItemHolder) holder, (ToggledPreferenceItem) item);
                return Unit.INSTANCE;
            }
        }
        toggleCell.content(new ToggleBinder());
        adapterBuilder.add(toggleCell);
        CellBuilder sliderCell = new CellBuilder();
        sliderCell.itemClass(SliderItem.class);
        sliderCell.layout(CellType.SLIDER);
        // Binds slider rows: title, an optional value subtitle, the slider position and the
        // enabled state.
        final class SliderBinder extends Lambda implements Function2 {
            SliderBinder() {
                super(2);
            }

            private static final void ignore(View view) {
            }

            public final void bind(ItemHolder holder, SliderItem item) {
                ItemSliderBinding bind = ItemSliderBinding.bind(holder.itemView);
                bind.title.setText(MainPreferencesActivity.access$getItemTitleRes(MainPreferencesActivity.this, item.getKey()));
                // Only the ActionKey slider shows a subtitle. A value above 0 is shown divided by
                // 100, e.g. 150 is formatted as 1.5. A value of 0 or less shows the off text.
                if (Intrinsics.areEqual(item.getKey(), MainPreferenceKey.ActionKey.INSTANCE)) {
                    View tvSubtitle = bind.subtitle;
                    tvSubtitle.setVisibility(View.VISIBLE);
                    if (item.getValue() > 0) {
                        bind.subtitle.setText(MainPreferencesActivity.access$getNumberFormatter$p(MainPreferencesActivity.this).format((float) item.getValue() / 100));
                    } else {
                        bind.subtitle.setText(AppResourceIds.sliderOff);
                    }
                } else {
                    View tvSubtitle = bind.subtitle;
                    tvSubtitle.setVisibility(View.GONE);
                }
                // The shared listener is removed before it is added back, so a reused holder's
                // slider keeps one registration however often it is rebound.
                bind.slider.removeOnSliderTouchListener(MainPreferencesActivity.access$getSliderListener$p(MainPreferencesActivity.this));
                // The int value is applied as the slider's float position.
                bind.slider.setValue(item.getValue());
                bind.slider.addOnSliderTouchListener(MainPreferencesActivity.access$getSliderListener$p(MainPreferencesActivity.this));
                bind.slider.setEnabled(item.isEnabled());
                if (item.isEnabled()) {
                    // An enabled slider row gets a listener that does nothing. A disabled one has
                    // its listener cleared.
                    bind.getRoot().setOnClickListener(view -> ignore(view));
                    return;
                }
                bind.getRoot().setOnClickListener(null);
            }

            @Override
            public Object invoke(Object holder, Object item) {
                bind((ItemHolder) holder, (SliderItem) item);
                return Unit.INSTANCE;
            }
        }
        sliderCell.content(new SliderBinder());
        adapterBuilder.add(sliderCell);
        // From here on the adapter is fixed. Later changes reach the list only through submitList
        // in render.
        this.adapter = adapterBuilder.build();
    }

    /**
     * Handles the result of the screen opened for NavigateForResultNews. Only RESULT_OK (-1) acts:
     * it sets the flag, passes the child's data up with result 102, and closes this screen. Any
     * other code leaves the screen open with no change.
     */
    private static final void onFinishResult(MainPreferencesActivity activity, ActivityResult result) {
        if (result.getResultCode() == -1) {
            activity.restartRequired = true;
            activity.setResult(102, result.getData());
            activity.finish();
        }
    }

    /**
     * Handles the result of the screen opened for SecondResultNews. RESULT_OK recreates this
     * screen instead of closing it. The flag saved during recreation makes the new instance's
     * onCreate set result 102 again.
     */
    private static final void onRecreateResult(MainPreferencesActivity activity, ActivityResult result) {
        if (result.getResultCode() == -1) {
            activity.restartRequired = true;
            activity.setResult(102);
            activity.recreate();
        }
    }

    /**
     * Returns 0 for keys without an icon. ActionBinder uses that 0 to hide the icon view.
     */
    private final int getIconRes(MainPreferenceKey key) {
        if (Intrinsics.areEqual(key, MainPreferenceKey.NicknameKey.INSTANCE)) {
            return IconRes.nickname;
        }
        if (Intrinsics.areEqual(key, MainPreferenceKey.TariffKey.INSTANCE)) {
            return IconRes.tariff;
        }
        if (Intrinsics.areEqual(key, MainPreferenceKey.NavigatorKey.INSTANCE)) {
            return IconRes.navigator;
        }
        return 0;
    }

    /**
     * Within this class it is read only on sign-out, to remove the cached menu entry.
     */
    public final SharedPreferences getPreferences() {
        Object value = this.preferences$delegate.getValue();
        return (SharedPreferences) value;
    }

    /**
     * Each call goes through the delegate with this activity and the store property's metadata.
     */
    private final Store getStore() {
        return (Store) this.store$delegate.getValue(this, delegatedProperties[0]);
    }

    /**
     * Builds a row's subtitle from its key and data value, where the data may be of any type or
     * null. If the data is not of the type a key expects, that key's default is used. For example,
     * TariffKey with a non-TariffInfo value gives the default tariff's name. Keys with no branch
     * here return null.
     */
    private final String getItemSubtitle(MainPreferenceKey key, Object data) {
        boolean isNickname = Intrinsics.areEqual(key, MainPreferenceKey.NicknameKey.INSTANCE);
        String nickname = null;
        TariffInfo tariffInfo = null;
        NavigatorsInfo navigatorsInfo = null;
        SoundInfo soundInfo = null;
        AddressInChatInfo askModeInfo = null;
        UnitSystem unitSystem = null;
        Object found = null;
        // A non-String value counts as no nickname and gives the empty-nickname text. A String,
        // even an empty one, is returned as is.
        if (isNickname) {
            if (data instanceof String) {
                nickname = (String) data;
                found = nickname;
            }
            if (found == null) {
                return getString(AppResourceIds.nicknameEmpty);
            }
            return nickname;
        }
        if (Intrinsics.areEqual(key, MainPreferenceKey.TariffKey.INSTANCE)) {
            if (data instanceof TariffInfo) {
                tariffInfo = (TariffInfo) data;
                found = tariffInfo;
            }
            // Falls back to the default tariff's name when there is no info, no selected tariff,
            // or a null name.
            if (found != null) {
                Tariff tariff = tariffInfo.getSelected();
                if (tariff != null) {
                    String name = tariff.getName();
                    if (name != null) {
                        return name;
                    }
                }
            }
            return Tariff.Companion.getDefault().getName();
        }
        if (Intrinsics.areEqual(key, MainPreferenceKey.NavigatorKey.INSTANCE)) {
            if (data instanceof NavigatorsInfo) {
                navigatorsInfo = (NavigatorsInfo) data;
                found = navigatorsInfo;
            }
            // Falls back to the default-navigator text when there is no info, no current
            // navigator, or a null name.
            if (found != null) {
                Navigator navigator = navigatorsInfo.getCurrent();
                if (navigator != null) {
                    String name = navigator.getName();
                    if (name != null) {
                        return name;
                    }
                }
            }
            return getString(AppResourceIds.navigatorDefault);
        }
        if (Intrinsics.areEqual(key, MainPreferenceKey.CityKey.INSTANCE)) {
            return getString(AppResourceIds.citySubtitle);
        }
        if (Intrinsics.areEqual(key, MainPreferenceKey.SoundKey.INSTANCE)) {
            return getString(AppResourceIds.soundSubtitle);
        }
        if (Intrinsics.areEqual(key, MainPreferenceKey.LanguageKey.INSTANCE)) {
            return getString(AppResourceIds.languageSubtitle);
        }
        // AboutKey's subtitle is a unit system title. UnitSystem's default is used when the data
        // is not a UnitSystem.
        if (Intrinsics.areEqual(key, MainPreferenceKey.AboutKey.INSTANCE)) {
            if (data instanceof UnitSystem) {
                unitSystem = (UnitSystem) data;
                found = unitSystem;
            }
            if (found == null) {
                unitSystem = UnitSystem.Companion.getDefault();
                found = unitSystem;
            }
            return getUnitTitle(unitSystem);
        }
        if (Intrinsics.areEqual(key, MainPreferenceKey.SoundStreamKey.INSTANCE)) {
            if (data instanceof SoundInfo) {
                soundInfo = (SoundInfo) data;
                found = soundInfo;
            }
            SoundStream soundStream;
            // The default stream is used when there is no info or nothing is selected.
            if (found == null || (soundStream = soundInfo.getSelected()) == null) {
                soundStream = SoundStream.factory.getDefault();
            }
            return getThemeTitle(soundStream);
        }
        if (Intrinsics.areEqual(key, MainPreferenceKey.CacheKey.INSTANCE)) {
            return getString(AppResourceIds.cacheSubtitle);
        }
        if (Intrinsics.areEqual(key, MainPreferenceKey.DiagnosticsKey.INSTANCE)) {
            return getString(AppResourceIds.diagnosticsSubtitle);
        }
        if (Intrinsics.areEqual(key, MainPreferenceKey.BooleanKey.INSTANCE)) {
            // found is still null here, so a non-Boolean value counts as null and shows the off
            // text. Only Boolean.TRUE shows the on text.
            return getString(Intrinsics.areEqual(data instanceof Boolean ? (Boolean) data : found, Boolean.TRUE) ? AppResourceIds.booleanOn : AppResourceIds.booleanOff);
        }
        if (Intrinsics.areEqual(key, MainPreferenceKey.BackgroundKey.INSTANCE)) {
            return getString(AppResourceIds.backgroundSubtitle);
        }
        if (Intrinsics.areEqual(key, MainPreferenceKey.AccountKey.INSTANCE)) {
            return getString(AppResourceIds.accountSubtitle);
        }
        if (Intrinsics.areEqual(key, MainPreferenceKey.RatingKey.INSTANCE)) {
            return getString(AppResourceIds.ratingSubtitle);
        }
        if (Intrinsics.areEqual(key, MainPreferenceKey.AskModeKey.INSTANCE)) {
            if (data instanceof AddressInChatInfo) {
                askModeInfo = (AddressInChatInfo) data;
                found = askModeInfo;
            }
            AskMode askMode;
            // ASK is used when there is no info or no current mode.
            if (found == null || (askMode = askModeInfo.getCurrent()) == null) {
                askMode = AskMode.ASK;
            }
            return getAskModeTitle(askMode);
        }
        // Reached by keys such as PhoneKey, EmailKey, MapKey or LogoutKey. Their binders then hide
        // the empty subtitle.
        return null;
    }

    /**
     * Maps each of the four modes to its text. Any other value throws
     * NoWhenBranchMatchedException.
     */
    private final String getAskModeTitle(AskMode askMode) {
        switch (askMode) {
            case DISABLE:
                return getString(AppResourceIds.askModeDisable);
            case ASK:
                return getString(AppResourceIds.askModeAsk);
            case NICKNAME:
                return getString(AppResourceIds.askModeNickname);
            case CALLSIGN:
                return getString(AppResourceIds.askModeCallsign);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * A unit system that is not listed throws NoWhenBranchMatchedException, so each new UnitSystem
     * subtype needs a branch here.
     */
    private final String getUnitTitle(UnitSystem unitSystem) {
        if (Intrinsics.areEqual(unitSystem, UnitSystem.Kilometers.INSTANCE)) {
            return getString(AppResourceIds.measureKm);
        } else if (Intrinsics.areEqual(unitSystem, UnitSystem.Miles.INSTANCE)) {
            return getString(AppResourceIds.measureMiles);
        } else if (Intrinsics.areEqual(unitSystem, UnitSystem.Nautical.INSTANCE)) {
            return getString(AppResourceIds.measureMi);
        } else if (Intrinsics.areEqual(unitSystem, UnitSystem.Imperial.INSTANCE)) {
            return getString(AppResourceIds.measureImperial);
        } else if (Intrinsics.areEqual(unitSystem, UnitSystem.Metric.INSTANCE)) {
            return getString(AppResourceIds.measureMetric);
        } else if (Intrinsics.areEqual(unitSystem, UnitSystem.Unknown.INSTANCE)) {
            return getString(AppResourceIds.measureUnknown);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Titles for the four sound streams. They are used both for the SoundStreamKey subtitle and
     * for ThemeBinder's rows in the stream dialog. Any other stream throws.
     */
    private final String getThemeTitle(SoundStream soundStream) {
        if (Intrinsics.areEqual(soundStream, SoundStream.RingtoneStream.INSTANCE)) {
            return getString(AppResourceIds.streamRingtone);
        } else if (Intrinsics.areEqual(soundStream, SoundStream.AlarmStream.INSTANCE)) {
            return getString(AppResourceIds.streamAlarm);
        } else if (Intrinsics.areEqual(soundStream, SoundStream.NotificationStream.INSTANCE)) {
            return getString(AppResourceIds.streamNotification);
        } else if (Intrinsics.areEqual(soundStream, SoundStream.MusicStream.INSTANCE)) {
            return getString(AppResourceIds.streamMusic);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    private final int getSectionTitleRes(SectionItem sectionItem) {
        SectionKind kind = sectionItem.getKind();
        if (Intrinsics.areEqual(kind, SectionKind.NoSection.INSTANCE)) {
            return 0;
        }
        if (Intrinsics.areEqual(kind, SectionKind.TitleSection.INSTANCE)) {
            return AppResourceIds.sectionTitle;
        }
        if (Intrinsics.areEqual(kind, SectionKind.PrimarySection.INSTANCE)) {
            return AppResourceIds.sectionPrimary;
        }
        if (Intrinsics.areEqual(kind, SectionKind.FooterSection.INSTANCE)) {
            return AppResourceIds.sectionFooter;
        }
        if (!Intrinsics.areEqual(kind, SectionKind.DefaultSection.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        }
        return AppResourceIds.sectionDefault;
    }

    /**
     * All three row binders call this, so every key they show needs a branch. An unlisted key
     * throws NoWhenBranchMatchedException.
     */
    private final int getItemTitleRes(MainPreferenceKey mainPreferenceKey) {
        if (Intrinsics.areEqual(mainPreferenceKey, MainPreferenceKey.NicknameKey.INSTANCE)) {
            return AppResourceIds.nicknameTitle;
        }
        if (Intrinsics.areEqual(mainPreferenceKey, MainPreferenceKey.TariffKey.INSTANCE)) {
            return AppResourceIds.tariffTitle;
        }
        if (Intrinsics.areEqual(mainPreferenceKey, MainPreferenceKey.NavigatorKey.INSTANCE)) {
            return AppResourceIds.navigatorTitle;
        }
        if (Intrinsics.areEqual(mainPreferenceKey, MainPreferenceKey.CityKey.INSTANCE)) {
            return AppResourceIds.cityTitle;
        }
        if (Intrinsics.areEqual(mainPreferenceKey, MainPreferenceKey.PhoneKey.INSTANCE)) {
            return AppResourceIds.phoneTitle;
        }
        if (Intrinsics.areEqual(mainPreferenceKey, MainPreferenceKey.EmailKey.INSTANCE)) {
            return AppResourceIds.emailTitle;
        }
        if (Intrinsics.areEqual(mainPreferenceKey, MainPreferenceKey.ThemeKey.INSTANCE)) {
            return AppResourceIds.themeTitle;
        }
        if (Intrinsics.areEqual(mainPreferenceKey, MainPreferenceKey.SoundKey.INSTANCE)) {
            return AppResourceIds.soundTitle;
        }
        if (Intrinsics.areEqual(mainPreferenceKey, MainPreferenceKey.LanguageKey.INSTANCE)) {
            return AppResourceIds.languageTitle;
        }
        if (Intrinsics.areEqual(mainPreferenceKey, MainPreferenceKey.AboutKey.INSTANCE)) {
            return AppResourceIds.aboutTitle;
        }
        if (Intrinsics.areEqual(mainPreferenceKey, MainPreferenceKey.GeneralKey.INSTANCE)) {
            return AppResourceIds.generalTitle;
        }
        if (Intrinsics.areEqual(mainPreferenceKey, MainPreferenceKey.ActionKey.INSTANCE)) {
            return AppResourceIds.actionTitle;
        }
        if (Intrinsics.areEqual(mainPreferenceKey, MainPreferenceKey.DisplayKey.INSTANCE)) {
            return AppResourceIds.displayTitle;
        }
        if (Intrinsics.areEqual(mainPreferenceKey, MainPreferenceKey.PrivacyKey.INSTANCE)) {
            return AppResourceIds.privacyTitle;
        }
        if (Intrinsics.areEqual(mainPreferenceKey, MainPreferenceKey.SupportKey.INSTANCE)) {
            return AppResourceIds.supportTitle;
        }
        if (Intrinsics.areEqual(mainPreferenceKey, MainPreferenceKey.SoundStreamKey.INSTANCE)) {
            return AppResourceIds.soundStreamTitle;
        }
        if (Intrinsics.areEqual(mainPreferenceKey, MainPreferenceKey.CacheKey.INSTANCE)) {
            return AppResourceIds.cacheTitle;
        }
        if (Intrinsics.areEqual(mainPreferenceKey, MainPreferenceKey.DiagnosticsKey.INSTANCE)) {
            return AppResourceIds.diagnosticsTitle;
        }
        if (Intrinsics.areEqual(mainPreferenceKey, MainPreferenceKey.BooleanKey.INSTANCE)) {
            return AppResourceIds.booleanTitle;
        }
        if (Intrinsics.areEqual(mainPreferenceKey, MainPreferenceKey.UnitsKey.INSTANCE)) {
            return AppResourceIds.unitsTitle;
        }
        if (Intrinsics.areEqual(mainPreferenceKey, MainPreferenceKey.BackgroundKey.INSTANCE)) {
            return AppResourceIds.backgroundTitle;
        }
        if (Intrinsics.areEqual(mainPreferenceKey, MainPreferenceKey.AccountKey.INSTANCE)) {
            return AppResourceIds.accountTitle;
        }
        if (Intrinsics.areEqual(mainPreferenceKey, MainPreferenceKey.RatingKey.INSTANCE)) {
            return AppResourceIds.ratingTitle;
        }
        if (Intrinsics.areEqual(mainPreferenceKey, MainPreferenceKey.AskModeKey.INSTANCE)) {
            return AppResourceIds.askModeTitle;
        }
        if (Intrinsics.areEqual(mainPreferenceKey, MainPreferenceKey.MapKey.INSTANCE)) {
            return AppResourceIds.mapTitle;
        }
        if (!Intrinsics.areEqual(mainPreferenceKey, MainPreferenceKey.LogoutKey.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        }
        return AppResourceIds.logoutTitle;
    }

    /**
     * Looked up by id on each call rather than kept in a field.
     */
    private final Toolbar getToolbar() {
        View findViewById = findViewById(ViewIds.toolbar);
        return (Toolbar) findViewById;
    }

    /**
     * Looked up by id on each call. render sets its visibility.
     */
    private final n_2 getProgressIndicator() {
        View findViewById = findViewById(ViewIds.progress);
        return (n_2) findViewById;
    }

    /**
     * Reacts to one-off news from the store, each item as it arrives; news types not listed are
     * ignored. The four choice dialogs follow one pattern. A one-cell adapter is built over the
     * options, its binder marks the current option, and a shared holder receives the shown dialog
     * so that a tap on an option can dismiss it.
     */
    private final void handleNews(MainPreferencesNews news) {
        if (news instanceof MainPreferencesNews.OptionsNews) {
            int titleRes = AppResourceIds.tariffTitle;
            List list = ((MainPreferencesNews.OptionsNews) news).getInfo().getItems();
            // Filled only after show returns, below. Binders read it only when an option is
            // tapped, after the dialog is up.
            Ref.ObjectRef dialogRef = new Ref.ObjectRef();
            AdapterBuilder adapterBuilder = new AdapterBuilder(list);
            CellBuilder cellBuilder = new CellBuilder();
            cellBuilder.itemClass(Tariff.class);
            cellBuilder.layout(CellType.CHOICE);
            // The cell class is Tariff, so every item in the list must be a Tariff for the adapter
            // to find a cell.
            cellBuilder.content(new OptionBinder(dialogRef, news, this));
            adapterBuilder.add(cellBuilder);
            ItemsAdapter dialogAdapter = adapterBuilder.build();
            DialogRecyclerBinding dialogBinding = DialogRecyclerBinding.inflate(getLayoutInflater());
            dialogBinding.getRoot().setAdapter(dialogAdapter);
            // Item animations are turned off for the dialog list, as for the main list in
            // onCreate.
            dialogBinding.getRoot().setItemAnimator(null);
            AlertDialogs.Builder builder = new AlertDialogs.Builder(this).setTitleRes(titleRes);
            RecyclerView root = dialogBinding.getRoot();
            // Not cancelable, so the dialog closes only through its close button or an option tap.
            dialogRef.element = AlertDialogs.Builder.show$default(builder.setCustomView(root, true).setCancelable(false).setCloseButton(AppResourceIds.close), null, 1, null);
        } else if (news instanceof MainPreferencesNews.NavigatorsNews) {
            String string = getString(AppResourceIds.navigatorDefault);
            // A placeholder with code "fake" and the default-navigator title goes first. It also
            // stands in as the current navigator when the news has none, so it is shown checked.
            Navigator navigator = new Navigator("fake", string, null, null, null);
            MainPreferencesNews.NavigatorsNews navigatorsNews = (MainPreferencesNews.NavigatorsNews) news;
            Navigator navigator2 = navigatorsNews.getInfo().getCurrent();
            Navigator navigator3 = navigator2 == null ? navigator : navigator2;
            int titleRes = AppResourceIds.navigatorTitle;
            // The placeholder is prepended, e.g. available [A, B] becomes [placeholder, A, B].
            List list = CollectionsKt.plus(CollectionsKt.listOf(navigator), navigatorsNews.getInfo().getAvailable());
            Ref.ObjectRef dialogRef2 = new Ref.ObjectRef();
            AdapterBuilder adapterBuilder2 = new AdapterBuilder(list);
            CellBuilder cellBuilder2 = new CellBuilder();
            cellBuilder2.itemClass(Navigator.class);
            cellBuilder2.layout(CellType.CHOICE);
            cellBuilder2.content(new NavigatorBinder(dialogRef2, navigator3, this));
            adapterBuilder2.add(cellBuilder2);
            ItemsAdapter dialogAdapter2 = adapterBuilder2.build();
            DialogRecyclerBinding dialogBinding2 = DialogRecyclerBinding.inflate(getLayoutInflater());
            dialogBinding2.getRoot().setAdapter(dialogAdapter2);
            dialogBinding2.getRoot().setItemAnimator(null);
            AlertDialogs.Builder builder2 = new AlertDialogs.Builder(this).setTitleRes(titleRes);
            RecyclerView root2 = dialogBinding2.getRoot();
            dialogRef2.element = AlertDialogs.Builder.show$default(builder2.setCustomView(root2, true).setCancelable(false).setCloseButton(AppResourceIds.close), null, 1, null);
        } else if (news instanceof MainPreferencesNews.SoundStreamsNews) {
            int titleRes = AppResourceIds.soundStreamTitle;
            List list = ((MainPreferencesNews.SoundStreamsNews) news).getInfo().getItems();
            Ref.ObjectRef dialogRef3 = new Ref.ObjectRef();
            AdapterBuilder adapterBuilder3 = new AdapterBuilder(list);
            CellBuilder cellBuilder3 = new CellBuilder();
            cellBuilder3.itemClass(SoundStream.class);
            cellBuilder3.layout(CellType.CHOICE);
            // The activity is passed twice. ThemeBinder keeps only the first.
            cellBuilder3.content(new ThemeBinder(dialogRef3, this, news, this));
            adapterBuilder3.add(cellBuilder3);
            ItemsAdapter dialogAdapter3 = adapterBuilder3.build();
            DialogRecyclerBinding dialogBinding3 = DialogRecyclerBinding.inflate(getLayoutInflater());
            dialogBinding3.getRoot().setAdapter(dialogAdapter3);
            dialogBinding3.getRoot().setItemAnimator(null);
            AlertDialogs.Builder builder3 = new AlertDialogs.Builder(this).setTitleRes(titleRes);
            RecyclerView root3 = dialogBinding3.getRoot();
            dialogRef3.element = AlertDialogs.Builder.show$default(builder3.setCustomView(root3, true).setCancelable(false).setCloseButton(AppResourceIds.close), null, 1, null);
        } else if (news instanceof MainPreferencesNews.AskModesNews) {
            int titleRes = AppResourceIds.askModeTitle;
            List list = ((MainPreferencesNews.AskModesNews) news).getInfo().getAvailable();
            Ref.ObjectRef dialogRef4 = new Ref.ObjectRef();
            AdapterBuilder adapterBuilder4 = new AdapterBuilder(list);
            CellBuilder cellBuilder4 = new CellBuilder();
            cellBuilder4.itemClass(AskMode.class);
            cellBuilder4.layout(CellType.CHOICE);
            // The activity is passed twice here as well. AskModeBinder keeps only the first.
            cellBuilder4.content(new AskModeBinder(dialogRef4, this, news, this));
            adapterBuilder4.add(cellBuilder4);
            ItemsAdapter dialogAdapter4 = adapterBuilder4.build();
            DialogRecyclerBinding dialogBinding4 = DialogRecyclerBinding.inflate(getLayoutInflater());
            dialogBinding4.getRoot().setAdapter(dialogAdapter4);
            dialogBinding4.getRoot().setItemAnimator(null);
            AlertDialogs.Builder builder4 = new AlertDialogs.Builder(this).setTitleRes(titleRes);
            RecyclerView root4 = dialogBinding4.getRoot();
            dialogRef4.element = AlertDialogs.Builder.show$default(builder4.setCustomView(root4, true).setCancelable(false).setCloseButton(AppResourceIds.close), null, 1, null);
        } else if (news instanceof MainPreferencesNews.ConfirmNews) {
            // Runs when the confirm button is pressed.
            final class ConfirmAction extends Lambda implements Function0 {
                ConfirmAction() {
                    super(0);
                }

                public final void run() {
                    // Confirming sends DialogEvent with the news's tariff and true. A plain pick
                    // in the options dialog sends false.
                    MainPreferencesActivity.access$getStore(MainPreferencesActivity.this)
                            .dispatch(new MainPreferencesEvent.Actions.DialogEvent(((MainPreferencesNews.ConfirmNews) news).getTariff(), true));
                }

                @Override
                public Object invoke() {
                    run();
                    return Unit.INSTANCE;
                }
            }
            AlertDialogs.Builder.show$default(new AlertDialogs.Builder(this).setMessage(AppResourceIds.confirmTariffMessage).setPositiveButton(AppResourceIds.confirmTariffButton).setOnPositiveClick(new ConfirmAction()).setCloseButton(AppResourceIds.close), null, 1, null);
        } else if (news instanceof MainPreferencesNews.ErrorNews) {
            final class RetryAction extends Lambda implements Function0 {
                RetryAction() {
                    super(0);
                }

                /**
                 * Retry resends the same confirmed DialogEvent, with true, for the tariff carried
                 * by the error.
                 */
                public final void run() {
                    MainPreferencesActivity.access$getStore(MainPreferencesActivity.this)
                            .dispatch(new MainPreferencesEvent.Actions.DialogEvent(((MainPreferencesNews.ErrorNews) news).getTariff(), true));
                }

                @Override
                public Object invoke() {
                    run();
                    return Unit.INSTANCE;
                }
            }
            // The message text comes from ErrorHelper for the news's error, unlike the other
            // dialogs, which use fixed message resources.
            AlertDialogs.Builder.show$default(new AlertDialogs.Builder(this).setMessageText(ErrorHelper.errorText(this, ((MainPreferencesNews.ErrorNews) news).getError())).setPositiveButton(AppResourceIds.errorRetry).setOnPositiveClick(new RetryAction())
                    .setCloseButton(AppResourceIds.close), null, 1, null);
        } else if (news instanceof MainPreferencesNews.InfoNews) {
            AlertDialogs.Builder.show$default(new AlertDialogs.Builder(this).setMessage(AppResourceIds.infoMessage), null, 1, null);
        } else if (news instanceof MainPreferencesNews.ClearDataNews) {
            final class ClearDataAction extends Lambda implements Function0 {
                ClearDataAction() {
                    super(0);
                }

                public final void run() {
                    // ClearDataNews confirms with ConfirmClicked, while ConfirmCleanNews below
                    // sends ClearDataClicked.
                    MainPreferencesActivity.access$getStore(MainPreferencesActivity.this).dispatch(MainPreferencesEvent.Actions.ConfirmClicked.INSTANCE);
                }

                @Override
                public Object invoke() {
                    run();
                    return Unit.INSTANCE;
                }
            }
            AlertDialogs.Builder.show$default(new AlertDialogs.Builder(this).setTitleRes(AppResourceIds.warningTitle).setMessage(AppResourceIds.clearDataMessage).setPositiveButton(AppResourceIds.ok).setOnPositiveClick(new ClearDataAction()).setCloseButton(AppResourceIds.close), null, 1,
                    null);
        } else if (news instanceof MainPreferencesNews.AboutNews) {
            AlertDialogs.Builder.show$default(new AlertDialogs.Builder(this).setTitleRes(AppResourceIds.warningTitle).setMessage(AppResourceIds.aboutMessage).setPositiveButton(AppResourceIds.ok), null, 1, null);
        } else if (news instanceof MainPreferencesNews.ExitNews) {
            // Sets result 102 and the flag but keeps the screen open, so the caller gets the
            // result whenever the user leaves.
            this.restartRequired = true;
            setResult(102);
        } else if (news instanceof MainPreferencesNews.SignOutNews) {
            // Order of the teardown: unbind from the service with the session, close that session,
            // stop the web socket, and log out. Then clear the cache and the cached menu
            // preference, set result 102, and finish.
            Session session = getApplicationHolder().getStateTracker();
            DriverService.unbindFromService(this, session);
            session.close();
            DriverApplication.stopWebSocket(this);
            // The driver's session ends here and at the server: MainActivity, recreated for result
            // 102, finds none and starts the app again at its login.
            ((DaggerAppComponent) ComponentLocator.locate(this)).getLogoutHolder().logout();
            Cache.clear();
            SharedPreferences.Editor editor = getPreferences().edit();
            editor.remove("pref_cache_menu");
            // apply writes the change to disk asynchronously. The in-memory preferences drop the
            // key at once.
            editor.apply();
            this.restartRequired = true;
            setResult(102);
            finish();
        } else if (news instanceof MainPreferencesNews.HintNews) {
            AlertDialogs.Builder.show$default(new AlertDialogs.Builder(this).setMessage(AppResourceIds.hintMessage).setPositiveButton(AppResourceIds.ok), null, 1, null);
        } else if (news instanceof MainPreferencesNews.NavigateForResultNews) {
            // The outcome is handled by onFinishResult.
            this.finishResultLauncher.launch(getNavigator().forResultIntent(this));
        } else if (news instanceof MainPreferencesNews.NavigateNews) {
            getNavigator().navigate(this);
        } else if (news instanceof MainPreferencesNews.SecondResultNews) {
            // The outcome is handled by onRecreateResult.
            this.recreateResultLauncher.launch(getNavigator().secondResultIntent(this));
        } else if (news instanceof MainPreferencesNews.ConfirmCleanNews) {
            final class ConfirmCleanAction extends Lambda implements Function0 {
                ConfirmCleanAction() {
                    super(0);
                }

                public final void run() {
                    MainPreferencesActivity.access$getStore(MainPreferencesActivity.this).dispatch(MainPreferencesEvent.Actions.ClearDataClicked.INSTANCE);
                }

                @Override
                public Object invoke() {
                    run();
                    return Unit.INSTANCE;
                }
            }
            AlertDialogs.Builder.show$default(new AlertDialogs.Builder(this).setMessage(AppResourceIds.confirmCleanMessage).setPositiveButton(AppResourceIds.confirmCleanButton).setOnPositiveClick(new ConfirmCleanAction()).setCloseButton(AppResourceIds.close), null, 1, null);
        } else if (news instanceof MainPreferencesNews.NavigateTermsNews) {
            getNavigator().navigateTerms(this);
        } else if (news instanceof MainPreferencesNews.NavigateOtherNews) {
            getNavigator().navigateOther(this);
        }
    }

    /**
     * Draws one store state: the progress indicator, the pbEmptyLoading view, and the row list.
     */
    private final void render(MainPreferencesState state) {
        View view = getProgressIndicator();
        boolean isEmpty = ListStates.isEmpty(state.getItems());
        // Booleans are turned into VISIBLE/GONE: visible only when both conditions hold.
        view.setVisibility((isEmpty && ListStates.isLoading(state.getItems()) ? 1 : 0) != 0 ? View.VISIBLE : View.GONE);
        ActivityMainPreferencesBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        View pbEmptyLoading = binding.pbEmptyLoading;
        // Shown only once the items are loaded, and hidden while they are still loading or have
        // failed.
        pbEmptyLoading.setVisibility(!ListStates.isLoaded(state.getItems()) ? View.GONE : View.VISIBLE);
        MainPreferencesActivity activity = this;
        // The callback runs after the adapter has applied the list, so openNavigatorIfRequested
        // sees rows that are already shown.
        this.adapter.submitList((List) state.getItems().getData(), () -> openNavigatorIfRequested(state, activity));
    }

    // Opens the navigator option once when the screen was started with the "navigator" extra.
    private static final void openNavigatorIfRequested(MainPreferencesState state, MainPreferencesActivity activity) {
        // The state's data may be null. That case is treated as an empty list, which opens nothing
        // and keeps the extra for a later render.
        List list = (List) state.getItems().getData();
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        // The extra is removed before the search, so later renders do not open the dialog again,
        // even if no navigator row is found.
        if (!list.isEmpty() && Intrinsics.areEqual(activity.getIntent().getStringExtra("navigator"), "1")) {
            activity.getIntent().removeExtra("navigator");
            Iterator it = list.iterator();
            ActionItem actionItem;
            Object obj;
            MainPreferenceItem mainPreferenceItem;
            // Walks the list to the first ActionItem whose key is NavigatorKey. obj ends as null
            // when there is none.
            do {
                boolean hasNext = it.hasNext();
                actionItem = null;
                if (!hasNext) {
                    obj = null;
                    break;
                }
                obj = it.next();
                mainPreferenceItem = (MainPreferenceItem) obj;
            } while (!(mainPreferenceItem instanceof ActionItem) || !Intrinsics.areEqual(((ActionItem) mainPreferenceItem).getKey(), MainPreferenceKey.NavigatorKey.INSTANCE));
            if (obj instanceof ActionItem) {
                actionItem = (ActionItem) obj;
            }
            if (actionItem == null) {
                return;
            }
            // This is the same event a tap on that row sends.
            activity.getStore().dispatch(new MainPreferencesEvent.Actions.OpenEvent(actionItem.getKey(), actionItem.getValue()));
            return;
        }
    }

    /**
     * Static bridges that let this package's binders, listeners and delegates reach the activity's
     * private members.
     */
    public static final int access$getIconRes(MainPreferencesActivity activity, MainPreferenceKey key) {
        return activity.getIconRes(key);
    }

    public static final Slider.OnSliderTouchListener access$getSliderListener$p(MainPreferencesActivity activity) {
        return activity.sliderListener;
    }

    public static final Store access$getStore(MainPreferencesActivity activity) {
        return activity.getStore();
    }

    public static final String access$getItemSubtitle(MainPreferencesActivity activity, MainPreferenceKey key, Object data) {
        return activity.getItemSubtitle(key, data);
    }

    public static final String access$getAskModeTitle(MainPreferencesActivity activity, AskMode askMode) {
        return activity.getAskModeTitle(askMode);
    }

    public static final String access$getThemeTitle(MainPreferencesActivity activity, SoundStream soundStream) {
        return activity.getThemeTitle(soundStream);
    }

    public static final int access$getSectionTitleRes(MainPreferencesActivity activity, SectionItem sectionItem) {
        return activity.getSectionTitleRes(sectionItem);
    }

    public static final int access$getItemTitleRes(MainPreferencesActivity activity, MainPreferenceKey key) {
        return activity.getItemTitleRes(key);
    }

    public static final NumberFormatter access$getNumberFormatter$p(MainPreferencesActivity activity) {
        return activity.numberFormatter;
    }

    public static final void access$handleNews(MainPreferencesActivity activity, MainPreferencesNews news) {
        activity.handleNews(news);
    }

    public static final void access$render(MainPreferencesActivity activity, MainPreferencesState state) {
        activity.render(state);
    }

    /**
     * These three getters throw an uninitialized-property error until the matching setter has run.
     */
    public final ApplicationHolder getApplicationHolder() {
        ApplicationHolder applicationHolder = this.applicationHolder;
        if (applicationHolder != null) {
            return applicationHolder;
        }
        Intrinsics.throwUninitializedPropertyAccessException("applicationHolder");
        return null;
    }

    public final AppNavigator getNavigator() {
        AppNavigator appNavigator = this.navigator;
        if (appNavigator != null) {
            return appNavigator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navigator");
        return null;
    }

    public final MainPreferencesModule getStoreFactory() {
        MainPreferencesModule mainPreferencesModule = this.storeFactory;
        if (mainPreferencesModule != null) {
            return mainPreferencesModule;
        }
        Intrinsics.throwUninitializedPropertyAccessException("storeFactory");
        return null;
    }

    public final void setApplicationHolder(ApplicationHolder applicationHolder) {
        this.applicationHolder = applicationHolder;
    }

    public final void setNavigator(AppNavigator appNavigator) {
        this.navigator = appNavigator;
    }

    public final void setStoreFactory(MainPreferencesModule mainPreferencesModule) {
        this.storeFactory = mainPreferencesModule;
    }

    /**
     * The binding is set before the toolbar, list and decoration are configured. The store is
     * observed last, because render reads this binding.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityMainPreferencesBinding it = (ActivityMainPreferencesBinding) BindingKt.bind$default(this, BindingInflater.INSTANCE, false, false, false, 12, null);
        // The helper may return null. The screen then gets no toolbar, list or store subscription.
        if (it == null) {
            return;
        }
        this.binding = it;
        boolean restart;
        // The flag is restored from the saved bundle. A fresh start (null bundle) begins with
        // false.
        if (bundle != null) {
            restart = bundle.getBoolean(SET_TO_RESTART);
        } else {
            restart = false;
        }
        this.restartRequired = restart;
        // Result 102 is set again because a recreated activity starts with no result set.
        if (restart) {
            setResult(102);
        }
        final class BackAction extends Lambda implements Function0 {
            BackAction() {
                super(0);
            }

            public final void run() {
                MainPreferencesActivity.this.finish();
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }
        }
        // The toolbar's back action just finishes the screen. Any result set so far stays in
        // place.
        ToolbarHelper.setupToolbar$default(getToolbar(), AppResourceIds.settingsTitle, new BackAction(), null, 0, 12, null);
        ActivityMainPreferencesBinding activityMainPreferencesBinding = this.binding;
        ActivityMainPreferencesBinding activityMainPreferencesBinding4 = null;
        if (activityMainPreferencesBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityMainPreferencesBinding = null;
        }
        activityMainPreferencesBinding.recyclerView.setItemAnimator(null);
        ActivityMainPreferencesBinding activityMainPreferencesBinding2 = this.binding;
        if (activityMainPreferencesBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityMainPreferencesBinding2 = null;
        }
        activityMainPreferencesBinding2.recyclerView.setAdapter(this.adapter);
        ActivityMainPreferencesBinding activityMainPreferencesBinding3 = this.binding;
        if (activityMainPreferencesBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            activityMainPreferencesBinding4 = activityMainPreferencesBinding3;
        }
        final class DecorationSetup extends Lambda implements Function1 {
            DecorationSetup() {
                super(1);
            }

            public final void setup(DecorationBuilder decoration) {
                // Adds 16 dp of space before every section except the first, as decided by
                // HasDividerBefore. NoDivider then turns off dividers between rows.
                decoration.space(Dimens.dp(MainPreferencesActivity.this, 16),
                        HasDividerBefore.INSTANCE);
                DecorationBuilder.divider$default(decoration, 0, 0, 0, NoDivider.INSTANCE, 7, null);
            }

            @Override
            public Object invoke(Object decoration) {
                setup((DecorationBuilder) decoration);
                return Unit.INSTANCE;
            }
        }
        activityMainPreferencesBinding4.recyclerView.addItemDecoration(ItemDecorations.cardGroupItemDecoration(this, new DecorationSetup()));
        // render receives every state and handleNews every news item from here on.
        StoreObserver.observe(getStore(), this, new RenderDelegate(this), new NewsDelegate(this));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the flag so that onCreate of a recreated instance can set result 102 again.
        outState.putBoolean(SET_TO_RESTART, this.restartRequired);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Sent on every start, including the return from a screen this one launched.
        getStore().dispatch(MainPreferencesEvent.Actions.ScreenStarted.INSTANCE);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
