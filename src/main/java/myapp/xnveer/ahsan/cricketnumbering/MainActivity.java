/*
 * Hosts the app's two screens as tabs. Each tab runs its own activity through an Intent: one for
 * entering and numbering players, and one for tossing between two teams.
 */
package myapp.xnveer.ahsan.cricketnumbering;

import android.app.TabActivity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.TabHost;

public class MainActivity extends TabActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Resources res = getResources();
        TabHost tabHost = getTabHost();
        Intent intent;

        // The tab content is a whole activity, so each tab keeps its own layout and lifecycle.
        intent = new Intent().setClass(this,NumberingInput.class);
        TabHost.TabSpec spec = tabHost.newTabSpec("num").setIndicator("Numbering",res.getDrawable(R.drawable.linedraw)).setContent(intent);
        tabHost.addTab(spec);

        intent = new Intent().setClass(this,TossInput.class);
        spec = tabHost.newTabSpec("toss").setIndicator("Toss",res.getDrawable(R.drawable.linedraw)).setContent(intent);
        tabHost.addTab(spec);

        tabHost.setCurrentTab(2);
    }

}
