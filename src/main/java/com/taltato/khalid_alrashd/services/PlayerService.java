/*
 * Plays a list of bundled asset audio files through one ExoPlayer and keeps a media notification
 * for it, running as a started service that clients also bind to. onCreate builds the player, the
 * notification manager and the player listener once. Each onStartCommand then reads the file list,
 * folder name, image path and start index from the intent, chains one media source per file, and
 * starts playback at that index. A client reaches the instance through LocalBinder and registers
 * one PlayerServiceListener to hear of track changes, play state, the end of playback and
 * destruction. The notification callbacks read assetFiles and assetImagePath, so they depend on a
 * start command having run first.
 */
package com.taltato.khalid_alrashd.services;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;
import com.google.android.exoplayer2.upstream.AssetDataSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.taltato.khalid_alrashd.R;
import com.taltato.khalid_alrashd.activities.PlayerActivity;
import com.taltato.khalid_alrashd.models.AssetFile;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class PlayerService extends Service {
    /**
     * Extra key set to true on the PlayerActivity intent that the notification's content action
     * opens.
     */
    public static final String FROM_NOTIFICATION = "from_notification";
    /**
     * Channel id and notification id passed to the notification manager when it is created in
     * onCreate.
     */
    private static final String CHANNEL_ID = "music_player";
    private static final int NOTIFICATION_ID = 1001;
    private final IBinder binder = new LocalBinder();
    private SimpleExoPlayer player;
    private String assetFolderName;
    private ArrayList<AssetFile> assetFiles;
    private PlayerNotificationManager playerNotificationManager;
    private String assetImagePath;
    /**
     * playOnce makes the first automatic move to the next file stop playback. reset is set by each
     * start command and makes the next onTracksChanged be skipped instead of reported.
     */
    private boolean playOnce, reset;

    public boolean isPlayOnce() {
        return playOnce;
    }

    public void setPlayOnce(boolean playOnce) {
        this.playOnce = playOnce;
    }

    public void setPlayerServiceListener(PlayerServiceListener playerServiceListener) {
        this.playerServiceListener = playerServiceListener;
    }

    /**
     * Only one listener is held: setting a new one replaces the old one, and null turns the
     * callbacks off. Every callback site checks for null first.
     */
    private PlayerServiceListener playerServiceListener;

    /**
     * Callbacks the service makes to its client. All of them come from the player listener except
     * onPlayerServiceDestroyed, which onDestroy sends.
     */
    public interface PlayerServiceListener {
        void onWindowIndexChanged(AssetFile assetFile);

        void onPlayerServiceDestroyed();

        void onIsPlayingChanged(boolean isPlaying);

        void onPlayerFinishedPlayingTheMedia();
    }

    public SimpleExoPlayer getPlayer() {
        return player;
    }

    @Override
    public IBinder onBind(Intent intent) {

        return binder;
    }


    /**
     * Builds a progressive media source for one asset. The URI is the path with a leading
     * separator, so "audio/a.mp3" becomes "/audio/a.mp3". The data source is opened only so that
     * getUri reports that URI for createMediaSource, and it is closed again before returning. The
     * factory hands the player this same instance each time it asks for a data source.
     */
    private MediaSource getMediaSourceForUri(AssetFile assetFile) {
        DataSpec assetDataSpec = new DataSpec(Uri.parse(File.separator + assetFile.getPath()));
        final AssetDataSource assetDataSource = new AssetDataSource(this);
        try {
            assetDataSource.open(assetDataSpec);
        } catch (AssetDataSource.AssetDataSourceException exception) {
        }
        DataSource.Factory factory = new DataSource
                .Factory() {
            @Override
            public DataSource createDataSource() {
                return assetDataSource;
            }
        };
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource
                .Factory(factory).createMediaSource(assetDataSource.getUri());
        try {
            assetDataSource.close();
        } catch (AssetDataSource.AssetDataSourceException exception) {
        }
        return mediaSource;
    }

    public String getAssetFolderName() {
        return assetFolderName;
    }

    /**
     * Replaces the whole playlist on every start. reset is armed so the track change caused by the
     * new list is not sent to the listener, and playOnce is cleared. The intent must carry the
     * "asset_files" list. Each entry becomes one window of the concatenated source in list order,
     * so window index i matches assetFiles.get(i).
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        reset = true;
        setPlayOnce(false);
        assetFiles = intent.getParcelableArrayListExtra("asset_files");
        assetFolderName = intent.getStringExtra("asset_folder_name");
        ConcatenatingMediaSource concatenatingMediaSource = new ConcatenatingMediaSource();
        for (AssetFile assetFile : assetFiles) {
            MediaSource mediaSource = getMediaSourceForUri(assetFile);
            concatenatingMediaSource.addMediaSource(mediaSource);
        }
        assetImagePath = intent.getStringExtra("image_path");

        player.prepare(concatenatingMediaSource);
        // Window index to start from. When the extra is missing the default is 1, which is the
        // second file.
        int position = intent.getIntExtra("asset_file_index", 1);
        player.seekTo(position, 0);
        player.setPlayWhenReady(true);
        // START_NOT_STICKY means that if the process is killed, the system does not recreate the
        // service to redeliver this intent.
        return START_NOT_STICKY;
    }


    /**
     * Opens the asset at the given path and decodes it into a bitmap for the notification's large
     * icon. The stream is closed only when opening it succeeded.
     */
    private Bitmap getBitmapFromAsset(String assetPath) {
        AssetManager assetManager = getAssets();
        InputStream istr = null;
        try {
            istr = assetManager.open(assetPath);
        } catch (IOException e) {
        }
        Bitmap bitmap = BitmapFactory.decodeStream(istr);
        try {
            if (istr != null) istr.close();
        } catch (IOException e) {
        }
        return bitmap;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Created once per service instance. Each start command re-prepares this same player, and
        // onDestroy releases it.
        player = ExoPlayerFactory.newSimpleInstance(
                this, new DefaultTrackSelector());
        playerNotificationManager = PlayerNotificationManager.createWithNotificationChannel(this,
                CHANNEL_ID,
                R.string.app_name,
                R.string.channel_description, NOTIFICATION_ID,
                new PlayerNotificationManager.MediaDescriptionAdapter() {
                    @Override
                    public String getCurrentContentTitle(Player player) {
                        // The title comes from the file at the player's current window. That
                        // window matches the assetFiles index because the concatenated source was
                        // built in list order.
                        return assetFiles.get(player.getCurrentWindowIndex()).getTitle();
                    }

                    @Nullable
                    @Override
                    public PendingIntent createCurrentContentIntent(Player player) {
                        // Tapping the notification opens PlayerActivity with FROM_NOTIFICATION set
                        // to true. CLEAR_TOP clears any activities above an existing instance, and
                        // FLAG_CANCEL_CURRENT replaces an earlier pending intent that has request
                        // code 0.
                        Intent intent = new Intent(PlayerService.this, PlayerActivity.class)
                                .putExtra(FROM_NOTIFICATION, true)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        return PendingIntent.getActivity(PlayerService.this,
                                0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
                    }

                    @Nullable
                    @Override
                    public String getCurrentContentText(Player player) {
                        return null;
                    }

                    @Nullable
                    @Override
                    public Bitmap getCurrentLargeIcon(Player player, PlayerNotificationManager.BitmapCallback callback) {
                        // Decodes the image from assetImagePath synchronously on each call. The
                        // callback is left unused.
                        return getBitmapFromAsset(assetImagePath);
                    }
                },
                new PlayerNotificationManager.NotificationListener() {
                    @Override
                    public void onNotificationCancelled(int notificationId, boolean dismissedByUser) {
                        // When the notification is cancelled, the service asks itself to stop.
                        PlayerService.this.stopSelf();
                    }

                    @Override
                    public void onNotificationPosted(int notificationId, Notification notification, boolean ongoing) {
                        // Each time the notification is posted, the service is put in the
                        // foreground with that notification.
                        startForeground(notificationId, notification);

                    }


                });

        // The second argument lets the player manage audio focus itself for this music playback.
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(C.USAGE_MEDIA)
                .setContentType(C.CONTENT_TYPE_MUSIC)
                .build(), true);
        player.addListener(new Player.EventListener() {
            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
                // The first track change after a start command comes from preparing the new list,
                // so it is swallowed and the flag is cleared. Later track changes report the file
                // now playing.
                if (reset) {
                    reset = false;
                    return;
                }
                if (playerServiceListener != null) {
                    playerServiceListener.onWindowIndexChanged(assetFiles.get(player.getCurrentWindowIndex()));
                }
            }

            @Override
            public void onPositionDiscontinuity(int reason) {
                // An automatic transition means playback moved on to the next item by itself. With
                // playOnce set, this is where playback stops.
                if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION) {
                    if (isPlayOnce()) {
                        // Pausing first keeps the next file from playing before the service stops.
                        player.setPlayWhenReady(false);
                        if (playerServiceListener != null) {
                            playerServiceListener.onPlayerFinishedPlayingTheMedia();
                        }
                        PlayerService.this.stopSelf();
                    }

                }
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // STATE_ENDED comes only after the last window of the concatenated source
                // finishes, so this handles the end of the whole list.
                if (playbackState == Player.STATE_ENDED) {
                    if (playerServiceListener != null) {
                        playerServiceListener.onPlayerFinishedPlayingTheMedia();
                    }
                    PlayerService.this.stopSelf();
                }
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                if (playerServiceListener != null) {
                    playerServiceListener.onIsPlayingChanged(isPlaying);
                }
            }

        });
        // Zero increments leave the rewind and fast-forward actions out of the notification. The
        // stop and previous/next actions are turned on below.
        playerNotificationManager.setRewindIncrementMs(0);
        playerNotificationManager.setFastForwardIncrementMs(0);
        playerNotificationManager.setPlayer(player);
        playerNotificationManager.setUseStopAction(true);
        playerNotificationManager.setUseNavigationActionsInCompactView(true);
    }

    @Override
    public void onDestroy() {
        // The notification manager is detached before the player is released. player is then set
        // to null, so getCurrentFile must not be called after this point.
        playerNotificationManager.setPlayer(null);
        player.release();
        player = null;
        // The listener is told about the shutdown before the service drops its reference to it.
        if (playerServiceListener != null) {
            playerServiceListener.onPlayerServiceDestroyed();
            setPlayerServiceListener(null);
        }
        super.onDestroy();
    }

    /**
     * Returned from onBind so that a client in the same process can call getService and use this
     * instance directly.
     */
    public class LocalBinder extends Binder {
        public PlayerService getService() {
            return PlayerService.this;
        }
    }

    /**
     * Needs a prior start command and a live player. The index is the player's current window in
     * the concatenated source.
     */
    public AssetFile getCurrentFile() {
        return assetFiles.get(player.getCurrentWindowIndex());
    }

    public String getAssetImagePath() {
        return assetImagePath;
    }
}
