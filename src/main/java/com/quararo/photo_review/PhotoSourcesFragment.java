/*
 * Shows a bottom sheet listing photo sources and reports the one tapped. Companion.show stores a
 * PhotoResponse in the arguments under "photo_response" and shows the sheet. onViewCreated reads
 * that response lazily and turns it into a list with PhotoSources.fromResponse. It then submits
 * the list to the adapter built in the constructor and adds row dividers. Each row is bound by
 * bindItem, which picks the icon and title from the source's type and sets a click handler. A
 * click hands the source to the hosting context, if onAttach found it to be a PhotoSourceListener,
 * and then dismisses the sheet.
 */
package com.quararo.photo_review;

import adapter.DelegateAdapter;
import adapter.DelegateAdapterBuilder;
import adapter.DividerDecorations;
import adapter.ItemDelegate;
import adapter.ItemViewHolder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseBottomSheetFragment;

import binding.BindingDelegate;
import binding.BindingDelegates;

import kotlin.collections.CollectionsKt;

import com.priravik.remote.dto.PhotoResponse;

import databinding.FragmentSlideMenuBinding;
import databinding.ItemPhotoSourceBinding;

import icons.Icons;

import java.util.List;

import layouts.Layouts;

import pm.D_2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import pm.Reflection;

import sheets.BottomSheets;

import strings.Strings;

import wm.j_2;

