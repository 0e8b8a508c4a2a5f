/*
 * Turns five typed numbers into three rounded damage figures when the button is pressed, then
 * hides the soft keyboard. onCreate picks a layout by orientation and binds the input and result
 * views to fields, which onClick later reads and writes, so onCreate must run before any click.
 * Back returns to ChooseNationActivity instead of the default back behaviour.
 */
package fr.selvitor.moeapp;

import a.b.c.j;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class CalculatorActivity extends j implements View.OnClickListener {

    public EditText starting_game_percentage_editText;
    public EditText new_game_percentage_editText;
    public EditText dmg_editText;
    public EditText spot_dmg_editText;
    public EditText track_dmg_editText;

    public Button calculator_btn;

    public TextView result1;
    public TextView result2;
    public TextView result3;


    @Override
    public void onBackPressed() {
        NavigationTracker.onBack();
        Intent menuIntent = new Intent(CalculatorActivity.this, ChooseNationActivity.class);
        // CLEAR_TOP removes any activities stacked above an existing ChooseNationActivity, so
        // repeated back presses do not pile up copies.
        menuIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(menuIntent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setContentView(R.layout.activity_calculator_landscape);
        } else {
            setContentView(R.layout.activity_calculator);
        }

        starting_game_percentage_editText = (EditText)findViewById(R.id.starting_game_percentage);
        new_game_percentage_editText = (EditText)findViewById(R.id.new_game_percentage);
        dmg_editText = (EditText)findViewById(R.id.dmg);
        spot_dmg_editText = (EditText)findViewById(R.id.spot_dmg);
        track_dmg_editText = (EditText)findViewById(R.id.track_dmg);

        calculator_btn = (Button)findViewById(R.id.calculator_btn);
        // The activity itself handles the click through onClick below.
        calculator_btn.setOnClickListener(this);

        result1 = (TextView)findViewById(R.id.result1);
        result2 = (TextView)findViewById(R.id.result2);
        result3 = (TextView)findViewById(R.id.result3);
    }

    @Override
    public void onClick(View v) {
        try {
            double starting_game_percentage = Double.parseDouble(starting_game_percentage_editText.getText().toString());
            double new_game_percentage = Double.parseDouble(new_game_percentage_editText.getText().toString());
            String dmg = dmg_editText.getText().toString();
            String spot_dmg = spot_dmg_editText.getText().toString();
            String track_dmg = track_dmg_editText.getText().toString();

            // Base value: combined damage scaled by the weighted difference of the two percentages
            Double calculator_result = (((Double.parseDouble(dmg) + (Math.max(Double.parseDouble(spot_dmg), Double.parseDouble(track_dmg))))*200)/((101 * new_game_percentage) - (99 * starting_game_percentage)));
            // A starting percentage weighted above the new one gives a negative denominator; the
            // sign flip keeps the figures positive.
            if (calculator_result < 0)
                calculator_result *= -1;

            // Worked example: dmg 100, spot 50, track 30 gives 150*200 = 30000; percentages 50 and
            // 51 give 5151 - 4950 = 201, so the base is about 149.25 and the three results are 97,
            // 127 and 142.
            String string_result1 = Integer.toString((int)Math.round(calculator_result * 0.65));
            String string_result2 = Integer.toString((int)Math.round(calculator_result * 0.85));
            String string_result3 = Integer.toString((int)Math.round(calculator_result * 0.95));

            result1.setText(string_result1);
            result2.setText(string_result2);
            result3.setText(string_result3);
        } catch (NumberFormatException e) {
            return;
        }

        // The keyboard is hidden only after a successful calculation, using the window token of
        // whichever view holds focus.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)this.getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null){
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }
}
