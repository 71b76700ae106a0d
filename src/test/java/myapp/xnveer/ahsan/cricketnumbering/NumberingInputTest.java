/*
 * Checks the Numbering tab, where names typed into a field are collected into a list and passed on
 * to DisplayNumbering. Each test gets a fresh activity from open() and enters names through add(),
 * which types into the field and taps the add button as a user would. The tests cover refused
 * input, with an empty name or fewer than two players, and the hand-off to the batting order.
 */
package myapp.xnveer.ahsan.cricketnumbering;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The Numbering tab: players are entered, then handed on to the batting order. */
@RunWith(RobolectricTestRunner.class)
public class NumberingInputTest
{
    private NumberingInput screen;
    private EditText name;
    /**
     * Taken once in open(); the tests expect added names to appear through this same adapter, so
     * the list must keep its adapter as players are added.
     */
    private ListAdapter players;

    @Before
    public void open()
    {
        screen = Robolectric.buildActivity(NumberingInput.class).setup().get();
        name = screen.findViewById(R.id.add_player_editText);
        players = ((ListView) screen.findViewById(R.id.listView)).getAdapter();
    }

    /**
     * Sets the text and then clicks, so the add button reads whatever the field holds at the time
     * of the click.
     */
    private void add(String player)
    {
        name.setText(player);
        screen.findViewById(R.id.add_button).performClick();
    }

    @Test
    public void addedPlayerIsListedAndTheFieldCleared()
    {
        // No ad network: the interstitial never loads, so nothing is shown and the screen works on.
        screen.displayInterstitial();
        add("Ali");
        assertEquals(1, players.getCount());
        assertEquals("Ali", players.getItem(0));
        // The field is emptied after a successful add, ready for the next name.
        assertEquals("", name.getText().toString());
    }

    @Test
    public void emptyNameIsRefused()
    {
        add("");
        assertEquals("Please! Enter The Name Of Player", ShadowToast.getTextOfLatestToast());
        // An empty name shows a toast and adds no row.
        assertEquals(0, players.getCount());
    }

    @Test
    public void numberingNeedsTwoPlayers()
    {
        add("Ali");
        screen.findViewById(R.id.numbering_button).performClick();
        assertEquals("Please! Add Atleat 2 Players", ShadowToast.getTextOfLatestToast());
        // With one player the tap only shows a toast: no activity is started and the screen stays
        // open.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void numberingHandsThePlayersOnInOrder()
    {
        add("Ali");
        add("Babar");
        screen.findViewById(R.id.numbering_button).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(DisplayNumbering.class.getName(), next.getComponent().getClassName());
        // The names arrive under the "Players" key in the order they were entered, as a String
        // array, and this screen then finishes.
        assertArrayEquals(new String[] {"Ali", "Babar"}, next.getStringArrayExtra("Players"));
        assertTrue(screen.isFinishing());
    }
}