public final class PhotoSourcesFragment
extends BaseBottomSheetFragment {
    /**
     * Property metadata that getBinding passes to the binding delegate; index 0 is the binding
     * property.
     */
    static final j_2[] $$delegatedProperties = {Reflection.h(new D_2(PhotoSourcesFragment.class, "binding",
            "getBinding()Lcom/priravik/databinding/FragmentSlideMenuBinding;", 0))};
    public static final Companion Companion = new Companion(null);
    /**
     * Set in onAttach, and null when the host context does not implement PhotoSourceListener.
     */
    private PhotoSourceListener returnValue;
    private final BindingDelegate bindingDelegate$delegate;
    /**
     * Reads the arguments only on first access, so it must not be used before show has set them;
     * requireArguments throws when there are none.
     */
    private final Lazy photoResponseLazy$delegate;
    /**
     * Built once in the constructor and kept across view recreation, which is why onDestroyView
     * detaches it from the RecyclerView.
     */
    private final DelegateAdapter adapter;

    public PhotoSourcesFragment() {
        super(Layouts.photoSources);
        // Binds through requireView, so the binding is usable only while the fragment's view
        // exists.
        this.bindingDelegate$delegate = BindingDelegates.viewBinding(this, fragment -> FragmentSlideMenuBinding.bind(this.requireView()));
        this.photoResponseLazy$delegate = LazyKt.lazy(new Function0() {
            @Override
            public final PhotoResponse invoke() {
                return (PhotoResponse)PhotoSourcesFragment.this.requireArguments().getParcelable("photo_response");
            }
        });
        // The adapter starts empty, and the real items arrive through submitList in onViewCreated.
        List list = CollectionsKt.emptyList();
        DelegateAdapterBuilder builder = new DelegateAdapterBuilder(list);
        ItemDelegate delegate = new ItemDelegate();
        // This delegate takes every PhotoSource item and inflates the photo source row layout for
        // it.
        delegate.setItemClass(PhotoSource.class);
        delegate.setLayout(Layouts.photoSourceItem);
        // Each row is bound through the static bindItemFor, which calls bindItem on this fragment.
        delegate.content((holder, source) -> {
            PhotoSourcesFragment.bindItemFor(this, ((ItemViewHolder)holder).itemView, (PhotoSource)source);
            return Unit.INSTANCE;
        });
        builder.add(delegate);
        this.adapter = builder.build();
    }

    private final FragmentSlideMenuBinding getBinding() {
        return (FragmentSlideMenuBinding)this.bindingDelegate$delegate.getValue(this, $$delegatedProperties[0]);
    }

    private final PhotoResponse getPhotoResponse() {
        return (PhotoResponse)this.photoResponseLazy$delegate.getValue();
    }

    /**
     * Runs as the submitList commit callback, so the sheet is updated only after the new rows are
     * in the adapter.
     */
    private static final void onListSubmitted(PhotoSourcesFragment fragment) {
        BottomSheets.update(fragment);
    }

    private final void bindItem(View view, PhotoSource source) {
        ItemPhotoSourceBinding itemBinding = ItemPhotoSourceBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(itemBinding, "bind(...)");
        // Any PhotoSource other than these three gets no icon or title from here, but it still
        // gets the click handler below.
        if (source instanceof PhotoSource.PhotoSourceFirst) {
            itemBinding.icon.setImageResource(Icons.photoSourceFirst);
            itemBinding.title.setText(Strings.photoSourceFirst);
        } else if (source instanceof PhotoSource.PhotoSourceThird) {
            itemBinding.icon.setImageResource(Icons.photoSourceThird);
            itemBinding.title.setText(Strings.photoSourceThird);
        } else if (source instanceof PhotoSource.PhotoSourceSecond) {
            itemBinding.icon.setImageResource(Icons.photoSourceSecond);
            itemBinding.title.setText(Strings.photoSourceSecond);
        }
        // The handler captures this row's source, so a tap reports the source the row was last
        // bound to.
        itemBinding.getRoot().setOnClickListener(clicked -> PhotoSourcesFragment.onItemClicked(this, source, clicked));
    }

    private static final void onItemClicked(PhotoSourcesFragment photoSourcesFragment, PhotoSource source, View view) {
        // When the context is not a listener, the selection is dropped but dismiss still runs.
        PhotoSourceListener photoSourceListener = photoSourcesFragment.returnValue;
        if (photoSourceListener != null) {
            photoSourceListener.onSourceSelected(source);
        }
        photoSourcesFragment.dismiss();
    }

    /** Companion.show under the name the preview screen calls. */
    public static void showForResult(FragmentManager fragmentManager, PhotoResponse photoResponse) {
        Companion.show(fragmentManager, photoResponse);
    }

    public static final void bindItemFor(PhotoSourcesFragment fragment, View view, PhotoSource source) {
        fragment.bindItem(view, source);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the RecyclerView's reference to the adapter, which outlives the view because it is
        // a fragment field.
        getBinding().list.setAdapter(null);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ListAdapter listAdapter = this.adapter;
        PhotoResponse response = this.getPhotoResponse();
        // A missing response gives an empty list rather than null, so the sheet opens with no
        // rows.
        List list = response == null ? null : PhotoSources.fromResponse(response);
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        List list2 = list;
        listAdapter.submitList(list2, () -> PhotoSourcesFragment.onListSubmitted(this));
        RecyclerView recyclerView = this.getBinding().list;
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // PositiveIndexPredicate is passed so that position 0 gets no divider.
        recyclerView.addItemDecoration(DividerDecorations.create(context, 0, 0, PositiveIndexPredicate.instance, 6, null));
        this.getBinding().list.setAdapter(this.adapter);
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The listener is taken from the context on each attach, replacing any earlier one.
        this.returnValue = context instanceof PhotoSourceListener ? (PhotoSourceListener)context : null;
    }

    public static final class Companion {
        private static final String TAG = "photo_sources";

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        public final void show(FragmentManager fragmentManager, PhotoResponse photoResponse) {
            Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
            Intrinsics.checkNotNullParameter(photoResponse, "photoResponse");
            PhotoSourcesFragment photoSourcesFragment = new PhotoSourcesFragment();
            // This key must match the one the lazy property reads in the constructor.
            photoSourcesFragment.setArguments(BundleKt.bundleOf(TuplesKt.to("photo_response", photoResponse)));
            photoSourcesFragment.show(fragmentManager, TAG);
        }
    }

    public interface PhotoSourceListener {
        void onSourceSelected(PhotoSource source);
    }
}
