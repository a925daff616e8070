/*
 * Drives the app's three screens under Robolectric the way a user would: it resolves the launcher
 * intent, taps views and opens whatever intent each tap started, checking which activity and which
 * clip each screen shows. The helpers chain, so open(tap(launch(), view)) walks one step along the
 * loop. The clip helper strips the resource URI prefix, so screens are compared by the bare number
 * after it. Shared preferences are read from the application to check the first-run flag, and each
 * test builds fresh activities.
 */
package co.quarazo.funny.videos;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.util.Log;
import android.widget.VideoView;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

/** The three screens as the manifest joins them: launched from the launcher, each tap opening the next. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Prefix removed from the video URI, leaving only the resource number that follows the package
     * name.
     */
    private static final String CLIPS = "android.resource://co.quarazo.funny.videos/";
    /** Both the layout and the video move on when tapped. */
    private static final int[] TAP_TARGETS = {R.id.lay, R.id.video_play};

    /**
     * Application built by Robolectric for the test; the launch intent, preferences and raw
     * resources all come from it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Opens the activity that an intent names, as Android would. */
    private static Activity open(Intent intent) throws Exception {
        // The class is loaded by the name in the intent's component, so the intent must be
        // explicit; asSubclass throws if that class is not an Activity.
        Class<?> screen = Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().get();
    }

    private Activity launch() throws Exception {
        // The launch intent comes from the manifest's launcher entry; without one it is null and
        // open fails.
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Taps a view of the screen and returns the intent that the tap started. */
    private static Intent tap(Activity screen, int view) {
        // performClick returns true only when a click listener is set, and the screen must also
        // finish itself, so each tap replaces the screen rather than stacking on it.
        assertTrue(screen.findViewById(view).performClick());
        assertTrue(screen.isFinishing());
        // This is null if the tap started nothing, and open would then fail on it.
        return shadowOf(screen).getNextStartedActivity();
    }

    private static ShadowVideoView video(Activity screen) {
        return shadowOf((VideoView) screen.findViewById(R.id.video_play));
    }

    private static String clip(Activity screen) {
        return video(screen).getVideoURIString().replace(CLIPS, "");
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences("co.quarazo.funny.videos", Context.MODE_PRIVATE);
    }

    @Test
    public void launchFromTheLauncherPlaysTheFirstClipInALoop() throws Exception {
        assertTrue(app instanceof MyApp);
        Activity first = launch();
        assertTrue(first instanceof MainActivity);
        // With a default of true, this passes only if launching wrote false.
        assertFalse(prefs().getBoolean("firstrun", true));
        assertEquals("2131492864", clip(first));
        Log.i("ScreensTest", "first screen plays clip " + clip(first));
        assertEquals(ShadowVideoView.START, video(first).getCurrentVideoState());
        MediaPlayer player = new MediaPlayer();
        // The prepared listener is called by hand with a fresh player to check that it turns
        // looping on.
        video(first).getOnPreparedListener().onPrepared(player);
        assertTrue(player.isLooping());
    }

    @Test
    public void tapOnScreenOneOpensScreenTwo() throws Exception {
        for (int view : TAP_TARGETS) {
            Activity second = open(tap(launch(), view));
            assertTrue(second instanceof MainActivity2);
            assertEquals("2131492865", clip(second));
        }
    }

    @Test
    public void tapOnScreenTwoOpensScreenThree() throws Exception {
        for (int view : TAP_TARGETS) {
            // Screen two is reached through the layout tap, then each target is tried on it.
            Activity third = open(tap(open(tap(launch(), R.id.lay)), view));
            assertTrue(third instanceof MainActivity3);
            assertEquals("2131492866", clip(third));
        }
    }

    @Test
    public void tapOnScreenThreeReturnsToScreenOneWithoutTheFirstRunWrite() throws Exception {
        for (int view : TAP_TARGETS) {
            // Screen three is built directly with no earlier launch, so no first-run value exists
            // before the tap.
            Intent back = tap(Robolectric.buildActivity(MainActivity3.class).setup().get(), view);
            assertEquals(1, back.getIntExtra("fromLoop", 0));
            Activity first = open(back);
            assertTrue(first instanceof MainActivity);
            // contains rather than getBoolean, so the return through the loop must not write the
            // key at all.
            assertFalse(prefs().contains("firstrun"));
            assertEquals("2131492864", clip(first));
        }
    }

    @Test
    public void eachClipNumberOpensItsOwnClip() throws Exception {
        for (int clip = 1; clip <= 3; clip++) {
            // Ids are consecutive: clip 1 gives 2131492864, the number the first screen's URI ends
            // in, and clips 2 and 3 give the next two.
            try (InputStream in = app.getResources().openRawResource(2131492863 + clip)) {
                // The path is relative to the working directory, so the test must run from the
                // module root.
                assertArrayEquals(Files.readAllBytes(Paths.get("src/main/res/raw/clip" + clip + ".mp4")),
                        in.readAllBytes());
            }
        }
    }

    @Test
    public void backFinishesEachScreen() {
        for (Class<? extends Activity> screen : new Class[] {MainActivity.class, MainActivity2.class, MainActivity3.class}) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            // Back must finish each of the three screens.
            activity.onBackPressed();
            assertTrue(screen.getSimpleName(), activity.isFinishing());
        }
    }
}
