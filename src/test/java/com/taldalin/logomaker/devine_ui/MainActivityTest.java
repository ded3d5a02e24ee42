/*
 * Drives the main screen under Robolectric from an empty grid through create, the texts and colour
 * of one cell, a font choice in the dialog, and the share intent with the saved PNG.
 */
package com.taldalin.logomaker.devine_ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.free.logomaker.R;

import app.adapters.LogoGridAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void createPickFontSaveAndShare() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = (GridView) activity.findViewById(R.id.gridview);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvEmpty).getVisibility());

        ((EditText) activity.findViewById(R.id.etName)).setText("Acme");
        ((EditText) activity.findViewById(R.id.etTagline)).setText("Since 1990");
        activity.findViewById(R.id.btnCreate).performClick();
        // Runs pending main-looper work so the grid's cells exist before getChildAt reads them.
        shadowOf(Looper.getMainLooper()).idle();
        // One cell per entry in MainActivity.logos.
        assertEquals(18, grid.getAdapter().getCount());
        assertEquals(View.GONE, activity.findViewById(R.id.tvEmpty).getVisibility());
        View cell = grid.getChildAt(2);
        TextView name = (TextView) cell.findViewById(R.id.tvName);
        assertEquals("Acme", name.getText().toString());
        assertEquals("Since 1990", ((TextView) cell.findViewById(R.id.tvTagLine)).getText().toString());
        // The cell at position 2 takes its title colour from entry 2 of the adapter's colour
        // table.
        assertEquals(Color.parseColor(LogoGridAdapter.titleColors[2]), name.getCurrentTextColor());

        // Position and id 2 match the cell, so onItemClick receives this same view and opens the
        // font dialog for it.
        grid.performItemClick(cell, 2, 2);
        AlertDialog fonts = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(30, fonts.getListView().getAdapter().getCount());
        // The click runs the dialog listener at once, so by the next line the typeface is set and
        // saveLogo has already started the share screen.
        shadowOf(fonts).clickOnItem(5);
        assertEquals(fonts.getListView().getAdapter().getItem(5), name.getTypeface());

        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareImageActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("logo", share.getStringExtra("way"));
        // The uri extra is a file path, so it is read back with File rather than Uri.
        File png = new File(share.getStringExtra("uri"));
        assertTrue(png.isFile());
    }
}
