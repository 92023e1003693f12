/*
 * Drives a step-by-step onboarding wizard over a list of previews read from the SavedStateHandle
 * under "onboardings_preview". currentIndex is the only state that changes: previous and onNext
 * move it and call updateState, which republishes the current preview, position, back flag and
 * last-auto flag. The count and hasMany values are set once at start. Each step is reported to
 * OnboardingAnalytics before the index changes. Closing and finishing go through two
 * MutableEventSource objects exposed as close and finish, and finishing passes a PreferenceKey
 * chosen from the last preview's code.
 */
package com.quararo.onboarding_wizard;

import app.ui.base.BaseViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.priravik.model.onboardings.OnboardingPreview;

import events.MutableEventSource;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import keys.PreferenceKey;

public final class OnboardingWizardViewModel extends BaseViewModel {
    private final OnboardingAnalytics analytics;
    /**
     * Each read-only LiveData field is the same object as its mutable twin, so observers of the
     * getters see whatever the private fields post.
     */
    private final LiveData canGoBack;
    private final LiveData close;
    private final LiveData count;
    /**
     * Starts at 0; previous and onNext keep it within 0 to size-1 for a non-empty list.
     */
    private int currentIndex;
    private final LiveData finish;
    private final LiveData hasMany;
    private final LiveData isAutoLast;
    private final MutableEventSource closeEvent;
    private final MutableLiveData mutableCanGoBack;
    private final MutableLiveData mutableCount;
    private final MutableLiveData mutableHasMany;
    private final MutableLiveData mutableIsAutoLast;
    private final MutableLiveData mutablePosition;
    private final MutableLiveData mutablePreview;
    private final LiveData position;
    private final LiveData preview;
    private final MutableEventSource finishEvent;
    private final List<OnboardingPreview> previews;

    public interface ViewModelFactory {
        OnboardingWizardViewModel createViewModel(SavedStateHandle stateHandle);
    }

    public OnboardingWizardViewModel(OnboardingAnalytics analytics, SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.analytics = analytics;
        MutableLiveData mutablePreview = new MutableLiveData();
        this.mutablePreview = mutablePreview;
        this.preview = mutablePreview;
        MutableLiveData mutableCanGoBack = new MutableLiveData(Boolean.FALSE);
        this.mutableCanGoBack = mutableCanGoBack;
        this.canGoBack = mutableCanGoBack;
        MutableLiveData mutableHasMany = new MutableLiveData(Boolean.FALSE);
        this.mutableHasMany = mutableHasMany;
        this.hasMany = mutableHasMany;
        MutableLiveData mutableCount = new MutableLiveData();
        this.mutableCount = mutableCount;
        this.count = mutableCount;
        MutableLiveData mutablePosition = new MutableLiveData();
        this.mutablePosition = mutablePosition;
        this.position = mutablePosition;
        MutableLiveData mutableIsAutoLast = new MutableLiveData(Boolean.FALSE);
        this.mutableIsAutoLast = mutableIsAutoLast;
        this.isAutoLast = mutableIsAutoLast;
        MutableEventSource finishEvent = new MutableEventSource();
        this.finishEvent = finishEvent;
        this.finish = finishEvent;
        MutableEventSource closeEvent = new MutableEventSource();
        this.closeEvent = closeEvent;
        this.close = closeEvent;
        // A missing list is treated as empty, so an absent key does not throw here.
        List<OnboardingPreview> list = (List) savedStateHandle.get("onboardings_preview");
        list = list == null ? CollectionsKt.emptyList() : list;
        this.previews = list;
        // With at least one preview, the counters are posted and page 0 is shown and tracked as
        // ShowPreview.
        if (!list.isEmpty()) {
            updateCounters();
            updateState();
        } else {
            // Nothing to show: close the wizard right away
            this.closeEvent.n(Unit.INSTANCE);
        }
    }

    /**
     * This is valid only while previews is non-empty, because get throws on an empty list.
     */
    private final OnboardingPreview currentPreview() {
        return this.previews.get(this.currentIndex);
    }

