/*
 * Lists AppState.playQueue in a QueueAdapter, with QueuePlayCallback handling the row actions. The
 * screen listens on EventBus only between onStart and onStop. The sticky Album event posted on
 * playback changes redraws every row. Because the event is sticky, the last one arrives as soon as
 * the screen registers, so the playing mark is current each time the screen becomes visible.
 */
package com.gardato.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gardato.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.adapter.QueueAdapter;
import app.model.Album;
import app.state.AppState;
import app.ui.QueuePlayCallback;

/**
 * The playing queue: a row tap plays that song, the row's button removes it from the queue.
 */
public class QueueActivity extends AppCompatActivity {

    public QueueAdapter adapter;

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_queue;
    }

    @Override
    public int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar toolbar = findViewById(R.id.toolbar_queue);
        toolbar.setTitle(getString(R.string.queue));
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());

        RecyclerView recyclerView = findViewById(R.id.rv_queue);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new QueueAdapter(this, AppState.playQueue, new QueuePlayCallback(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so no event reaches the adapter while the screen
        // is hidden.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /** The playing song or state changed: the playing mark moves. */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPlayStateChange(Album album) {
        // A full refresh, since the event does not say which row changed.
        adapter.notifyDataSetChanged();
    }
}
