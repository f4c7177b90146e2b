/*
 * Opens a downloaded EPUB and pages through its chapters. onCreate parses the book from the intent
 * and reads the file at bookFile into parallel lists of titles and chapter bodies; if reading
 * fails it shows a toast and finishes. A ViewPager shows one WebView per chapter, created on
 * demand and tracked in pages by position, so restyle reloads only the live ones when
 * ReaderFontFragment changes a setting. The seek bar, page label and contents dialog all use the
 * same chapter positions.
 */
package com.bramelia.android.reader;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bramelia.android.R;
import com.bramelia.android.booklist.Helpers.BooklistItemClick;
import com.bramelia.android.booklist.Models.BooklistListItem;
import com.bramelia.android.booklist.Services.BookDownloadService;
import com.bramelia.android.common.Helpers.Api;
import com.bramelia.android.databinding.ReaderActivityBinding;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipFile;

/**
 * Reads a downloaded book (JSON in the intent): its EPUB's chapters are the pages, each a web view
 * styled by the font panel's settings.
 */
public class ReaderActivity extends AppCompatActivity {
    private ReaderActivityBinding binding;
    /**
     * titles and chapters always have the same length, one entry per spine item, in reading order.
     */
    private final List<String> titles = new ArrayList<>();
    private final List<String> chapters = new ArrayList<>();
    /**
     * Holds only the pages the pager currently keeps; instantiateItem adds them and destroyItem
     * removes them.
     */
    private final SparseArray<WebView> pages = new SparseArray<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ReaderActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        BooklistListItem book = new Gson().fromJson(getIntent().getStringExtra(BooklistItemClick.BOOK), BooklistListItem.class);
        binding.readerToolbar.toolbarTitle.setText(book.title);
        try {
            // Must fill chapters before the adapter is set, since getCount reads its size.
            readEpub(BookDownloadService.bookFile(this, book.id));
        } catch (IOException e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
            // The return skips the rest of the setup for a book that could not be read.
            finish();
            return;
        }

        binding.readerViewpager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return chapters.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is the WebView itself.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                WebView page = new WebView(ReaderActivity.this);
                // Registered before render, which looks the page up by its position.
                pages.put(position, page);
                render(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
                pages.remove(position);
            }
        });
        binding.readerViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
        // Progress runs from 0 to size - 1, matching page positions; a book with one chapter gives
        // a max of 0.
        binding.readerSeekbar.setMax(chapters.size() - 1);
        binding.readerSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags move the pager. setProgress from showPage also lands here with
                // fromUser false, which stops the two from calling each other in a loop.
                if (fromUser)
                    binding.readerViewpager.setCurrentItem(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // The chosen item's index is the chapter position, since titles follow the same order.
        binding.readerImageButtonToc.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setTitle(R.string.reader_contents)
                .setItems(titles.toArray(new String[0]), (dialog, which) -> binding.readerViewpager.setCurrentItem(which))
                .show());
        binding.readerToolbar.toolbarButtonFont.setOnClickListener(v ->
                new ReaderFontFragment().show(getSupportFragmentManager(), "font"));
        binding.readerBackButtonEbookPlus.setOnClickListener(v -> finish());
        // ViewPager does not call onPageSelected for the first page, so the bar and label are set
        // here.
        showPage(0);
    }

    private void showPage(int position) {
        binding.readerSeekbar.setProgress(position);
        // Example: position 0 in a 12-chapter book shows page 1 of 12 through the reader_page
        // string.
        binding.readerTextViewSeekbar.setText(getString(R.string.reader_page, position + 1, chapters.size()));
    }

    /** Shows the chapter in its page with the style of the current settings. */
    private void render(int position) {
        WebView page = pages.get(position);
        int background = ReaderFontFragment.background(this);
        // The pager background is set to the theme colour as well, so it matches the pages on
        // every render.
        binding.readerViewpager.setBackgroundColor(background);
        page.setBackgroundColor(background);
        // Each chapter's body is wrapped in a fresh document whose style sheet is the current
        // settings' CSS.
        page.loadDataWithBaseURL(null, "<html><head><style>" + ReaderFontFragment.css(this) + "</style></head><body>"
                + chapters.get(position) + "</body></html>", "text/html", "UTF-8", null);
    }

    /** Renders the open pages again after a setting changed. */
    void restyle() {
        // keyAt walks the positions held in pages, which need not run from 0 to n.
        for (int i = 0; i < pages.size(); i++)
            render(pages.keyAt(i));
    }

    /** container.xml names the package, whose spine lists the chapters' files in reading order. */
    private void readEpub(File file) throws IOException {
        try (ZipFile zip = new ZipFile(file)) {
            // full-path in container.xml names the package file. base is its folder, so
            // OEBPS/content.opf gives OEBPS/, and a file at the zip root gives an empty base;
            // manifest hrefs are relative to this folder.
            String opf = find(read(zip, "META-INF/container.xml"), "full-path=\"([^\"]*)\"");
            String base = opf.substring(0, opf.lastIndexOf('/') + 1);
            String content = read(zip, opf);
            Map<String, String> hrefs = new HashMap<>();
            // Each manifest item maps its id to its href; the whitespace before id matches the id
            // attribute alone, not one whose name merely ends in id.
            Matcher items = Pattern.compile("<item\\s[^>]*>").matcher(content);
            while (items.find())
                hrefs.put(find(items.group(), "\\sid=\"([^\"]*)\""), find(items.group(), "href=\"([^\"]*)\""));
            // Spine itemrefs found in document order give the reading order.
            Matcher spine = Pattern.compile("<itemref\\s[^>]*idref=\"([^\"]*)\"").matcher(content);
            while (spine.find()) {
                String chapter = read(zip, base + hrefs.get(spine.group(1)));
                // The lazy match takes the first title, and the greedy body match runs to the last
                // closing body tag. DOTALL lets both span lines. A missing title or body adds an
                // empty string, which keeps the lists aligned.
                titles.add(find(chapter, "<title>(.*?)</title>"));
                chapters.add(find(chapter, "<body[^>]*>(.*)</body>"));
            }
        }
    }

    private static String find(String text, String regex) {
        Matcher matcher = Pattern.compile(regex, Pattern.DOTALL).matcher(text);
        // Returns the first match's first group, or an empty string when nothing matches.
        return matcher.find() ? matcher.group(1) : "";
    }

    private static String read(ZipFile zip, String name) throws IOException {
        // Each entry is read whole and decoded as UTF-8.
        return new String(Api.readAll(zip.getInputStream(zip.getEntry(name))), StandardCharsets.UTF_8);
    }
}