    private final void updateCounters() {
        // Three previews post hasMany true and count 3; a single preview posts false and 1.
        this.mutableHasMany.postValue(Boolean.valueOf(this.previews.size() > 1));
        this.mutableCount.postValue(Integer.valueOf(this.previews.size()));
    }

    private final void updateState() {
        // The page is tracked before its values are posted. postValue hands values to the main
        // thread, so observers see them after this method returns.
        this.analytics.track(OnboardingAnalytics.Event.ShowPreview.INSTANCE, currentPreview());
        this.mutablePreview.postValue(currentPreview());
        this.mutablePosition.postValue(Integer.valueOf(this.currentIndex));
        this.mutableCanGoBack.postValue(Boolean.valueOf(this.currentIndex != 0));
        // This is true only on the final page when that page's code equals AboutAuto.c. With 3
        // previews and an AboutAuto preview last, index 2 gives true and index 1 gives false.
        this.mutableIsAutoLast.postValue(Boolean.valueOf(Intrinsics.areEqual(currentPreview().f(), OnboardingPreview.OnboardingCode.AboutAuto.c) && this.currentIndex == this.previews.size() - 1));
    }

    public final LiveData getCanGoBack() {
        return this.canGoBack;
    }

    public final LiveData getIsAutoLast() {
        return this.isAutoLast;
    }

    public final LiveData getClose() {
        return this.close;
    }

    public final LiveData getFinish() {
        return this.finish;
    }

    public final LiveData getPreview() {
        return this.preview;
    }

    public final LiveData getCount() {
        return this.count;
    }

    public final LiveData getPosition() {
        return this.position;
    }

    public final LiveData getHasMany() {
        return this.hasMany;
    }

    public final void previous() {
        int index = this.currentIndex;
        // On the first page nothing is tracked or posted, so back presses there are ignored.
        if (index == 0) {
            return;
        }
        // The back click is tracked against the page being left, before the index moves.
        this.analytics.track(OnboardingAnalytics.Event.BackClick.INSTANCE, currentPreview());
        this.currentIndex = index - 1;
        updateState();
    }

    public final void onCloseClick() {
        // The close is tracked against the current page, then Unit is passed to closeEvent; the
        // index stays the same.
        this.analytics.track(OnboardingAnalytics.Event.CloseClick.INSTANCE, currentPreview());
        this.closeEvent.n(Unit.INSTANCE);
    }

    public final void onNext() {
        // On the last page this finishes instead of advancing. With 3 previews, index 2 finishes,
        // while index 0 or 1 advances.
        if (this.currentIndex == this.previews.size() - 1) {
            this.analytics.track(OnboardingAnalytics.Event.AcceptClick.INSTANCE, currentPreview());
            MutableEventSource mutableEventSource = this.finishEvent;
            OnboardingPreview.OnboardingCode code = currentPreview().f();
            PreferenceKey key;
            // The last page's code selects the key: AboutAuto.c gives AUTO, AlongWayOrder.c gives
            // ALONG_WAY_ORDER and TalbeNex.c gives SELF_EMPLOYMENT. Any other code throws
            // NoWhenBranchMatchedException before finishEvent receives anything.
            if (Intrinsics.areEqual(code, OnboardingPreview.OnboardingCode.AboutAuto.c)) {
                key = PreferenceKey.AUTO;
            } else if (Intrinsics.areEqual(code, OnboardingPreview.OnboardingCode.AlongWayOrder.c)) {
                key = PreferenceKey.ALONG_WAY_ORDER;
            } else {
                if (!Intrinsics.areEqual(code, OnboardingPreview.OnboardingCode.TalbeNex.c)) {
                    throw new NoWhenBranchMatchedException();
                }
                key = PreferenceKey.SELF_EMPLOYMENT;
            }
            // The chosen key is passed to finishEvent, the object that getFinish exposes as
            // finish.
            mutableEventSource.p(key);
        } else {
            this.analytics.track(OnboardingAnalytics.Event.NextClick.INSTANCE, currentPreview());
            // The next click is tracked on the page being left. The increment cannot pass the last
            // index, because the last-page case is handled above.
            this.currentIndex++;
            updateState();
        }
    }
}
