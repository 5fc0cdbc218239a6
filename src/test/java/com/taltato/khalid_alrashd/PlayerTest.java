/*
 * Tests walk the path a user takes, from the menu to the section list to the file list, on test
 * assets: section_one holds tone_low and tone_mid, and section_two holds tone_long and tone_short.
 * The tests then stand in for the host. They start PlayerService from the captured intent and
 * route PlayerActivity's bind to that same service instance, so the screen and the service share
 * one player. Helpers advance the main looper and real time together for the player's background
 * work. MediaStoreProvider replaces the media store, so rows for ringtone copies can be inserted
 * and looked up by path.
 */
package com.taltato.khalid_alrashd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.google.android.exoplayer2.Player;
import com.taltato.khalid_alrashd.activities.MainActivity;
import com.taltato.khalid_alrashd.activities.PlayerActivity;
import com.taltato.khalid_alrashd.activities.SectionActivity;
import com.taltato.khalid_alrashd.services.PlayerService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAppOpsManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * play sets service and player, and the helpers and tests after it read them.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    private Application app;
    /**
     * Controller for the service that play started; tests reach the player through it and also
     * destroy the service with it.
     */
    private ServiceController<PlayerService> service;
    /**
     * The player screen opened by play, or built directly when no service runs.
     */
    private PlayerActivity player;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // FileProvider keeps its roots in a static cache, which would outlive this test's storage.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // The field is private and static, so access is forced, and get(null) reads the static
        // value.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Reads an asset fully and gives its size in bytes, to compare with the length of a copied
     * file.
     */
    private long assetLength(String path) throws Exception {
        try (InputStream asset = app.getAssets().open(path)) {
            return asset.readAllBytes().length;
        }
    }

    /** Taps maher, the given section and file, and plays as the host would: the service first. */
    private void play(int section, int file) {
        // Each screen is built from the intent the previous one started, so extras pass exactly as
        // the app sets them; List_pro's maher button leads to the section list.
        List_pro menu = Robolectric.buildActivity(List_pro.class).setup().get();
        menu.findViewById(R.id.maher).performClick();
        MainActivity sections = Robolectric.buildActivity(MainActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup().get();
        tapItem(sections, section);
        SectionActivity files = Robolectric.buildActivity(SectionActivity.class,
                shadowOf(sections).getNextStartedActivity()).setup().get();
        tapItem(files, file);
        Intent serviceIntent = shadowOf(app).getNextStartedService();
        // startCommand(0, 1) delivers the captured intent with start id 1, as the host would after
        // startService.
        service = Robolectric.buildService(PlayerService.class, serviceIntent).create().startCommand(0, 1);
        // PlayerActivity's bindService then receives this service's binder, so the screen controls
        // the same player.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, PlayerService.class),
                new ComponentName(app, PlayerService.class), service.get().onBind(serviceIntent));
        // Robolectric's audio track takes a whole file at once, so a file plays out within a frame or
        // two: playback is held while the player screen opens, and then the user taps play.
        assertTrue(service.get().getPlayer().getPlayWhenReady());
        service.get().getPlayer().setPlayWhenReady(false);
        player = Robolectric.buildActivity(PlayerActivity.class, shadowOf(files).getNextStartedActivity())
                .setup().get();
        // Waits for the first file to be prepared; with playWhenReady off, it stays ready instead
        // of playing out.
        until(() -> service.get().getPlayer().getPlaybackState() == Player.STATE_READY);
    }

    private static void tapItem(Activity activity, int position) {
        ListView list = activity.findViewById(R.id.list);
        // populateItems makes the list create its row views, so getChildAt finds the tapped row.
        shadowOf(list).populateItems();
        // The position doubles as the id, the same value an ArrayAdapter gives as an item id.
        list.performItemClick(list.getChildAt(position), position, position);
    }

    /** Runs the main looper and the player's clock until the condition holds (10 s at most). */
    private void until(BooleanSupplier condition) {
        // 1000 steps of 10 ms of looper time give the 10 s bound; the 1 ms sleep gives the
        // player's own threads real time to move.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(1);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // Fails when the condition is still false after the bound, rather than returning silently.
        assertTrue(condition.getAsBoolean());
    }

    private String title() {
        return ((TextView) player.findViewById(R.id.assetFileNameTextView)).getText().toString();
    }

    private Notification notification() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The first posted notification, which is the one the playing service shows.
        return shadowOf(manager).getAllNotifications().get(0);
    }

    /** The user grants the storage permission that the player asked for with this request code. */
    private void grantStorage(int requestCode) {
        // Checks that the player asked with this code, then drops one started activity so later
        // reads see only what follows.
        assertEquals(requestCode, shadowOf(player).getLastRequestedPermission().requestCode);
        shadowOf(player).getNextStartedActivity();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The callback is called directly, after the shadow already holds the permission, just as
        // the host reports a grant.
        player.onRequestPermissionsResult(requestCode, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
    }

    private static String items(Activity activity) {
        ListView list = activity.findViewById(R.id.list);
        StringBuilder items = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            items.append(list.getAdapter().getItem(i)).append(' ');
        }
        // Adapter items joined by spaces, e.g. "section_one section_two".
        return items.toString().trim();
    }

    @Test
    public void sectionsListTheAssetFoldersAndTheirAudioFiles() {
        // With no intent, the home list shows every asset folder that has a section image.
        MainActivity sections = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("section_one section_two", items(sections));
        tapItem(sections, 1);
        Intent section = shadowOf(sections).getNextStartedActivity();
        assertEquals("section_two", section.getStringExtra("asset_folder_name"));
        // Files are listed by title without extension, with the section image left out.
        assertEquals("tone_long tone_short",
                items(Robolectric.buildActivity(SectionActivity.class, section).setup().get()));
    }

    @Test
    public void aTappedFilePlaysWithItsTitleImageAndNotification() {
        play(0, 1);
        Player exo = service.get().getPlayer();
        // Tapping row 1 starts the playlist at that same index.
        assertEquals(1, exo.getCurrentWindowIndex());
        assertEquals("tone_low", title());
        // The image appears only after a while, so the test waits for a drawable.
        until(() -> ((ImageView) player.findViewById(R.id.image)).getDrawable() != null);
        assertEquals("tone_low", notification().extras.getString(Notification.EXTRA_TITLE));
        player.findViewById(R.id.exo_play).performClick();
        // Once tone_low plays out, the next file, tone_mid, starts and the title follows it.
        until(() -> title().equals("tone_mid"));
    }

    @Test
    public void playModesChangeThePlayerAndPlayOnceStopsAfterTheCurrentFile() {
        play(0, 0);
        Player exo = service.get().getPlayer();
        View shuffle = player.findViewById(R.id.exo_shuffle);
        shuffle.performClick();
        assertTrue(exo.getShuffleModeEnabled());
        // Turning shuffle on shows a toast naming the mode.
        assertEquals(app.getString(R.string.shuffle), ShadowToast.getTextOfLatestToast());
        shuffle.performClick();
        assertFalse(exo.getShuffleModeEnabled());

        View repeat = player.findViewById(R.id.exo_repeat_toggle);
        int[] toasts = {R.string.repeat_on, R.string.repeat_all_chants_without_stopping, R.string.repeat_all_then_stop};
        // Each repeat tap steps the mode to 1, 2 and then 0 (one, all, off), which is mode % 3,
        // each with its own toast; off is the play-all-then-stop mode.
        for (int mode = 1; mode <= 3; mode++) {
            repeat.performClick();
            assertEquals(mode % 3, exo.getRepeatMode());
            assertEquals(app.getString(toasts[mode - 1]), ShadowToast.getTextOfLatestToast());
        }
        // Repeating one file, turning shuffle on shows no toast.
        repeat.performClick();
        shuffle.performClick();
        assertTrue(exo.getShuffleModeEnabled());
        assertEquals(app.getString(R.string.repeat_on), ShadowToast.getTextOfLatestToast());

        // Play once clears repeat and shuffle and flags the service, so playback stops after the
        // current file.
        player.findViewById(R.id.play_once_btn).performClick();
        assertEquals(app.getString(R.string.repeat_on_and_stop), ShadowToast.getTextOfLatestToast());
        assertTrue(service.get().isPlayOnce());
        assertEquals(Player.REPEAT_MODE_OFF, exo.getRepeatMode());
        assertFalse(exo.getShuffleModeEnabled());
        player.findViewById(R.id.exo_play).performClick();
        // The player screen finishes once playback stops on its own.
        until(() -> player.isFinishing());
        // Had the list played to its end, the player would still be set to play.
        assertFalse(exo.getPlayWhenReady());
        // The service stops itself instead of waiting to be stopped.
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void setAsRingtoneAsksBothPermissionsCopiesTheFileAndSetsEachDefault() throws Exception {
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        ShadowAppOpsManager appOps = shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE));
        // Write-settings starts out denied, so the first tap must send the user to the settings
        // screen.
        appOps.setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        play(0, 1);
        player.findViewById(R.id.set_ringtone_btn).performClick();
        Intent settings = shadowOf(player).getNextStartedActivityForResult().intent;
        // The settings screen is opened for a result, so its return comes back to the player.
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.getAction());
        // Back from the settings screen without the grant: nothing more is asked.
        shadowOf(player).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(player).getLastRequestedPermission());
        player.findViewById(R.id.set_ringtone_btn).performClick();
        settings = shadowOf(player).getNextStartedActivityForResult().intent;
        // This time the grant is in place when the settings screen returns, so the player goes on
        // to ask for storage with code 1001.
        appOps.setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf(player).receiveResult(settings, Activity.RESULT_OK, null);
        grantStorage(1001);

        // The copy goes into Ringtones under external storage and keeps the asset's name.
        File copy = new File(Environment.getExternalStorageDirectory(), "Ringtones/tone_low.wav");
        int[] types = {RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_NOTIFICATION, RingtoneManager.TYPE_ALARM};
        int[] buttons = {R.id.ringtone_btn, R.id.notification_btn, R.id.alarm_btn};
        int[] toasts = {R.string.ringtone, R.string.notification, R.string.alarm};
        // After the grant the dialog appears by itself; for the other two types the button is
        // tapped again, now with both permissions held.
        for (int i = 0; i < 3; i++) {
            if (i > 0) {
                player.findViewById(R.id.set_ringtone_btn).performClick();
            }
            until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("tone_low", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
            // The copy is checked byte-count against its asset before each choice.
            assertEquals(assetLength("section_one/tone_low.wav"), copy.length());
            dialog.findViewById(buttons[i]).performClick();
            // Every type points to row 1, the one row inserted for the copy, so later taps reuse
            // that row instead of adding another.
            assertEquals(Uri.parse("content://media/external/audio/media/1"),
                    RingtoneManager.getActualDefaultRingtoneUri(app, types[i]));
            assertEquals(app.getString(toasts[i]), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void shareAsksStorageThenSendsTheCopyThroughTheFileProvider() throws Exception {
        play(0, 1);
        player.findViewById(R.id.share_btn).performClick();
        // A denial with code 1000 shows no dialog and starts nothing.
        player.onRequestPermissionsResult(1000, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(ShadowDialog.getLatestDialog());
        // A folder in the copy's place makes the copy fail: that is said, and nothing is shared.
        File copy = new File(player.getExternalCacheDir(), "tone_low.wav");
        // mkdirs makes the copy's path a folder, so writing the file there fails.
        assertTrue(copy.mkdirs());
        grantStorage(1000);
        until(() -> app.getString(R.string.file_not_copied).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(player).getNextStartedActivity());
        // Storage is granted by now, so after the folder is removed a second tap copies and shares
        // without asking.
        assertTrue(copy.delete());
        player.findViewById(R.id.share_btn).performClick();
        until(() -> shadowOf(player).peekNextStartedActivity() != null);
        // Share starts a chooser that wraps an ACTION_SEND of the copy.
        Intent chooser = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("audio/*", send.getType());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The URI comes from the app's FileProvider authority, and the receiver is granted read
        // access to it.
        assertEquals("com.taltato.khalid_alrashd.provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("/tone_low.wav"));
        assertEquals(assetLength("section_one/tone_low.wav"), copy.length());
    }

    @Test
    public void withNoServiceRunningThePlayersButtonsDoNothing() {
        // Binding to PlayerService fails and storage is already granted, so any dialog could only
        // come from a button acting without a service.
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, PlayerService.class));
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        player = Robolectric.buildActivity(PlayerActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        player.findViewById(R.id.play_once_btn).performClick();
        player.findViewById(R.id.share_btn).performClick();
        player.findViewById(R.id.set_ringtone_btn).performClick();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void theNotificationOpensThePlayerAndBackOpensThePlayingSection() {
        play(1, 0);
        // Replays the notification's content intent, as a tap on the notification would.
        Intent open = shadowOf(notification().contentIntent).getSavedIntent();
        PlayerActivity fromNotification = Robolectric.buildActivity(PlayerActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("tone_long", ((TextView) fromNotification.findViewById(R.id.assetFileNameTextView)).getText().toString());
        // Back from a player opened this way starts the section of the playing file, section_two,
        // instead of simply closing.
        fromNotification.onBackPressed();
        Intent back = shadowOf(fromNotification).getNextStartedActivity();
        assertEquals(SectionActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("section_two", back.getStringExtra("asset_folder_name"));
    }

    @Test
    public void dismissingTheNotificationEndsTheServiceAndClosesThePlayer() throws Exception {
        play(1, 0);
        // Fires the delete intent, as dismissing the notification does.
        notification().deleteIntent.send();
        until(() -> shadowOf(service.get()).isStoppedBySelf());
        // The host destroys a service that stopped itself.
        service.destroy();
        // Destroying the service closes the player screen.
        assertTrue(player.isFinishing());
    }

    /** Stands in for the device's MediaStore: audio rows, found by their file path. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Rows are kept in insert order, and a row's id is its position plus one.
         */
        private final List<ContentValues> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Each match comes back as (path, id), so the caller's projection must name those two
            // columns in that order.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 0; i < rows.size(); i++) {
                // Matching uses only the first selection argument; the selection text itself is
                // ignored.
                if (rows.get(i).getAsString(MediaStore.MediaColumns.DATA).equals(selectionArgs[0])) {
                    cursor.addRow(new Object[]{selectionArgs[0], i + 1});
                }
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            rows.add(values);
            // Ids count from 1, so the first insert returns .../1, the URI the ringtone test
            // expects.
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public String getType(Uri uri) {
            // Finds the row by the URI's id and gives its MIME type.
            return rows.get((int) ContentUris.parseId(uri) - 1).getAsString(MediaStore.MediaColumns.MIME_TYPE);
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            // Delete and update change nothing and report 0 rows.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
