/*
 * Shows a title-less popup with the string given to the constructor, and closes when its OK button
 * is tapped.
 */
package myapp.xnveer.ahsan.cricketnumbering;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

public class CustomDialog extends Dialog implements View.OnClickListener
{
    /**
     * Holds the text until onCreate, because the TextView does not exist yet when the constructor
     * runs.
     */
    String teamwon;
    TextView textView;
    Button ok_button;
    public CustomDialog(Context context,String team)
    {
        super(context);
        teamwon = team;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog);
        ok_button = findViewById(R.id.OK_button);
        textView = findViewById(R.id.textView);
        ok_button.setOnClickListener(this);
        textView.setText(teamwon);

    }

    @Override
    public void onClick(View v)
    {
        dismiss();
    }
}
