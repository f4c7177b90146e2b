/*
 * Shows one book's details and reviews and lets the user get it, return it or review it. onCreate
 * reads the user and the book from their JSON extras, fills the text fields, and shows the status
 * image only when the book's file exists. A BooklistList built here decides from the cached list
 * whether the get or the return button shows. After a get or return succeeds, requestListOnline
 * refreshes that list and so the buttons. Reviews come from API_REVIEWS_GET into ReviewAdapter and
 * are fetched again after a review is posted, and every failed post goes through Answer into an
 * alert.
 */
package com.bramelia.android.booklist.Activties;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramelia.android.BuildConfig;
import com.bramelia.android.R;
import com.bramelia.android.booklist.Helpers.BooklistItemClick;
import com.bramelia.android.booklist.Helpers.BooklistList;
import com.bramelia.android.booklist.Models.BooklistListItem;
import com.bramelia.android.booklist.Services.BookDownloadService;
import com.bramelia.android.common.Helpers.Alert;
import com.bramelia.android.common.Helpers.Api;
import com.bramelia.android.databinding.BooklistInfoActivityBinding;
import com.bramelia.android.login.Models.User;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A book's details, whether the user has it, getting and returning it, and its reviews.
 */
public class BooklistInfoActivity extends AppCompatActivity {
    private BooklistInfoActivityBinding binding;
    private User user;
    private BooklistListItem book;
    /**
     * Kept so that change can ask it to reload the list, which makes its listener set the buttons
     * again.
     */
    private BooklistList booklist;
    /**
     * Starts with an empty array, so the list shows no rows until loadReviews answers.
     */
    private final ReviewAdapter reviews = new ReviewAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BooklistInfoActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        user = new Gson().fromJson(getIntent().getStringExtra(BuildConfig.API_LOGIN), User.class);
        // The book arrives as JSON under BooklistItemClick.BOOK, in the form
        // BooklistItemClick.intent writes it.
        book = new Gson().fromJson(getIntent().getStringExtra(BooklistItemClick.BOOK), BooklistListItem.class);

        binding.booklistInfoActivityTextviewTitle.setText(book.title);
        binding.booklistInfoActivityTextviewAuthor.setText(book.author);
        binding.booklistInfoActivityTextviewPublisher.setText(getString(R.string.info_publisher, book.publisher));
        binding.booklistInfoActivityTextviewIsbn.setText(getString(R.string.info_isbn, book.isbn));
        binding.booklistInfoActivityTextviewCategory.setText(getString(R.string.info_category, book.category));
        binding.booklistInfoActivityTextviewType.setText(getString(R.string.info_type, book.type));
        binding.booklistInfoActivityRatingbar.setRating(book.rating);
        binding.booklistInfoActivityTextviewRating.setText(getString(R.string.info_rating, book.rating));
        binding.booklistInfoActivityTextViewSynopsis.setText(book.synopsis);
        // The image is visible only when the file that BookDownloadService.bookFile names for this
        // id exists.
        binding.booklistInfoActivityImageviewStatus.setVisibility(
                BookDownloadService.bookFile(this, book.id).exists() ? View.VISIBLE : View.GONE);

        binding.booklistInfoActivityRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.booklistInfoActivityRecyclerview.setAdapter(reviews);
        // Both buttons post the same user and book id, and only the address differs.
        binding.booklistInfoActivityButtonGetbook.setOnClickListener(v -> change(BuildConfig.API_BOOK_ADD));
        binding.booklistInfoActivityButtonReturnBook.setOnClickListener(v -> change(BuildConfig.API_RETURN));
        binding.booklistInfoActivityImagebuttonAddreview.setOnClickListener(v -> addReview());

