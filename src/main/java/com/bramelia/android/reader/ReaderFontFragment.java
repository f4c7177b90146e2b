/*
 * A dialog of reader settings stored as ints in the reader shared preferences, with static helpers
 * that turn those ints into the pages' CSS and background. Every control writes through save,
 * which refreshes the size and spacing labels and calls restyle on the host. Because of that cast,
 * the panel only works when shown over ReaderActivity. ReaderActivity calls css and background on
 * every render, so stored indexes must stay within the arrays here.
 */
package com.bramelia.android.reader;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.SeekBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.bramelia.android.R;
import com.bramelia.android.databinding.ReaderFragmentFontBinding;

/**
 * The reader's font panel: size, spacing, theme, alignment, face and paged or scrolled reading,
 * kept in preferences; each change restyles the reader's open pages.
 */
public class ReaderFontFragment extends DialogFragment {
    /**
     * Indexed by the theme setting: 0, 1 and 2 are set by the white, sepia and black buttons.
     * COLOURS gives the text colour for each theme at the same index.
     */
    private static final String[] BACKGROUNDS = {"#FFFFFF", "#F4ECD8", "#121212"};
    private static final String[] COLOURS = {"#000000", "#5B4636", "#DDDDDD"};

    private ReaderFragmentFontBinding binding;

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("reader", Context.MODE_PRIVATE);
    }

    private static int size(SharedPreferences prefs) {
        // The stored value is the seek bar progress, 0 to 20, giving 12 to 32 px; the default 6
        // gives 18 px.
        return 12 + prefs.getInt("size", 6);
    }

    private static float spacing(SharedPreferences prefs) {
        // Progress 0 to 15 gives a line-height of 1.0 to 2.5; the default 5 gives 1.5.
        return 1 + prefs.getInt("space", 5) / 10f;
    }

    static int background(Context context) {
        return Color.parseColor(BACKGROUNDS[prefs(context).getInt("theme", 0)]);
    }

    /** The pages' style as the settings make it. */
    static String css(Context context) {
        SharedPreferences prefs = prefs(context);
        int theme = prefs.getInt("theme", 0);
        // The align and face indexes pick items from string arrays that hold the CSS values
        // themselves. Paged mode lays the body out in full-height columns one viewport wide, so
        // the text flows sideways; scrolled mode scrolls vertically instead.
        return "body{font-size:" + size(prefs) + "px;line-height:" + spacing(prefs)
                + ";text-align:" + context.getResources().getStringArray(R.array.reader_align)[prefs.getInt("align", 0)]
                + ";font-family:" + context.getResources().getStringArray(R.array.reader_face)[prefs.getInt("face", 0)]
                + ";color:" + COLOURS[theme] + ";background:" + BACKGROUNDS[theme] + ";margin:112px 16px}"
                + (prefs.getInt("scrolled", 0) == 1 ? "html{overflow-y:scroll}" : "html{height:100%;column-width:100vw;column-gap:0}");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ReaderFragmentFontBinding.inflate(inflater, container, false);
        // These maxima bound what the bars can store: 0 to 20 for size and 0 to 15 for spacing.
        binding.readerFragmentFontSeekBarSize.setMax(20);
        binding.readerFragmentFontSeekbarSpace.setMax(15);
        // The defaults 6 and 5 match those in size and spacing, so an untouched bar shows the
        // value the CSS uses.
        seekBar(binding.readerFragmentFontSeekBarSize, "size", 6, binding.readerFragmentFontImageViewSizeSmaller,
                binding.readerFragmentFontImageViewSizeBigger);
        seekBar(binding.readerFragmentFontSeekbarSpace, "space", 5, binding.readerFragmentFontImageViewSpaceSmaller,
                binding.readerFragmentFontImageViewSpaceBigger);
        binding.readerFragmentFontButtonThemeWhite.setOnClickListener(v -> save("theme", 0));
        binding.readerFragmentFontButtonThemeSepia.setOnClickListener(v -> save("theme", 1));
        binding.readerFragmentFontButtonThemeBlack.setOnClickListener(v -> save("theme", 2));
        spinner(binding.readerFragmentFontSpinnerAlign, R.array.reader_align, "align");
        spinner(binding.readerFragmentFontSpinnerFace, R.array.reader_face, "face");
        binding.readerFragmentFontButtonPaged.setOnClickListener(v -> save("scrolled", 0));
        binding.readerFragmentFontButtonScroll.setOnClickListener(v -> save("scrolled", 1));
        showValues();
        return binding.getRoot();
    }

    private void save(String key, int value) {
        // apply updates the preferences in memory at once, so showValues and restyle read the new
        // value.
        prefs(requireContext()).edit().putInt(key, value).apply();
        showValues();
        ((ReaderActivity) requireActivity()).restyle();
    }

    private void showValues() {
        SharedPreferences prefs = prefs(requireContext());
        binding.readerFragmentFontTextViewSize.setText(getString(R.string.reader_size, size(prefs)));
        binding.readerFragmentFontTextViewSpace.setText(getString(R.string.reader_space, spacing(prefs)));
    }

    /** A setting on a seek bar, one step down or up with the images beside it. */
    private void seekBar(SeekBar bar, String key, int start, View smaller, View bigger) {
        // Progress is restored before the listener is attached, so opening the panel neither saves
        // nor restyles.
        bar.setProgress(prefs(requireContext()).getInt(key, start));
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                save(key, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // The SeekBar clamps steps past 0 or the max. A step goes through the listener and save
        // just like a drag.
        smaller.setOnClickListener(v -> bar.setProgress(bar.getProgress() - 1));
        bigger.setOnClickListener(v -> bar.setProgress(bar.getProgress() + 1));
    }

    /** A setting chosen from a string array, whose items are the CSS values. */
    private void spinner(Spinner spinner, int array, String key) {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(requireContext(), array,
                android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // The spinner can report its selection once after layout, which saves the same index again
        // and restyles.
        spinner.setSelection(prefs(requireContext()).getInt(key, 0));
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                save(key, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}
