/*
 * Takes the player names sent by the numbering screen, shuffles them into a random order, and
 * lists each one as its position number followed by the name. Pressing back reopens the main
 * tabbed screen and finishes this one.
 */
package myapp.xnveer.ahsan.cricketnumbering;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Collections;

public class DisplayNumbering extends AppCompatActivity
{


    private ListView listView;

    private ArrayAdapter<String> adapter;
    private int[] numbering;
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        Intent i = new Intent(getApplicationContext(),MainActivity.class);
        startActivity(i);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_numbering);
        listView = findViewById(R.id.listView);

        // Reads the "Players" array that NumberingInput puts in the extras. The key must match on
        // both sides.
        String[] players =  getIntent().getExtras().getStringArray("Players");
        numbering = new int[players.length];

        ArrayList<String> playerList = new ArrayList<>();

        for(int i = 0; i < players.length; i++)
        {
            playerList.add(i,players[i]);
        }

        // Shuffles once for each pair of players, rounded down. For example, 5 players give 2
        // shuffles and 2 players give 1.
        for(int i = 0; i < (players.length/2); i++)
        {
            Collections.shuffle(playerList);
        }
        for (int i = 0; i < players.length; i++)
        {
            // Overwrites the input array with display text. After shuffling, the first entry
            // becomes "1" plus spacing plus that player's name, and the adapter below shows this
            // array.
            players[i] = (i+1) + "      " + playerList.get(i);
        }

        adapter = new ArrayAdapter<String>(getApplicationContext(),android.R.layout.simple_list_item_1 , players);
        listView.setAdapter(adapter);

    }
}
