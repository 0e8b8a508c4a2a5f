/*
 * Counts back presses in one static counter shared by the whole process.
 */
package fr.selvitor.moeapp;

public class NavigationTracker {

    public static int backCount;

    public static void onBack() {
        backCount++;
    }
}
