/*
 * Binds a list of books to two-line platform rows, title over author, and reports taps to a
 * listener. The adapter keeps the caller's list itself, so a change to that list shows only once
 * the adapter is notified. Each bind sets a new click listener, so a recycled row always reports
 * the book now at its position.
 */
package com.bramelia.android.booklist.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bramelia.android.booklist.Models.BooklistListItem;

import java.util.List;

/** Rows of books (title and author); a tap hands the book to the listener. */
public class BookAdapter extends RecyclerView.Adapter<BookAdapter.Holder> {
    public interface OnBookClickListener {
        void onBookClick(BooklistListItem item);
    }

    /**
     * Finds text1 and text2 once per row instead of at every bind.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView author;

        Holder(View view) {
            super(view);
            title = view.findViewById(android.R.id.text1);
            author = view.findViewById(android.R.id.text2);
        }
    }

    /**
     * Indexed by position in onBindViewHolder and sized by getItemCount.
     */
    private final List<BooklistListItem> items;
    private final OnBookClickListener listener;

    public BookAdapter(List<BooklistListItem> items, OnBookClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        BooklistListItem item = items.get(position);
        holder.title.setText(item.title);
        holder.author.setText(item.author);
        holder.itemView.setOnClickListener(v -> listener.onBookClick(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
