/*
 * Loads one onboarding screen's content from the repository, using the key string given at
 * construction, and exposes it as read-only LiveData for the screen to observe. Each public
 * LiveData field is the same object as its private mutable twin, so values posted here reach
 * observers through the getters. The constructor takes one of two paths. It posts image, title,
 * description and button once. Or, when there is no data, no type, or a type already marked shown,
 * it passes null to the button-URL event instead. Later, onActionClicked marks the type shown and
 * passes the data's button URL to the same event.
 */
package com.quararo.shared_intercity.onboarding;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.data.OnboardingRepository;
import app.livedata.SingleLiveEvent;
import app.ui.base.BaseViewModel;

import com.priravik.remote.dto.OnboardingData;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingViewModel extends BaseViewModel {
    private final LiveData button;
    private final MutableLiveData buttonLive;
    private final LiveData buttonUrl;
    private final SingleLiveEvent buttonUrlLive;
    private final LiveData description;
    private final MutableLiveData descriptionLive;
    private final LiveData imageUrl;
    private final MutableLiveData imageUrlLive;
    private final OnboardingRepository onboardingRepository;
    /**
     * Assigned only in the constructor but left non-final; it stays null when the repository finds
     * nothing, and onActionClicked then passes null to both of its calls.
     */
    private OnboardingData onboardingData;
    private final LiveData title;
    private final MutableLiveData titleLive;

    /**
     * Takes the key string that the constructor hands to getOnboarding;
     * OnboardingViewModelFactoryImpl implements it by forwarding to a delegate.
     */
    public interface OnboardingViewModelFactory {
        OnboardingViewModel create(String str);
    }

    public OnboardingViewModel(String str, OnboardingRepository onboardingRepository) {
        Intrinsics.checkNotNullParameter(onboardingRepository, "onboardingRepository");
        this.onboardingRepository = onboardingRepository;
        // Values reach these holders through postValue, so observers receive them on the main
        // thread some time after construction, not during it.
        MutableLiveData mutableLiveData = new MutableLiveData();
        this.imageUrlLive = mutableLiveData;
        this.imageUrl = mutableLiveData;
        MutableLiveData mutableLiveData2 = new MutableLiveData();
        this.titleLive = mutableLiveData2;
        this.title = mutableLiveData2;
        MutableLiveData mutableLiveData3 = new MutableLiveData();
        this.descriptionLive = mutableLiveData3;
        this.description = mutableLiveData3;
        MutableLiveData mutableLiveData4 = new MutableLiveData();
        this.buttonLive = mutableLiveData4;
        this.button = mutableLiveData4;
        SingleLiveEvent singleLiveEvent = new SingleLiveEvent();
        this.buttonUrlLive = singleLiveEvent;
        this.buttonUrl = singleLiveEvent;
        // A null result skips all four posts and falls through to the null event at the end.
        OnboardingData loaded = onboardingRepository.getOnboarding(str);
        this.onboardingData = loaded;
        if (loaded != null) {
            CharSequence type = this.onboardingData != null ? this.onboardingData.getType() : null;
            // A null or empty type counts the same as missing data. For example, data with an
            // empty type skips the posts exactly as a null result does.
            if (type != null && type.length() != 0) {
                OnboardingData onboardingData = this.onboardingData;
                // The onboarding content is published only while the repository has not marked this type as shown
                if (!onboardingRepository.isShown(onboardingData != null ? onboardingData.getType() : null)) {
                    mutableLiveData.postValue(this.onboardingData != null ? this.onboardingData.getImageUrl() : null);
                    mutableLiveData2.postValue(this.onboardingData != null ? this.onboardingData.getTitle() : null);
                    mutableLiveData3.postValue(this.onboardingData != null ? this.onboardingData.getDescription() : null);
                    mutableLiveData4.postValue(this.onboardingData != null ? this.onboardingData.getButton() : null);
                    // This early return is the only thing that keeps the null button-URL event
                    // from also being sent once the content has been posted.
                    return;
                }
            }
        }
        // Reached in three cases: the repository returned null, the type is empty, or the type is
        // already shown. In each case the button-URL event gets null rather than a URL.
        singleLiveEvent.n(null);
    }

    public final LiveData getButton() {
        return this.button;
    }

    public final LiveData getButtonUrl() {
        return this.buttonUrl;
    }

    public final LiveData getDescription() {
        return this.description;
    }

    public final LiveData getImageUrl() {
        return this.imageUrl;
    }

    public final LiveData getTitle() {
        return this.title;
    }

    /**
     * The type is marked shown before the URL is handed to the event. With null data, markShown
     * and the event both receive null.
     */
    public final void onActionClicked() {
        OnboardingData onboardingData = this.onboardingData;
        this.onboardingRepository.markShown(onboardingData != null ? onboardingData.getType() : null);
        OnboardingData current = this.onboardingData;
        this.buttonUrlLive.n(current != null ? current.getButtonUrl() : null);
    }
}
