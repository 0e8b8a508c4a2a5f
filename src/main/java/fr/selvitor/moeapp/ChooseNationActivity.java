/*
 * Shows the menu screen from activity_choose_nation and opens the calculator screen whenever its
 * calculator button is clicked.
 */
package fr.selvitor.moeapp;

import a.b.c.j;

import android.content.Intent;
import android.os.Bundle;

public class ChooseNationActivity extends j {

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_nation);
        findViewById(R.id.calculator_btn).setOnClickListener(v -> startActivity(new Intent(this, CalculatorActivity.class)));
    }
}
