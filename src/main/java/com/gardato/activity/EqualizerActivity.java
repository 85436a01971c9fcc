/*
 * Creates a global Equalizer and builds its controls from what the device reports: an on/off
 * switch, a label and SeekBar for each band, and a spinner of preset names. Each bar maps a level
 * to non-negative progress by subtracting the minimum level. Choosing a preset redraws every bar
 * from the levels that preset set, and onDestroy releases the equalizer.
 */
package com.gardato.activity;

import android.media.audiofx.Equalizer;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;

import com.gardato.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The equalizer of the audio output: on/off, the device presets and one bar per band (in
 * millibels between the device's limits).
 */
public class EqualizerActivity extends AppCompatActivity {

    public Equalizer equalizer;
    public final List<SeekBar> bandBars = new ArrayList<>();

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_equalizer;
    }

    @Override
    public int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar toolbar = findViewById(R.id.toolbar_equalizer);
        toolbar.setTitle(getString(R.string.equalizer));
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());

        // Priority 0 on audio session 0, the global output mix rather than one player's session.
        equalizer = new Equalizer(0, 0);
        Switch enabled = findViewById(R.id.switch_equalizer);
        enabled.setChecked(equalizer.getEnabled());
        enabled.setOnCheckedChangeListener((button, checked) -> equalizer.setEnabled(checked));

        short minLevel = equalizer.getBandLevelRange()[0];
        short maxLevel = equalizer.getBandLevelRange()[1];
        LinearLayout bands = findViewById(R.id.ll_equalizer_bands);
        for (short band = 0; band < equalizer.getNumberOfBands(); band++) {
            TextView label = new TextView(this);
            // The centre frequency comes in milliHertz, so dividing by 1000 gives Hz: 60000 shows
            // "60 Hz".
            label.setText((equalizer.getCenterFreq(band) / 1000) + " Hz");
            SeekBar bar = new SeekBar(this);
            // The range is shifted to start at 0: limits -1500 and 1500 give a max of 3000, and
            // level 0 shows as progress 1500.
            bar.setMax(maxLevel - minLevel);
            bar.setProgress(equalizer.getBandLevel(band) - minLevel);
            // The loop variable can't be captured by the inner class, so each bar keeps its own
            // final copy of the band number.
            final short current = band;
            bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (fromUser) {
                        // Only user drags write back: progress 2000 with a minimum of -1500 sets
                        // 500 millibels.
                        equalizer.setBandLevel(current, (short) (progress + minLevel));
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            bands.addView(label);
            bands.addView(bar);
            // An index in bandBars equals the band number, which the preset listener relies on.
            bandBars.add(bar);
        }

        List<String> presets = new ArrayList<>();
        for (short i = 0; i < equalizer.getNumberOfPresets(); i++) {
            presets.add(equalizer.getPresetName(i));
        }
        Spinner spinner = findViewById(R.id.spinner_equalizer);
        spinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, presets));
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner position is the preset index, because the names were added in that
                // order.
                equalizer.usePreset((short) position);
                for (short band = 0; band < bandBars.size(); band++) {
                    // This setProgress is not fromUser, so the bars only show the preset's levels
                    // and do not set them again.
                    bandBars.get(band).setProgress(equalizer.getBandLevel(band) - minLevel);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Frees the native effect; the equalizer must not be used after this.
        equalizer.release();
        super.onDestroy();
    }
}
