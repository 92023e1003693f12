/*
 * Shows ItemModel rows in a RecyclerView, each with a title, subtitle and footer, plus one of
 * three action layouts chosen from the item's expanded and blocked flags. setItems copies the list
 * and redraws every row. onBindViewHolder writes each item's first and last position and the
 * adapter-wide highlight onto it, then hands it to the holder. bindItem sets the visibilities and,
 * when actions are shown and the item has a navigation target, wires a click that opens navigation
 * through the shared NavigatorResolver.
 */
package app.ui.list;

import app.map.NavigatorOpener;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.wiring.NavigatorResolver;

import model.ItemModel;

import ui.R;

import views.ViewInjector;

public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemViewHolder> {

    private final NavigatorResolver actionListener;
    /**
     * Raw list of ItemModel; it stays null until the first non-null setItems, and getItemCount
     * reports 0 until then.
     */
    private ArrayList items;
    /**
     * Copied onto every item each time it is bound.
     */
    private boolean highlighted = false;
    /**
     * Applied to each holder at bind time; setShowActions does not notify the adapter, so a change
     * reaches only rows bound afterwards.
     */
    private boolean showActions = false;

    public ItemAdapter(NavigatorResolver actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public int getItemCount() {
        if (items != null) return items.size();
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // Writes the position flags into the model object itself; with 3 items, position 0 gets
        // first=true, position 2 gets last=true, and position 1 gets neither.
        ItemModel item = (ItemModel) items.get(position);
        item.setFirst(position == 0);
        item.setLast(position == (items.size() - 1));
        item.setHighlighted(highlighted);
        // setItem and setActionsExpanded must run before bindItem, which reads both.
        holder.setItem(item);
        if (showActions) {
            holder.setActionsExpanded(true);
        } else {
            holder.setActionsExpanded(false);
        }
        holder.bindItem(actionListener);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the returned view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_entry, parent, false);
        return new ItemViewHolder(view);
    }

    public void setShowActions(boolean showActions) {
        this.showActions = showActions;
    }

    public void setItems(@Nullable List items) {
        // A null list is ignored and the current rows stay; an empty list clears them, and the
        // copy keeps later changes to the caller's list out.
        if (items != null) {
            this.items = new ArrayList(items);
            // Rebinds every visible row, so first and last flags are recomputed for the new list.
            notifyDataSetChanged();
        }
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        private View clickArea;
        private View expandedActionsLayout;
        private View collapsedActionsLayout;
        private View blockedActionsLayout;
        private View arrowView;
        private View arrowDownView;
        private final TextView titleView;
        private final TextView subtitleView;
        private final TextView footerView;
        private boolean actionsExpanded = false;
        private ItemModel item;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ViewInjector.INSTANCE.inject(itemView);
            clickArea = itemView.findViewById(R.id.click_area);
            expandedActionsLayout = itemView.findViewById(R.id.expanded_actions);
            collapsedActionsLayout = itemView.findViewById(R.id.collapsed_actions);
            blockedActionsLayout = itemView.findViewById(R.id.blocked_actions);
            arrowView = itemView.findViewById(R.id.arrow);
            arrowDownView = itemView.findViewById(R.id.arrow_down);
            // All optional sections start hidden, and bindItem reveals the ones that apply.
            expandedActionsLayout.setVisibility(View.GONE);
            collapsedActionsLayout.setVisibility(View.GONE);
            blockedActionsLayout.setVisibility(View.GONE);
            titleView = itemView.findViewById(R.id.title);
            subtitleView = itemView.findViewById(R.id.subtitle);
            footerView = itemView.findViewById(R.id.footer);
            titleView.setVisibility(View.GONE);
            subtitleView.setVisibility(View.GONE);
            footerView.setVisibility(View.GONE);
        }

        /**
         * Reads the holder's item field when the click happens, so it uses whichever item was
         * bound last.
         */
        private void onActionClicked(NavigatorResolver actionListener, View view) {
            new NavigatorOpener(actionListener).openNavigation(view, item.getNavigationTarget());
        }

        public void bindItem(NavigatorResolver actionListener) {
            if (item.getTitle() != null) {
                titleView.setText(item.getTitle());
                titleView.setVisibility(View.VISIBLE);
                // Compact mode cuts the title to one ellipsized line and dims it when the item is
                // expanded or blocked; non-compact rows leave max lines, ellipsize and color as
                // they are.
                if (item.isCompact()) {
                    titleView.setMaxLines(1);
                    titleView.setEllipsize(TextUtils.TruncateAt.END);
                    if (item.isExpanded() || item.isBlocked()) {
                        titleView.setTextColor(itemView.getContext().getColor(theme.R.color.text_secondary));
                    } else {
                        titleView.setTextColor(itemView.getContext().getColor(theme.R.color.text_primary));
                    }
                }
            } else {
                titleView.setVisibility(View.GONE);
            }
            // The subtitle shows for non-compact items, or for compact ones that are expanded; the
            // footer below shows only for non-compact items.
            if (item.getSubtitle() != null && (!item.isCompact() || item.isExpanded())) {
                subtitleView.setText(item.getSubtitle());
                subtitleView.setVisibility(View.VISIBLE);
                if (item.isCompact()) {
                    subtitleView.setMaxLines(1);
                    subtitleView.setEllipsize(TextUtils.TruncateAt.END);
                }
            } else {
                subtitleView.setVisibility(View.GONE);
            }
            if (item.getFooter() != null && !item.isCompact()) {
                footerView.setText(item.getFooter());
                footerView.setVisibility(View.VISIBLE);
            } else {
                footerView.setVisibility(View.GONE);
            }

            // Exactly one of the three action layouts ends up visible; expanded wins over blocked,
            // so an item that is both shows the expanded actions without the down arrow.
            if (item.isExpanded()) {
                arrowView.setVisibility(View.INVISIBLE);
                expandedActionsLayout.setVisibility(View.VISIBLE);
                collapsedActionsLayout.setVisibility(View.GONE);
                blockedActionsLayout.setVisibility(View.GONE);
                if (item.isBlocked()) {
                    arrowDownView.setVisibility(View.GONE);
                } else {
                    arrowDownView.setVisibility(View.VISIBLE);
                }
            } else {
                if (item.isBlocked()) {
                    arrowView.setVisibility(View.VISIBLE);
                    arrowDownView.setVisibility(View.GONE);
                    collapsedActionsLayout.setVisibility(View.GONE);
                    expandedActionsLayout.setVisibility(View.GONE);
                    blockedActionsLayout.setVisibility(View.VISIBLE);
                } else {
                    arrowView.setVisibility(View.VISIBLE);
                    arrowDownView.setVisibility(View.GONE);
                    expandedActionsLayout.setVisibility(View.GONE);
                    collapsedActionsLayout.setVisibility(View.VISIBLE);
                    blockedActionsLayout.setVisibility(View.GONE);
                }
            }
            // Clicks are active only when the adapter shows actions and the item has a navigation
            // target; otherwise the listener is removed and the area made non-clickable, so a
            // recycled holder drops the listener from its earlier binding.
            if (actionsExpanded && item.getNavigationTarget() != null) {
                // Setting a listener also makes the view clickable again after an earlier binding
                // turned that off.
                clickArea.setOnClickListener(view -> onActionClicked(actionListener, view));
            } else {
                clickArea.setOnClickListener(null);
                clickArea.setClickable(false);
            }
        }

        public void setActionsExpanded(boolean actionsExpanded) {
            this.actionsExpanded = actionsExpanded;
        }

        public void setItem(ItemModel item) {
            this.item = item;
        }
    }
}
