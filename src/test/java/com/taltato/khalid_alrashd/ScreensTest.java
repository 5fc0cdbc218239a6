/*
 * Robolectric tests that start at the launcher intent and walk the app's screens. Each test clicks
 * views, takes the intent the click started from the activity's shadow, and checks the action,
 * data and extras, or opens that intent as the next activity. Every screen that opens goes through
 * open, which idles the main looper. Ad loads are posted to that looper, so idling lets the
 * banners, native ads and interstitials fill in before the assertions run. Dialogs are read from
 * ShadowDialog's record for the test, so the dialog checks depend on the order in which the
 * dialogs were shown.
 */
package com.taltato.khalid_alrashd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.gms.ads.AdView;
import com.taltato.khalid_alrashd.app_stor.Liest_mor_apps;
import com.taltato.khalid_alrashd.databinding.ListProBinding;
import com.taltato.khalid_alrashd.databinding.ListRnatAppBinding;
import com.taltato.khalid_alrashd.databinding.ListStoriesBinding;
import com.taltato.khalid_alrashd.databinding.NewProBinding;
import com.taltato.khalid_alrashd.sories.A_s_001;
import com.taltato.khalid_alrashd.sories.B_s_002;
import com.taltato.khalid_alrashd.sories.C_s_003;
import com.taltato.khalid_alrashd.sories.D_s_004;
import com.taltato.khalid_alrashd.sories.F_s_005;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Resolves strings, the package manager and plain views against the app under test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Checking the target class first means a mistyped screen fails here, not as a cast error
     * later. A null intent, or one without a component, throws a NullPointerException at
     * getComponent. setup() drives the activity through create, start and resume; the idle that
     * follows runs posted ad loads, so banners have content by the time the caller asserts.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Taps the view and opens the screen that the tap started. */
    private static <T extends Activity> T tap(Activity from, int id, Class<T> screen) {
        from.findViewById(id).performClick();
        // getNextStartedActivity consumes the intent. A click that starts nothing yields null,
        // which open rejects.
        return open(screen, shadowOf(from).getNextStartedActivity());
    }

    private static View content(Activity activity) {
        // The first child of the content frame is the inflated layout root, the view the generated
        // bindings bind to. A bind call throws if a required id is missing, so binding it doubles
        // as a layout check.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static void assertBanner(Activity activity) {
        // Expects the AdView as the first child of adViewParent. Its own first child is the
        // placeholder that loadAd adds only after the looper runs its posted task.
        AdView banner = (AdView) ((ViewGroup) activity.findViewById(R.id.adViewParent)).getChildAt(0);
        assertEquals("Test ad", ((TextView) banner.getChildAt(0)).getText().toString());
    }

    private static void assertNativeAd(Activity activity) {
        // Passes only once the native ad has arrived: the template must be visible and its first
        // child must read the test headline.
        TemplateView template = activity.findViewById(R.id.nativeAdTemplate);
        assertEquals(View.VISIBLE, template.getVisibility());
        assertEquals("Test ad", ((TextView) template.getChildAt(0)).getText().toString());
    }

    private List_pro menu() {
        // The launcher intent comes from the manifest, so open's class check also verifies which
        // activity is the launcher.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return open(List_pro.class, launcher);
    }

    @Test
    public void theLauncherOpensThePortraitMenuWithItsButtonsScrollingTextAndBanner() {
        List_pro menu = menu();
        ListProBinding views = ListProBinding.bind(content(menu));
        for (TextView button : new TextView[]{views.apdate, views.googleApps, views.maher, views.pr, views.ser, views.sssss}) {
            assertFalse(button.getText().toString().isEmpty());
        }
        assertEquals(TextUtils.TruncateAt.MARQUEE, views.scrollingtext.getEllipsize());
        assertFalse(views.scrollingtext.getText().toString().isEmpty());
        assertBanner(menu);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, menu.getRequestedOrientation());
    }

    @Test
    public void eachStoryButtonOpensItsOwnStoryWithTitleTextAndBanner() {
        List_stories stories = tap(menu(), R.id.sssss, List_stories.class);
        ListStoriesBinding.bind(content(stories));
        assertBanner(stories);
        assertNativeAd(stories);

        int[] buttons = {R.id.a_001, R.id.b_002, R.id.C_003, R.id.d_004, R.id.f_005};
        Class<?>[] screens = {A_s_001.class, B_s_002.class, C_s_003.class, D_s_004.class, F_s_005.class};
        int[][] texts = {{R.string.A_s_001_teil_001, R.string.A_s_001_001}, {R.string.B_s_002_teil_002, R.string.B_s_002_002},
                {R.string.C_s_003_teil_003, R.string.C_s_003_003}, {R.string.D_s_004_teil_004, R.string.D_s_004_004},
                {R.string.F_s_005_teil_005, R.string.F_s_005_005}};
        // A Set's add returns false on a repeat, so a title or body shared between stories, or a
        // title equal to its own body, fails the check on 119.
        Set<String> shown = new HashSet<>();
        for (int i = 0; i < buttons.length; i++) {
            // Every story is started from the same stories screen, which stays open across
            // iterations.
            Activity story = tap(stories, buttons[i], screens[i].asSubclass(Activity.class));
            String title = ((TextView) story.findViewById(R.id.text_stori_teil)).getText().toString();
            String text = ((TextView) story.findViewById(R.id.text_stori)).getText().toString();
            assertEquals(app.getString(texts[i][0]), title);
            assertEquals(app.getString(texts[i][1]), text);
            assertTrue(shown.add(title) && shown.add(text));
            assertBanner(story);
        }
    }

    @Test
    public void privacyShowsTheLoadedInterstitialThenThePolicyWithItsConsentForm() {
        List_pro menu = menu();
        Privacy_Policy policy = tap(menu, R.id.pr, Privacy_Policy.class);
        assertBanner(policy);
        // The policy screen's consent form is the latest dialog. Three rows mean three options
        // were enabled on the form's builder.
        AlertDialog consent = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        assertEquals(3, consent.getListView().getAdapter().getCount());
        assertEquals("https://privacy-policy.example/home",
                shadowOf((WebView) policy.findViewById(R.id.Privacy_Policy)).getLastLoadedUrl());

        // The interstitial shown over the menu; dismissing it loads the next one.
        AlertDialog ad = (AlertDialog) ShadowDialog.getShownDialogs().get(0);
        assertEquals("Test ad", shadowOf(ad).getMessage().toString());
        ad.dismiss();
        // Runs the reload that the dismiss posted, so the second click has a loaded ad.
        // assertNotSame shows it is a new dialog, not the old one shown again.
        shadowOf(Looper.getMainLooper()).idle();
        menu.findViewById(R.id.pr).performClick();
        Dialog next = ShadowDialog.getLatestDialog();
        assertNotSame(ad, next);
        assertTrue(next.isShowing());
    }

    @Test
    public void anInterstitialShowsOnlyOnceLoadedAndOnlyWhereAsked() {
        List_pro menu = menu();
        // Neither call shows anything: the first ad's load is still queued, and the second was not
        // asked to show. The null also proves that opening the menu showed no interstitial.
        new SetUpAds(menu, true).showInterstitial();
        new SetUpAds(menu, false).showInterstitial();
        assertNull(ShadowDialog.getLatestDialog());
        SetUpAds ads = new SetUpAds(menu, true);
        // Running the queued loads readies every instance made above; only the one that is asked
        // to show does.
        shadowOf(Looper.getMainLooper()).idle();
        ads.showInterstitial();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void updateViewsTheStorePage() {
        List_pro menu = menu();
        menu.findViewById(R.id.apdate).performClick();
        Intent view = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(app.getString(R.string.url_update), view.getDataString());
    }

    @Test
    public void shareSendsTheAppsMessageThroughAChooser() {
        List_pro menu = menu();
        menu.findViewById(R.id.ser).performClick();
        Intent chooser = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(app.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(app.getString(R.string.url_sher_masg_inf), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void moreAppsOpensEachListWhoseAppsOpenTheirOwnStorePages() {
        Liest_mor_apps moreApps = tap(menu(), R.id.google_apps, Liest_mor_apps.class);
        assertBanner(moreApps);
        int[] lists = {R.id.qesas_apps, R.id.rnat_apps, R.id.roqea_apps};
        // lists[i] opens another Liest_mor_apps screen, and each id in apps[i] on it must open a
        // store page. The pages set requires all six links to differ. The loop variable app hides
        // the field of the same name.
        int[][] apps = {{R.id.arabisch_1, R.id.arabisch_3}, {R.id.alaa_nagy, R.id.rnat_5}, {R.id.khalid_alrashd, R.id.toba_app}};
        Set<String> pages = new HashSet<>();
        for (int i = 0; i < lists.length; i++) {
            Liest_mor_apps list = tap(moreApps, lists[i], Liest_mor_apps.class);
            assertBanner(list);
            assertNativeAd(list);
            for (int app : apps[i]) {
                list.findViewById(app).performClick();
                Intent view = shadowOf(list).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, view.getAction());
                assertTrue(view.getDataString().startsWith("https://play.google.com/store/apps/details?id="));
                assertTrue(pages.add(view.getDataString()));
            }
        }
    }

    @Test
    public void aBindingNamesTheFirstViewThatItsLayoutLacks() {
        NullPointerException missing = assertThrows(NullPointerException.class,
                () -> ListRnatAppBinding.bind(new LinearLayoutCompat(app)));
        assertEquals("Missing required view with ID: com.taltato.khalid_alrashd:id/adViewParent", missing.getMessage());
    }

    @Test
    public void newProOpensFromAnExplicitIntentWithItsBanner() {
        // Uses an explicit intent because none of these tests reach this screen from the menu.
        New_pro screen = open(New_pro.class, new Intent(app, New_pro.class));
        NewProBinding.bind(content(screen));
        assertBanner(screen);
    }
}
