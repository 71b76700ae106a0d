/*
 * Runs a toss between two team names typed by the user. Each tap picks the winner at random
 * straight away. A Handler Runnable then fires every 200 ms and alternates an orange highlight
 * between the two fields. After 20 ticks the highlight is cleared, the loop stops, and a
 * CustomDialog shows the winning name. Dismissing the dialog clears the stored winner. Since the
 * outcome is fixed before the flashing starts, the animation has no effect on the result.
 */
package myapp.xnveer.ahsan.cricketnumbering;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.util.Random;

public class TossInput extends AppCompatActivity
{
    EditText team_a_tv, team_b_tv;
    Button toss_btn;
    /**
     * Counts ticks in the current flashing run. It is reset to 0 at tick 20, so the next toss
     * starts fresh.
     */
    int counter;
    Handler handler;
    Runnable runnable;
    /**
     * Set on each tap and read when the result dialog is built.
     */
    String teamwon;

    @Override
    protected void onResume()
    {
        super.onResume();

    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // A toss still flashing must not show its dialog once the screen is gone.
        if(handler != null) handler.removeCallbacks(runnable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toss_input);

        team_a_tv = findViewById(R.id.teama_editText);
        team_b_tv = findViewById(R.id.teamb_editText);
        toss_btn = findViewById(R.id.toss_button);

        toss_btn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(team_a_tv.getText().toString().equals("") || team_b_tv.getText().toString().equals(""))
                {
                    Toast.makeText(getApplicationContext(), "Please! Enter The Both Teams Name", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    // even number: team A wins the toss, odd: team B
                    Random r = new Random();
                    // nextInt(10) gives 0..9, so toss ranges from 1 to 10: five even, five odd.
                    int toss = r.nextInt(10)+1;

                    // For example, a roll of 4 picks team A and a roll of 7 picks team B.
                    if((toss%2)==0)
                    {
                        teamwon = team_a_tv.getText().toString();
                    }
                    else
                    {
                        teamwon = team_b_tv.getText().toString();
                    }

                    //animating the teams... A tap while flashing replaces the earlier runnable.
                    if(handler != null) handler.removeCallbacks(runnable);
                    // The handler and runnable are replaced as a pair, so that removeCallbacks in
                    // onDestroy and in TossRunableCode targets the current loop.
                    handler = new Handler();

                    runnable = new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            handler.postDelayed(this, 200);
                            TossRunableCode();
                        }
                    };

                    // Start initially
                    handler.postDelayed(runnable, 200);
                }
            }

        });
    }

    public void TossRunableCode()
    {
        counter++;
        // Even ticks highlight team A and odd ticks highlight team B, so the colour swaps every
        // 200 ms.
        if((counter%2)==0)
        {
            team_a_tv.setBackgroundColor(Color.parseColor("#F08000"));
            team_b_tv.setBackgroundColor(Color.TRANSPARENT);
        }
        else
        {
            team_b_tv.setBackgroundColor(Color.parseColor("#F08000"));
            team_a_tv.setBackgroundColor(Color.TRANSPARENT);
        }
        // Tick 20 comes 4 seconds after the tap (20 × 200 ms). Since 20 is even, the highlight
        // just put on team A is cleared at once.
        if (counter == 20)
        {
            team_b_tv.setBackgroundColor(Color.TRANSPARENT);
            team_a_tv.setBackgroundColor(Color.TRANSPARENT);
            counter = 0;
            // Cancels the repost queued before this call, which ends the loop.
            handler.removeCallbacks(runnable);
            ShowCustomDialogToss();
        }
    }
    public void ShowCustomDialogToss()
    {
        CustomDialog cd = new CustomDialog(this,teamwon);
        cd.show();

        // Clears the winner once the popup closes. The next tap sets a new one before any dialog
        // is built.
        cd.setOnDismissListener(new DialogInterface.OnDismissListener()
        {
            @Override
            public void onDismiss(DialogInterface dialog)
            {
                teamwon = "";
            }
        });

    }
}
