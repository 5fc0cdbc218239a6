/*
 * Plays the chant that a bound player service is already playing, and lets the user share or
 * install the current audio asset as a ringtone, notification or alarm sound. The activity binds
 * to the service in onStart and unbinds in onStop. Once connected, it hands the service's player
 * to the player view and mirrors the title, image and play-once state. Sharing and ringtone
 * setting both go through AssetFileLoader, which copies the asset to a real file off the main
 * thread. The ringtone path then fills the assetFileInSDCard field, which changeRingtone later
 * reads when the user picks a sound type.
 */
package com.taltato.khalid_alrashd.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.Player;
import com.taltato.khalid_alrashd.R;
import com.taltato.khalid_alrashd.SetUpAds;
import com.taltato.khalid_alrashd.databinding.ActivityPlayerBinding;
import com.taltato.khalid_alrashd.models.AssetFile;
import com.taltato.khalid_alrashd.services.PlayerService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Acts as its own service connection, service listener and click handler. Every service-backed
 * action checks playerService first, because it stays null until the binding connects.
 */
public class PlayerActivity extends AppCompatActivity implements ServiceConnection, PlayerService.PlayerServiceListener, View.OnClickListener {
    private ActivityPlayerBinding views;
    private PlayerService playerService;
    private AppCompatCheckBox playOnce;
    /**
     * Kept as a field so the click handler can dismiss the dialog after one of its three rows is
     * chosen.
     */
    private AlertDialog ringtoneDialog;
    /**
     * Written by the background copy and read later by changeRingtone. Its value is whatever the
     * most recent share or ringtone copy produced, or null if that copy failed.
     */
    private File assetFileInSDCard;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        views = ActivityPlayerBinding.inflate(getLayoutInflater());
        setContentView(views.getRoot());
        initialize();
        setListeners();
        new SetUpAds(this, false).showBannerView(findViewById(R.id.adViewParent));
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    private void initialize() {
        playOnce = findViewById(R.id.play_once_btn);
    }

