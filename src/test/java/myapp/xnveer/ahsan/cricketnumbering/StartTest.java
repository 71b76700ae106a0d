/*
 * Follows the app from launch to its main screen. It resolves the package's launch intent to
 * Splash, advances the main looper in one-second steps to watch Splash animate its image and then
 * start MainActivity, and builds MainActivity from that same intent. Finally, assertTab checks
 * each of the two tabs through Robolectric's TabHost shadow.
 */
package myapp.xnveer.ahsan.cricketnumbering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TabHost;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTabHost;

/** The app's start: the launcher's Splash, then MainActivity's two tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest
{
    @Test
    public void launcherShowsSplashThenTheTabs()
    {
        Application app = RuntimeEnvironment.getApplication();
        // Going through the package manager checks that the launcher entry really points at
        // Splash.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Splash.class.getName(), launch.getComponent().getClassName());
        Splash splash = Robolectric.buildActivity(Splash.class, launch).setup().get();
        ImageView image = splash.findViewById(R.id.Splash_1_textView);

        // After one second the image has a ScaleAnimation but nothing has started yet, so the
        // hand-off to MainActivity comes later than 1 s.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(shadowOf(image).getAnimations().get(0) instanceof ScaleAnimation);
        assertNull(shadowOf(splash).getNextStartedActivity());

        // By two seconds in, MainActivity has been started and Splash is finishing.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        TabHost tabs = Robolectric.buildActivity(MainActivity.class, next).setup().get().getTabHost();
        assertTab(tabs, "num", "Numbering", NumberingInput.class);
        assertTab(tabs, "toss", "Toss", TossInput.class);
        // Selecting index 0 gives "num", so the Numbering tab comes first.
        tabs.setCurrentTab(0);
        assertEquals("num", tabs.getCurrentTabTag());
    }

    /**
     * A tab matches when its spec, found by tag, has the expected label, an icon created from
     * R.drawable.linedraw, and content that is an intent for the given activity class.
     */
    private static void assertTab(TabHost tabs, String tag, String label, Class<?> content)
    {
        ShadowTabHost.ShadowTabSpec spec = shadowOf(shadowOf(tabs).getSpecByTag(tag));
        assertEquals(label, spec.getIndicatorLabel());
        assertEquals(R.drawable.linedraw, shadowOf(spec.getIndicatorIcon()).getCreatedFromResId());
        assertEquals(content.getName(), spec.getContentAsIntent().getComponent().getClassName());
    }
}
