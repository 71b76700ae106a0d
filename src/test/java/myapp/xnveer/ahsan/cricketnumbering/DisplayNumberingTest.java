/*
 * Checks the batting-order screen that DisplayNumbering builds from a "Players" string-array
 * extra. Each test launches it through open() with eight fixed names, then either reads its list
 * rows or presses back.
 */
package myapp.xnveer.ahsan.cricketnumbering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The batting order: the given players, numbered in a shuffled order. */
@RunWith(RobolectricTestRunner.class)
public class DisplayNumberingTest
{
    /**
     * Kept in alphabetical order, so sorting the shown names must give this exact list back.
     */
    private static final List<String> PLAYERS = Arrays.asList("A", "B", "C", "D", "E", "F", "G", "H");

    private static DisplayNumbering open()
    {
        Intent intent = new Intent().putExtra("Players", PLAYERS.toArray(new String[0]));
        return Robolectric.buildActivity(DisplayNumbering.class, intent).setup().get();
    }

    @Test
    public void everyPlayerIsNumberedOnceInAShuffledOrder()
    {
        // Reads the rows from the ListView's adapter, which is what the screen actually displays.
        ListAdapter rows = ((ListView) open().findViewById(R.id.listView)).getAdapter();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getCount(); i++)
        {
            String row = (String) rows.getItem(i);
            // Each row is its 1-based position followed by six spaces; for example, i = 2 expects
            // a row like "3      C", and cutting that prefix leaves only the name.
            String position = (i + 1) + "      ";
            assertTrue(row, row.startsWith(position));
            shown.add(row.substring(position.length()));
        }
        // 8 players are shuffled 4 times; the entered order comes back once in 40320 runs.
        assertNotEquals(PLAYERS, shown);
        // Sorting undoes the shuffle; equality with PLAYERS then shows that no name was lost,
        // repeated or changed.
        Collections.sort(shown);
        assertEquals(PLAYERS, shown);
    }

    @Test
    public void backReturnsToTheTabs()
    {
        DisplayNumbering screen = open();
        // Back must both start MainActivity and finish this screen.
        screen.onBackPressed();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
