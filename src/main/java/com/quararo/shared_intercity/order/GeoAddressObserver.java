/*
 * Observer body for the order's geo block. Each new block is converted to the legacy address list,
 * which replaces the items of the adapter this observer was built with.
 */
package com.quararo.shared_intercity.order;

import app.ui.list.ItemAdapter;

import com.priravik.remote.dto.order.GeoInformationBlock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class GeoAddressObserver extends Lambda implements Function1 {
    final ItemAdapter adapter;

    GeoAddressObserver(ItemAdapter itemAdapter) {
        super(1);
        this.adapter = itemAdapter;
    }

    public final void bindAddresses(GeoInformationBlock geoInformationBlock) {
        this.adapter.setItems(geoInformationBlock.toLegacyAddressList());
    }

    @Override
    public Object invoke(Object obj) {
        bindAddresses((GeoInformationBlock) obj);
        return Unit.INSTANCE;
    }
}
