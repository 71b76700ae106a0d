/*
 * Checks the Toss tab. Tapping toss with both names filled makes the two fields take the highlight
 * colour in turn on 200 ms ticks, and on the 20th tick, at 4000 ms, a dialog names the winner. The
 * tests move the main looper forward by exact amounts through idle() and read field backgrounds
 * through colour(). They cover a missing name, a second tap during the flashing, leaving the
 * screen mid-toss, and how fair the draw is.
 */
package myapp.xnveer.ahsan.cricketnumbering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The Toss tab: the two team names flash in turn, then a dialog names the winner. */
@RunWith(RobolectricTestRunner.class)
public class TossInputTest
{
    /**
     * The background colour a field has while its team is highlighted; a field that is not
     * highlighted is Color.TRANSPARENT.
     */
    private static final int HIGHLIGHT = 0xFFF08000;

    /**
     * Kept so that a test can drive the activity through pause, stop and destroy.
     */
    private ActivityController<TossInput> controller;
    private TossInput screen;
    private EditText teamA, teamB;

    @Before
    public void open()
    {
        controller = Robolectric.buildActivity(TossInput.class).setup();
        screen = controller.get();
        teamA = screen.findViewById(R.id.teama_editText);
        teamB = screen.findViewById(R.id.teamb_editText);
    }

    private static void idle(int millis)
    {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    private static int colour(View field)
    {
        // Assumes the field's background is a plain ColorDrawable, which is how the highlight is
        // set.
        return ((ColorDrawable) field.getBackground()).getColor();
    }

    @Test
    public void tossNeedsBothTeamNames()
    {
        teamA.setText("Lions");
        screen.findViewById(R.id.toss_button).performClick();
        assertEquals("Please! Enter The Both Teams Name", ShadowToast.getTextOfLatestToast());
        // Waiting longer than a whole toss shows that a missing name starts no flashing that could
        // end in a dialog.
        idle(5000);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void teamsFlashInTurnThenTheWinnerIsNamed()
    {
        teamA.setText("Lions");
        teamB.setText("Tigers");
        screen.findViewById(R.id.toss_button).performClick();
        // The first tick at 200 ms highlights team B, and the second at 400 ms moves the highlight
        // to team A.
        idle(200);
        assertEquals(HIGHLIGHT, colour(teamB));
        assertEquals(Color.TRANSPARENT, colour(teamA));
        idle(200);
        assertEquals(HIGHLIGHT, colour(teamA));
        assertEquals(Color.TRANSPARENT, colour(teamB));
        // This brings the total to 3800 ms, the 19th tick, and there is still no dialog.
        idle(3400);
        assertNull(ShadowDialog.getLatestDialog());

        // The 20th tick clears both fields, stops the flashing and shows the winner.
        idle(200);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // A further second passes with both fields left clear, so no tick runs after the winner is
        // shown.
        idle(1000);
        assertEquals(Color.TRANSPARENT, colour(teamA));
        assertEquals(Color.TRANSPARENT, colour(teamB));
        String winner = ((TextView) dialog.findViewById(R.id.textView)).getText().toString();
        assertTrue(winner, winner.equals("Lions") || winner.equals("Tigers"));

        dialog.findViewById(R.id.OK_button).performClick();
        // idle(0) runs only the tasks already due, which shows that the OK tap closes the dialog
        // and empties teamwon without any delay.
        idle(0);
        assertFalse(dialog.isShowing());
        assertEquals("", screen.teamwon);
    }

    @Test
    public void aSecondTapWhileFlashingGivesOneWinnerAndStops()
    {
        teamA.setText("Lions");
        teamB.setText("Tigers");
        screen.findViewById(R.id.toss_button).performClick();
        // The second tap comes at 1000 ms, halfway through the flashing.
        idle(1000);
        screen.findViewById(R.id.toss_button).performClick();
        idle(4000);
        ShadowDialog.getLatestDialog().findViewById(R.id.OK_button).performClick();
        idle(10000);
        // Counting every dialog shown during the test, 15 seconds in all, shows that the second
        // tap led to no second winner or second sequence.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals(Color.TRANSPARENT, colour(teamA));
        assertEquals(Color.TRANSPARENT, colour(teamB));
    }

    @Test
    public void leavingWhileFlashingShowsNoDialog()
    {
        teamA.setText("Lions");
        teamB.setText("Tigers");
        screen.findViewById(R.id.toss_button).performClick();
        idle(1000);
        // The activity is destroyed at 1000 ms, and idling past the 4000 ms mark then shows that
        // no dialog appears for a screen that is gone.
        controller.pause().stop().destroy();
        idle(5000);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void eitherTeamWinsHalfTheTosses()
    {
        teamA.setText("Lions");
        teamB.setText("Tigers");
        int lionsWon = 0;
        for (int i = 0; i < 10000; i++)
        {
            screen.findViewById(R.id.toss_button).performClick();
            // teamwon is read right after each tap, without idling, so this relies on the winner
            // being picked at the tap rather than at the end of the flashing.
            if (screen.teamwon.equals("Lions")) lionsWon++;
        }
        // For 10000 fair tosses the share has a standard deviation of sqrt(0.25 / 10000) = 0.005,
        // so the 0.02 tolerance allows a 0.48 to 0.52 share, four deviations either way.
        assertEquals(0.5, lionsWon / 10000.0, 0.02);
    }
}
