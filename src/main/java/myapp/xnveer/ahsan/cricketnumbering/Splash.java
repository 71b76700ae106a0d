/*
 * Shows a splash image, scales it once after one second, and opens the main tabbed screen after
 * two seconds. A Runnable on a Handler reposts itself every second to drive the ticks.
 * SplashRunableCode counts the ticks to decide whether to animate or to leave.
 */
package myapp.xnveer.ahsan.cricketnumbering;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public class Splash extends AppCompatActivity
{
    Handler handler;
    Runnable runnable;
    /**
     * Counts ticks from 0, so tick 1 animates and tick 2 navigates.
     */
    int counter;
    ImageView splash_imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        splash_imageView = findViewById(R.id.Splash_1_textView);

        handler = new Handler();

        runnable = new Runnable()
        {
            @Override
            public void run()
            {
                // Reposts before doing the work, so the removeCallbacks in SplashRunableCode cancels
                // this pending repost.
                handler.postDelayed(this, 1000);
                SplashRunableCode();
            }
        };

        // Start initially
        handler.postDelayed(runnable, 1000);
    }

    public void SplashRunableCode()
    {
        counter++;
        if(counter==2)
        {
            // Cancels the repost queued at the start of run, so no tick fires after navigating
            // away.
            handler.removeCallbacks(runnable);
            Intent i = new Intent(getApplicationContext(),MainActivity.class);
            startActivity(i);
            finish();
        }
        else
        {
            animtatingFunction();
        }
    }

    public void animtatingFunction()
    {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.scale);
        // Resetting the animation and clearing the view's current one make the scale restart from
        // the beginning.
        animation.reset();
        splash_imageView.clearAnimation();
        splash_imageView.startAnimation(animation);
    }
}
