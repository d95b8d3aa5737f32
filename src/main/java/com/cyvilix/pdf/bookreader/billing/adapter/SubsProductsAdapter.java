/*
 * Shows subscription offers as selectable cards in a RecyclerView, one card per list element. Each
 * bind labels the card yearly or monthly from the product name, then styles it as selected or not
 * by comparing its position with selectedPosition. A tap stores the tapped position and rebinds
 * every row, and the matching row then reports itself through the callback.
 */
package com.cyvilix.pdf.bookreader.billing.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvilix.pdf.bookreader.R;
import com.cyvilix.pdf.bookreader.billing.SubscriptionItem;
import com.cyvilix.pdf.bookreader.billing.interfaces.RecycleViewInterface;

import java.util.List;
import java.util.Locale;

public class SubsProductsAdapter extends RecyclerView.Adapter<SubsProductsAdapter.ExampleViewHolder> {
    /**
     * Elements are cast to SubscriptionItem when bound, and the list size is the row count, so an
     * empty list shows no rows and never fires the callback.
     */
    private List exampleList;
    /**
     * Starts at 0, so the first card is highlighted and reported as soon as it binds, before any
     * tap.
     */
    private int selectedPosition = 0;
    RecycleViewInterface callBack;

    public SubsProductsAdapter(List subscriptionItems, RecycleViewInterface recycleViewInterface) {
        this.exampleList = subscriptionItems;
        this.callBack = recycleViewInterface;
    }

    @NonNull
    @Override
    public ExampleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_subscription, parent, false);
        return new ExampleViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ExampleViewHolder holder, int position) {
        SubscriptionItem currentItem = (SubscriptionItem) exampleList.get(position);
        String productName = currentItem.getProductDetails().getName();
        String price = currentItem.getPrice();
        holder.tvPrice.setText(price);

        // Locale.US keeps lowercasing independent of the device locale; for example "Yearly Plan"
        // becomes "yearly plan", contains "year" and gets the yearly texts and visible badge,
        // while any other name takes the monthly branch.
        if (productName.toLowerCase(Locale.US).contains("year")) {
            holder.tvTitle.setText(R.string.yearly);
            holder.save15.setVisibility(View.VISIBLE);
            holder.tvDesc.setText(R.string.billed_recurring_yearly);
        } else {
            holder.tvTitle.setText(R.string.monthly);
            // Both branches set every view because holders are recycled; a holder reused from a
            // yearly card would otherwise keep its badge.
            holder.save15.setVisibility(View.GONE);
            holder.tvDesc.setText(R.string.billed_recurring_monthly);
        }
        if (selectedPosition == position) {
            holder.parentView.setBackgroundResource(R.drawable.card_boarder);
            holder.ivSign.setVisibility(View.VISIBLE);
            // Selection reaches the callback during binding, so it fires again whenever this row
            // is rebound, not only after a tap.
            callBack.onItemClick(selectedPosition);
        } else {
            holder.parentView.setBackgroundResource(R.drawable.card_boarder_not_selected);
            holder.ivSign.setVisibility(View.GONE);
        }


        holder.itemView.setOnClickListener(v -> {
            // Stores the position captured at bind time; the full rebind then moves the border and
            // check mark from the old card to this one.
            selectedPosition = position;
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return exampleList.size();
    }

    public static class ExampleViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle, tvPrice, tvDesc;
        public ImageView ivSign;
        public LinearLayout parentView;
        public CardView save15;

        public ExampleViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            tvDesc = itemView.findViewById(R.id.tvDesc);
            ivSign = itemView.findViewById(R.id.ivSign);
            save15 = itemView.findViewById(R.id.save15);
            parentView = itemView.findViewById(R.id.parentView);
        }
    }
}
