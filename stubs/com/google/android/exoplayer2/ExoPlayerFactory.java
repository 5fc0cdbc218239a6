// Stand-in for ExoPlayerFactory, which ExoPlayer 2.11 had and the served 2.14.2 lacks: it hands on
// to SimpleExoPlayer.Builder. As in 2.11, a call from another thread is logged, not thrown.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.TrackSelector;

public final class ExoPlayerFactory {
    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(Context context, TrackSelector trackSelector) {
        SimpleExoPlayer player = new SimpleExoPlayer.Builder(context).setTrackSelector(trackSelector).build();
        player.setThrowsWhenUsingWrongThread(false);
        return player;
    }
}