        booklist = new BooklistList(this, user, new BooklistList.OnBooklistFetchListener() {
            @Override
            public void onSuccess(ArrayList<BooklistListItem> booklist_items) {
                // This becomes true if any item in the list has this book's id. For example, with
                // a list holding ids a and b and the book b, Get hides and Return shows.
                boolean owned = false;
                for (BooklistListItem item : booklist_items)
                    owned |= item.id.equals(book.id);
                binding.booklistInfoActivityButtonGetbook.setVisibility(owned ? View.GONE : View.VISIBLE);
                binding.booklistInfoActivityButtonReturnBook.setVisibility(owned ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFail(String error) {
                // With no cached list or a failed fetch, the book counts as not owned, so Get
                // shows and Return hides.
                onSuccess(new ArrayList<>());
            }

            @Override
            public void onStart() {
                binding.booklistInfoActivityProgressBarStatus.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinish() {
                binding.booklistInfoActivityProgressBarStatus.setVisibility(View.GONE);
            }
        });
        // The cached list is read synchronously, so the buttons are set before onCreate returns.
        // The server is asked only after a get or a return.
        booklist.requestListOffline();
        loadReviews();
    }

    /** Gets or returns the book; the user's list (and its cache) then comes again from the server. */
    private void change(String address) {
        Api.post(address, Api.params(user, "book_id", book.id), new Answer() {
            @Override
            public void onSuccess(JSONObject answer) {
                Toast.makeText(BooklistInfoActivity.this, answer.optString("message"), Toast.LENGTH_SHORT).show();
                // Fetches and caches the list again; its onSuccess then swaps which button shows.
                booklist.requestListOnline();
            }
        });
    }

    private void loadReviews() {
        Api.post(BuildConfig.API_REVIEWS_GET, Api.params(user, "book_id", book.id), new Answer() {
            @Override
            public void onSuccess(JSONObject answer) {
                // The whole array is replaced, and the adapter is then told that every row may
                // have changed.
                reviews.reviews = answer.optJSONArray("reviews");
                reviews.notifyDataSetChanged();
            }
        });
    }

    /** Asks for a rating and a text, and sends them; an empty text is not sent. */
    private void addReview() {
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        // Padding is in pixels: 48 left and right, 24 on top.
        form.setPadding(48, 24, 48, 0);
        RatingBar rating = new RatingBar(this);
        // Whole stars only, so the rating sent is a value such as "4.0", as String.valueOf writes
        // a float.
        rating.setStepSize(1);
        form.addView(rating, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        EditText text = new EditText(this);
        text.setHint(R.string.review_hint);
        form.addView(text);
        new AlertDialog.Builder(this)
                .setTitle(R.string.review_title)
                .setView(form)
                .setPositiveButton(R.string.review_send, (dialog, which) -> {
                    // Blank or whitespace-only text shows a toast and sends nothing. The dialog
                    // still closes, because the positive button dismisses it.
                    if (text.getText().toString().trim().isEmpty()) {
                        Toast.makeText(this, R.string.review_empty, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The text is sent untrimmed. On success the reviews are loaded again so the
                    // new one shows.
                    Api.post(BuildConfig.API_REVIEWS_POST, Api.params(user, "book_id", book.id,
                            "rating", String.valueOf(rating.getRating()), "review", text.getText().toString()), new Answer() {
                        @Override
                        public void onSuccess(JSONObject answer) {
                            loadReviews();
                        }
                    });
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** A server answer whose failure is shown in an alert. */
    private abstract class Answer implements Api.Callback {
        /**
         * Subclasses supply only onSuccess; every failure shows the server's message under the
         * common_sorry title.
         */
        @Override
        public void onFail(String message) {
            Alert.alert(BooklistInfoActivity.this, getString(R.string.common_sorry), message);
        }
    }

    /** The reviews, a row each: the reviewer with the rating, then the text. */
    private static class ReviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * loadReviews replaces this whole array. The empty start makes getItemCount 0 before any
         * answer arrives.
         */
        JSONArray reviews = new JSONArray();

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // An empty anonymous holder is enough, because onBindViewHolder looks up both text
            // views at every bind.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_2, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // text1 gets the review_row string with the name and the rating read as a double, and
            // text2 gets the text. A missing field gives an empty string, or NaN for the rating.
            JSONObject review = reviews.optJSONObject(position);
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(holder.itemView.getContext()
                    .getString(R.string.review_row, review.optString("name"), review.optDouble("rating")));
            ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(review.optString("review"));
        }

        @Override
        public int getItemCount() {
            return reviews.length();
        }
    }
}
