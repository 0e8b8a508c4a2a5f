/*
 * Robolectric tests that run the calculator and menu screens in a simulated Android runtime. A
 * helper fills the calculator's five inputs, clicks its button and joins the three result texts
 * with spaces, so each check compares a single string. The navigation tests inspect the intent an
 * activity asked to start, because Robolectric records that intent instead of launching the
 * activity.
 */
package fr.selvitor.moeapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class MoeAppTest {

    /**
     * Arguments go in this order: starting percentage, new percentage, damage, spot damage, track
     * damage. Each call sets up a fresh activity, so no state carries over from an earlier call.
     */
    private static String results(String... fields) {
        CalculatorActivity activity = Robolectric.setupActivity(CalculatorActivity.class);
        activity.starting_game_percentage_editText.setText(fields[0]);
        activity.new_game_percentage_editText.setText(fields[1]);
        activity.dmg_editText.setText(fields[2]);
        activity.spot_dmg_editText.setText(fields[3]);
        activity.track_dmg_editText.setText(fields[4]);
        activity.calculator_btn.performClick();
        return activity.result1.getText() + " " + activity.result2.getText() + " " + activity.result3.getText();
    }

    @Test
    public void calculatesDamageForTheThreeMarks() {
        assertEquals("467 610 682", results("80", "82", "1000", "200", "300"));
        assertEquals("4447 5816 6500", results("82", "80", "1000", "300", "200"));
        // With an empty second field, all three results stay empty, so only the two joining spaces
        // remain.
        assertEquals("  ", results("80", "", "1000", "200", "300"));
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeCalculates() {
        assertEquals("467 610 682", results("80", "82", "1000", "200", "300"));
    }

    @Test
    public void backReturnsToMenu() {
        CalculatorActivity activity = Robolectric.setupActivity(CalculatorActivity.class);
        activity.onBackPressed();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChooseNationActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags());
        assertTrue(activity.isFinishing());
        // The static counter must read exactly 1, so this back press must be the only one counted.
        assertEquals(1, NavigationTracker.backCount);
    }

    @Test
    public void appStartsOnMenuThatOpensCalculator() {
        ChooseNationActivity menu = Robolectric.setupActivity(ChooseNationActivity.class);
        // Asks the package manager for the launcher intent, which checks that the menu is the
        // app's entry screen.
        Intent launch = menu.getPackageManager().getLaunchIntentForPackage(menu.getPackageName());
        assertEquals(ChooseNationActivity.class.getName(), launch.getComponent().getClassName());
        menu.findViewById(R.id.calculator_btn).performClick();
        assertEquals(CalculatorActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }
}
