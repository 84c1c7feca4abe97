/*
 * Runs as a program: main runs this class's single test with JUnit under Robolectric, prints each
 * failure's trace and exits 0 on success, 1 otherwise. The test starts StandInServer and launches
 * Main with a launcher intent. It prints the tab titles, then walks the first tab's window and
 * prints what its visible views show.
 */
package com.evlavan.MTranslate;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TabWidget;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs the stand-in server, launches Main under Robolectric as a launcher does and
 * prints what its first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartMain {

	public static void main(String[] args) {
		Result result = JUnitCore.runClasses(StartMain.class);
		for (Failure failure : result.getFailures()) {
			System.out.println(failure.getTrace());
		}
		// The exit code lets a calling script tell success from failure.
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void showFirstScreen() throws Exception {
		Support.startServer();
		Main main = Support.launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
		TabWidget tabs = main.getTabHost().getTabWidget();
		StringBuilder titles = new StringBuilder("Tabs:");
		for (int i = 0; i < tabs.getTabCount(); i++) {
			titles.append(" [").append(((TextView) tabs.getChildTabViewAt(i).findViewById(android.R.id.title)).getText()).append(']');
		}
		System.out.println(titles);
		System.out.println("First tab (" + main.getLocalActivityManager().getActivity("tab1").getClass().getSimpleName() + "):");
		// Starts the walk at the decor view, so every view in the first tab's window is reached.
		print(main.getLocalActivityManager().getActivity("tab1").getWindow().getDecorView());
	}

	/** Prints the texts of the shown views, the hint of an empty field and a spinner's choice. */
	private static void print(View view) {
		// A view that is not VISIBLE is skipped along with all its children.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// EditText is tested before TextView because it is one; it prints its hint whatever text
		// it holds.
		if (view instanceof EditText) {
			System.out.println("  field: " + ((EditText) view).getHint());
		} else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
		} else if (view instanceof Spinner) {
			System.out.println("  language: " + ((Spinner) view).getSelectedItem());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