    private void setListeners() {
        findViewById(R.id.set_ringtone_btn).setOnClickListener(this);
        findViewById(R.id.share_btn).setOnClickListener(this);
       // Forwards the checkbox state to the service. Calling setChecked from code, as the shuffle,
       // repeat and connection handlers do, also fires this listener.
       playOnce.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
           @Override
           public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
               if (isChecked) {
                   Toast.makeText(PlayerActivity.this, getString(R.string.repeat_on_and_stop) , Toast.LENGTH_SHORT).show();
               }
               if (playerService != null) {
                   playerService.setPlayOnce(isChecked);
               }
           }
       });
        // A tap fires both this click listener and the checked-change listener above, so play-once
        // also turns off repeat and shuffle in onClick.
        playOnce.setOnClickListener(this);


        findViewById(R.id.exo_shuffle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playerService != null) {
                    // Shuffle and play-once exclude each other. Unchecking here also sends
                    // setPlayOnce(false) to the service through the checked-change listener.
                    playOnce.setChecked(false);
                    playerService.getPlayer().setShuffleModeEnabled(!playerService.getPlayer().getShuffleModeEnabled());
                     // The shuffle toast is skipped while repeat-one is active, since only one
                     // track would replay either way.
                     if(playerService.getPlayer().getShuffleModeEnabled()&&playerService.getPlayer().getRepeatMode()!=Player.REPEAT_MODE_ONE){
                          Toast.makeText(PlayerActivity.this, getString(R.string.shuffle) , Toast.LENGTH_SHORT).show();
                     }
                }

            }
        });
        findViewById(R.id.exo_repeat_toggle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playerService != null) {
                    playOnce.setChecked(false);
                    int repeatMode = playerService.getPlayer().getRepeatMode();
                    // Cycles through ExoPlayer's constants OFF(0), ONE(1) and ALL(2). ALL maps to
                    // -1, so the +1 below wraps it to OFF: OFF→ONE, ONE→ALL, ALL→OFF.
                    repeatMode  = ((repeatMode == Player.REPEAT_MODE_ALL) ? -1 : repeatMode);
                    playerService.getPlayer().setRepeatMode(repeatMode+1);
                    // Reads the mode back from the player and shows a toast describing the mode
                    // now in effect.
                    switch (playerService.getPlayer().getRepeatMode()) {
                        case Player.REPEAT_MODE_OFF:Toast.makeText(PlayerActivity.this, getString(R.string.repeat_all_then_stop), Toast.LENGTH_SHORT).show();break;
                        case Player.REPEAT_MODE_ONE:Toast.makeText(PlayerActivity.this, getString(R.string.repeat_on), Toast.LENGTH_SHORT).show();break;
                        case Player.REPEAT_MODE_ALL:Toast.makeText(PlayerActivity.this, getString(R.string.repeat_all_chants_without_stopping), Toast.LENGTH_SHORT).show();break;
                    }

                }
            }
        });

    }


    @Override
    protected void onStop() {
        // Unbinds only if a connection was made; playerService is set only in onServiceConnected.
        if (playerService != null) {
            unbindService(this);
        }
        super.onStop();
    }

    @Override
    protected void onStart() {
        bindToPlayerService();
        super.onStart();
    }

    /**
     * Flag 0 leaves out BIND_AUTO_CREATE, so this binds only to a service that is already running
     * and never starts one. Without a running service, onServiceConnected is not called and
     * playerService stays null.
     */
    private void bindToPlayerService() {
        Intent playerServiceIntent = new Intent(this, PlayerService.class);
        bindService(playerServiceIntent, this, 0);
    }


    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The field is assigned before setChecked runs, so the checked-change listener it triggers
        // can already forward the state to the service.
        playerService = ((PlayerService.LocalBinder) service).getService();
        playerService.setPlayerServiceListener(this);
        playOnce.setChecked(playerService.isPlayOnce());
        // Shows the current title right away instead of waiting for the next track-change
        // callback.
        onWindowIndexChanged(playerService.getCurrentFile());
        views.playerView.setPlayer(playerService.getPlayer());
        Glide.with(views.image)
                .asBitmap()
                .load(getBitmapFromAsset(playerService.getAssetImagePath()))
                .circleCrop()
                .into(views.image);
    }

    @Override
    public void onBackPressed() {
         // When opened from the notification there is no section screen behind this one. The code
         // opens SectionActivity for the playing folder, with CLEAR_TOP, and then finishes this
         // activity.
         if (getIntent().hasExtra("from_notification")) {
             startActivity(new Intent(this, SectionActivity.class)
                     .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                     .putExtra("from_notification" , true)
                     .putExtra("asset_folder_name" , playerService.getAssetFolderName()));
             super.onBackPressed();
         }else {
             super.onBackPressed();
         }

    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

    }


    /**
     * Both service-end callbacks close the screen, because the player view would otherwise be
     * showing a player that is no longer running.
     */
    @Override
    public void onPlayerServiceDestroyed() {
        finish();
    }

    @Override
    public void onIsPlayingChanged(boolean playing) {
    }

    @Override
    public void onWindowIndexChanged(AssetFile assetFile) {
        views.assetFileNameTextView.setText(assetFile.getTitle());
    }

    @Override
    public void onPlayerFinishedPlayingTheMedia() {
        finish();
    }




    /**
     * Before API 23 (M) no runtime grant exists, so the method reports true.
     */
    private boolean checkWriteSystemSettingsPermission() {
        boolean permission = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permission = Settings.System.canWrite(this);
        }
        return permission;
    }

    private boolean hasStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        } else {
            return true;
        }
    }

    /**
     * Checks permissions in a fixed order: first write-settings, then storage. Each missing grant
     * sends the user off, and the result handlers below call this method again, so the copy starts
     * only once both are held.
     */
    private void setRingtone() {
        if (checkWriteSystemSettingsPermission()) {
            if (hasStoragePermission()) {
                new AssetFileLoader(AssetFileLoader.RINGTONE_TASK).execute();
            } else {
                requestStoragePermission(1001);
            }
        } else {
            requestWriteSystemSettingsPermission();
        }
    }

    /**
     * Returns null when the asset cannot be opened or decoded. The stream is closed only on the
     * success path.
     */
    private Bitmap getBitmapFromAsset(String assetImagePath) {
        AssetManager am = getAssets();
        InputStream is = null;
        Bitmap bitmap = null;
        try {
            is = am.open(assetImagePath);
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {

        }
        return bitmap;
    }


    @SuppressLint("NewApi")
    private File copyAssetToExternalStorage(String task) {
        File outFile;
        if (task.equals(AssetFileLoader.SHARE_TASK)) {
            outFile = new File(getExternalCacheDir(), getCurrentAssetFile().getTitle() + getFileExtension(getCurrentAssetFile().getPath()));
        } else {
            outFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Ringtones/", getCurrentAssetFile().getTitle() + getFileExtension(getCurrentAssetFile().getPath()));
            File parent = outFile.getParentFile();
            if (!parent.exists()) {
                parent.mkdirs();
            }
        }
        try (InputStream inputStream = getAssets().open(getCurrentAssetFile().getPath());
             OutputStream outputStream = new FileOutputStream(outFile)) {
            byte[] buffer = new byte[1024];
            int length;
            // Copies in 1024-byte chunks until read returns -1. Any IOException makes the method
            // return null, which the loader reports as a failed copy.
            while ((length = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
            }
            outputStream.flush();
            return outFile;
        } catch (IOException ignored) {
        }
        return null;
    }

    private AssetFile getCurrentAssetFile() {
        return playerService.getCurrentFile();
    }

    /**
     * Runs on the background thread. A successful copy is turned into a content URI through the
     * app's FileProvider authority, so other apps can read it once granted permission.
     */
    private Uri loadUriForAssetFile(String task) {
        assetFileInSDCard = copyAssetToExternalStorage(task);
        if (assetFileInSDCard == null) {
            return null;
        }
        return FileProvider.getUriForFile(this, "com.taltato.khalid_alrashd.provider", assetFileInSDCard);
    }

    /**
     * Keeps the dot: for the path "chants/a.mp3", lastIndexOf gives 8 and the result is ".mp3".
     */
    private String getFileExtension(String filePath) {
        int index = filePath.lastIndexOf('.');
        return filePath.substring(index);
    }

    private void shareAssetFile(Uri uri) {
        Intent shareFileIntent = new Intent(Intent.ACTION_SEND);
        // FLAG_GRANT_READ_URI_PERMISSION lets the app the user picks open the FileProvider URI.
        shareFileIntent.putExtra(Intent.EXTRA_STREAM, uri).setType("audio/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(shareFileIntent, null));
    }

    /**
     * All three rows route to this activity's onClick, which tells them apart by view id.
     */
    private void showSetRingtoneDialog() {
        View view = getLayoutInflater().inflate(R.layout.ringtone_dialog_layout, null);
        LinearLayoutCompat ringtoneBtn = view.findViewById(R.id.ringtone_btn);
        LinearLayoutCompat notificationBtn = view.findViewById(R.id.notification_btn);
        LinearLayoutCompat alarmBtn = view.findViewById(R.id.alarm_btn);
        ringtoneBtn.setOnClickListener(this);
        notificationBtn.setOnClickListener(this);
        alarmBtn.setOnClickListener(this);
        ringtoneDialog = new AlertDialog.Builder(this)
                .setCancelable(true)
                .setView(view)
                .setTitle(playerService.getCurrentFile().getTitle())
                .create();
        ringtoneDialog.show();
    }

    private void requestWriteSystemSettingsPermission() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        // Request code 1000 is matched in onActivityResult, which checks the setting again instead
        // of trusting the result code.
        startActivityForResult(intent, 1000);
    }

    /**
     * The caller picks the code: 1001 continues the ringtone flow and 1000 continues sharing in
     * onRequestPermissionsResult.
     */
    public void requestStoragePermission(int requestCode) {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);

    }

    /**
     * Needs the ringtone copy to have run first, because it reads assetFileInSDCard. The row is
     * marked as ringtone, notification and alarm whatever type is passed, and only ringtoneType
     * decides which system default changes.
     */
    private void changeRingtone(int ringtoneType) {
        Cursor cursor;
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DATA, assetFileInSDCard.getAbsolutePath());
        contentValues.put(MediaStore.MediaColumns.TITLE, playerService.getCurrentFile().getTitle());
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
        contentValues.put(MediaStore.MediaColumns.SIZE, assetFileInSDCard.length());
        contentValues.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        contentValues.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
        contentValues.put(MediaStore.Audio.Media.IS_ALARM, true);
        contentValues.put(MediaStore.Audio.Media.IS_MUSIC, false);
        // From API 29 (Q) the query targets the primary external volume. Both branches look for an
        // existing row whose DATA column equals the copied file's path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            cursor = getContentResolver().query(MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY),
                    new String[]{MediaStore.MediaColumns.DATA, MediaStore.Audio.Media._ID},
                    MediaStore.MediaColumns.DATA + "=?",
                    new String[]{assetFileInSDCard.getAbsolutePath()}, null);
        } else {
            cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.MediaColumns.DATA, MediaStore.Audio.Media._ID},
                    MediaStore.MediaColumns.DATA + "=?",
                    new String[]{assetFileInSDCard.getAbsolutePath()}, null);
        }
        Uri uri;
        // Reuses the existing row when one matches, so repeated installs of the same file do not
        // add duplicate rows. Otherwise the values above are inserted as a new row.
        if (cursor.moveToFirst()) {
            long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media._ID));
            uri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id);
        } else {
            uri = getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, contentValues);
        }
        RingtoneManager.setActualDefaultRingtoneUri(this,
                ringtoneType,
                uri);
        cursor.close();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the write-settings screen re-enters setRingtone, which moves on to the
        // storage check.
        if (requestCode == 1000) {
            if (checkWriteSystemSettingsPermission()) {
                setRingtone();
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as when the request is interrupted, is treated as a denial and
        // nothing continues.
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            switch (requestCode) {
                case 1001:
                    setRingtone();
                    break;
                case 1000:
                    // Code 1000 here comes from the share button's storage request, not from the
                    // write-settings screen that also uses 1000.
                    new AssetFileLoader(AssetFileLoader.SHARE_TASK).execute();
                    break;

            }
        }
    }

    @Override
    public void onClick(View v) {
        // The three dialog rows exist only after showSetRingtoneDialog, which runs only after a
        // successful ringtone copy. So assetFileInSDCard holds that copy when these branches run.
        if (v.getId() == R.id.ringtone_btn) {
            changeRingtone(RingtoneManager.TYPE_RINGTONE);
            ringtoneDialog.dismiss();
            Toast.makeText(getApplicationContext(), R.string.ringtone, Toast.LENGTH_SHORT).show();
        } else if (v.getId() == R.id.notification_btn) {
            ringtoneDialog.dismiss();
            changeRingtone(RingtoneManager.TYPE_NOTIFICATION);
            Toast.makeText(getApplicationContext(), R.string.notification, Toast.LENGTH_SHORT).show();
        } else if (v.getId() == R.id.alarm_btn) {
            ringtoneDialog.dismiss();
            changeRingtone(RingtoneManager.TYPE_ALARM);
            Toast.makeText(getApplicationContext(), R.string.alarm, Toast.LENGTH_SHORT).show();
        } else if (v.getId() == R.id.set_ringtone_btn && playerService != null) {
            setRingtone();
        } else if (v.getId() == R.id.share_btn && playerService != null) {
            if (hasStoragePermission()) {
                new AssetFileLoader(AssetFileLoader.SHARE_TASK).execute();
            } else {
                requestStoragePermission(1000);
            }
        }else  if (v.getId() == R.id.play_once_btn) {
            if (playerService != null) {
                playerService.getPlayer().setRepeatMode(Player.REPEAT_MODE_OFF);
                playerService.getPlayer().setShuffleModeEnabled(false);
            }
        }
    }


    /**
     * An inner class, so the background step calls the activity's copy method directly. The task
     * string picks both the copy destination and what happens afterwards.
     */
    class AssetFileLoader extends AsyncTask<Void, Void, Void> {
        private Uri assetFileUri;
        private ProgressDialog progressDialog;
        private String task;
        static final String RINGTONE_TASK = "ringtone", SHARE_TASK = "share";

        AssetFileLoader(String task) {
            this.task = task;
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(PlayerActivity.this);
            progressDialog.setMessage(getString(R.string.loading_file_string));
            progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // If the user dismisses the dialog while the copy is running, the task is
                    // cancelled with an interrupt, and AsyncTask then skips onPostExecute.
                    cancel(true);
                }
            });
            progressDialog.show();

        }

        @Override
        protected Void doInBackground(Void... voids) {
            assetFileUri = loadUriForAssetFile(task);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            progressDialog.dismiss();
            // A null URI means the copy failed. Otherwise the share chooser opens, or the
            // sound-type dialog for the ringtone task.
            if (assetFileUri == null) {
                Toast.makeText(PlayerActivity.this, R.string.file_not_copied, Toast.LENGTH_SHORT).show();
            } else if (task.equals(SHARE_TASK)) {
                shareAssetFile(assetFileUri);
            } else {
                showSetRingtoneDialog();
            }

        }
    }
}
