/*
 * Navigation actions out of the order screen, each a NavDirections value carrying one order id.
 * The Companion's three factory methods each return a new action object. Its action id comes from
 * the shared id resources, and its arguments are a new Bundle holding the id under "orderId". Two
 * actions of the same class are equal when their order ids match. The action id is not compared,
 * because each class sets a fixed one.
 */
package com.quararo.shared_intercity.order;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.resources4.IdRes;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class OrderFragmentDirections {
    public static final Companion Companion = new Companion(null);

    /**
     * Action toward the edit-order destination.
     */
    private static final class ActionOrderToEditOrder implements NavDirections {
        private final int actionId;
        private final long orderId;

        /**
         * The action id is fixed by the class; only the order id varies between instances.
         */
        public ActionOrderToEditOrder(long orderId) {
            this.orderId = orderId;
            this.actionId = IdRes.actionOrderToEditOrder;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Compares class and order id only. Two edit actions for order 42 are equal, while an
            // edit action and a map action for order 42 are not.
            return (other instanceof ActionOrderToEditOrder) && this.orderId == ((ActionOrderToEditOrder) other).orderId;
        }

        @Override
        public int getActionId() {
            return this.actionId;
        }

        @Override
        public int hashCode() {
            // Hashes the order id alone, which matches equals.
            return Long.hashCode(this.orderId);
        }

        @Override
        public String toString() {
            return "ActionOrderToEditOrder(orderId=" + this.orderId + ")";
        }

        @Override
        public Bundle getArguments() {
            // A new Bundle on every call, so a caller's changes don't carry into later calls. Its
            // "orderId" key is the one SharedIntercityOrderFragmentArgs reads.
            Bundle bundle = new Bundle();
            bundle.putLong("orderId", this.orderId);
            return bundle;
        }
    }

    /**
     * Same shape as the edit action, aimed at the order-actions destination.
     */
    private static final class ActionOrderToOrderActions implements NavDirections {
        private final int actionId;
        private final long orderId;

        public ActionOrderToOrderActions(long orderId) {
            this.orderId = orderId;
            this.actionId = IdRes.actionOrderToOrderActions;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof ActionOrderToOrderActions) && this.orderId == ((ActionOrderToOrderActions) other).orderId;
        }

        @Override
        public int getActionId() {
            return this.actionId;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(this.orderId);
        }

        @Override
        public String toString() {
            return "ActionOrderToOrderActions(orderId=" + this.orderId + ")";
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putLong("orderId", this.orderId);
            return bundle;
        }
    }

    /**
     * Same shape again, aimed at the order-map destination.
     */
    private static final class ActionOrderToOrderMap implements NavDirections {
        private final int actionId;
        private final long orderId;

        public ActionOrderToOrderMap(long orderId) {
            this.orderId = orderId;
            this.actionId = IdRes.actionOrderToOrderMap;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof ActionOrderToOrderMap) && this.orderId == ((ActionOrderToOrderMap) other).orderId;
        }

        @Override
        public int getActionId() {
            return this.actionId;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(this.orderId);
        }

        @Override
        public String toString() {
            return "ActionOrderToOrderMap(orderId=" + this.orderId + ")";
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putLong("orderId", this.orderId);
            return bundle;
        }
    }

    /**
     * Each method builds a new action, so equal ids give equal but distinct objects.
     */
    public static final class Companion {
        private Companion() {
        }

        public final NavDirections actionOrderToEditOrder(long orderId) {
            return new ActionOrderToEditOrder(orderId);
        }

        public final NavDirections actionOrderToOrderActions(long orderId) {
            return new ActionOrderToOrderActions(orderId);
        }

        public final NavDirections actionOrderToOrderMap(long orderId) {
            return new ActionOrderToOrderMap(orderId);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
