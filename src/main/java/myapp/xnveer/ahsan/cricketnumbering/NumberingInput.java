/*
 * Collects player names one at a time into a list shown on screen, then hands them to the
 * numbering screen. Added names go into playerList, which backs the adapter, so the adapter's
 * items always mirror that list. The numbering button copies the names back out of the adapter
 * into an array and sends it in a Bundle under "Players". It then finishes this screen. An
 * interstitial ad is requested when the screen is created and is shown as soon as it reports
 * loaded.
 */
package myapp.xnveer.ahsan.cricketnumbering;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class NumberingInput extends AppCompatActivity
{
    private ListView listView;
    private Button add_button,numbring_button;
    private EditText add_player_editText;
    private ArrayAdapter<String> adapter;
    /**
     * This is the adapter's backing list. Each append must be followed by notifyDataSetChanged, or
     * the ListView keeps showing stale rows.
     */
    private ArrayList<String> playerList;
    String player_name;
    String no_of_player_string;
    String[] players;
    int total_players;
    Bundle record_bundle;

    /**
     * The ad is requested in onCreate and shown from the listener once loading finishes.
     */
    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_numbering_input);

        add_button = findViewById(R.id.add_button);
        numbring_button = findViewById(R.id.numbering_button);
        listView = findViewById(R.id.listView);
        add_player_editText = findViewById(R.id.add_player_editText);

        // Create the interstitial.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Begin loading your interstitial.
        interstitial.loadAd(adRequest);

        // Set the ad listener.
        interstitial.setAdListener(new AdListener()
        {
            @Override
            public void onAdLoaded()
            {
                displayInterstitial();
            }
        });


        playerList = new ArrayList<String>();


        adapter = new ArrayAdapter<String>(getApplicationContext(),android.R.layout.simple_list_item_1 , playerList);
        listView.setAdapter(adapter);

        add_button.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                player_name = add_player_editText.getText().toString();
                // An empty field only shows a toast and leaves the list unchanged.
                if(player_name.equals("") || player_name == null)
                {
                    Toast.makeText(getApplicationContext(), "Please! Enter The Name Of Player", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    // Writing to playerList changes the adapter's backing list. notifyDataSetChanged
                    // is what refreshes the ListView.
                    playerList.add(add_player_editText.getText().toString());

                    adapter.notifyDataSetChanged();

                    // Clears the field so the next name can be typed straight away.
                    add_player_editText.setText("");
                }

            }
        });

        numbring_button.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The count equals playerList's size, since the adapter wraps that list.
                total_players = adapter.getCount();
                players = new String[total_players];

                // Zero or one player cannot be put in an order, so at least two are required
                // before moving on.
                if(players.length==0 || players.length==1)
                {
                    Toast.makeText(getApplicationContext(), "Please! Add Atleat 2 Players", Toast.LENGTH_SHORT).show();
                }
                else
                {

                    for (int i=0;i<total_players;i++)
                    {
                        players[i] = adapter.getItem(i);
                    }

                    Bundle b = new Bundle();
                    // The key "Players" is the one DisplayNumbering reads from its extras.
                    b.putStringArray("Players",players);

                    Intent i = new Intent(getApplicationContext(),DisplayNumbering.class);
                    i.putExtras(b);
                    startActivity(i);
                    // Finishing removes this screen from the back stack. DisplayNumbering's back
                    // handler starts MainActivity rather than returning here.
                    finish();
                }
            }
        });


    }

    /**
     * Shows the ad only when it has finished loading; otherwise this does nothing.
     */
    public void displayInterstitial()
    {
        if (interstitial.isLoaded())
        {
            interstitial.show();
        }
    }
}
